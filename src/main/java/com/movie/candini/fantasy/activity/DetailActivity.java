/*
 * Replaces the loader that the inherited list screen uses, so it fetches one movie by the id
 * carried in the starting intent.
 */
package com.movie.candini.fantasy.activity;

import android.content.Loader;
import android.os.Bundle;

import com.movie.candini.fantasy.loader.FantasyLoader;
import com.movie.candini.fantasy.model.FantasyModel;

import java.util.ArrayList;

// The list screen, showing the tapped movie alone.
public class DetailActivity extends FantasyActivity {
    @Override
    public Loader<ArrayList<FantasyModel>> onCreateLoader(int id, Bundle args) {
        // If the idmovie extra is missing, it falls back to 0 and the path becomes movie/0.
        return new FantasyLoader(this, "movie/" + getIntent().getIntExtra("idmovie", 0));
    }
}
