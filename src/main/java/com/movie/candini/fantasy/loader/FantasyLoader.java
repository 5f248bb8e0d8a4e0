/*
 * Fetches movie JSON from the API base URL in the string resources plus a relative path, off the
 * main thread, and turns each result into a FantasyModel. The one-argument constructor asks for a
 * genre listing, and the two-argument one takes any path. Every failure gives an empty list.
 */
package com.movie.candini.fantasy.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.movie.candini.fantasy.R;
import com.movie.candini.fantasy.model.FantasyModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class FantasyLoader extends AsyncTaskLoader<ArrayList<FantasyModel>> {
    private String path;

    public FantasyLoader(Context context) {
        // 14 is the Fantasy genre.
        this(context, "discover/movie?with_genres=14");
    }

    public FantasyLoader(Context context, String path) {
        super(context);
        this.path = path;
    }

    @Override
    protected void onStartLoading() {
        // Nothing is cached, so every start of the loader runs a fresh network fetch.
        forceLoad();
    }

    @Override
    public ArrayList<FantasyModel> loadInBackground() {
        try (InputStream in = new URL(getContext().getString(R.string.api_url) + path).openStream()) {
            // The \A delimiter makes next() return the whole stream as one string.
            JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // List replies wrap their movies in results, but a single-movie reply is the movie
            // object itself, so it is wrapped into a one-element array.
            JSONArray results = answer.has("results") ? answer.getJSONArray("results") : new JSONArray().put(answer);
            ArrayList<FantasyModel> list = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                list.add(new FantasyModel(results.getJSONObject(i)));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // An empty list, not null, means callers never need a null check and a failed load
            // simply shows no rows.
            return new ArrayList<>();
        }
    }
}
