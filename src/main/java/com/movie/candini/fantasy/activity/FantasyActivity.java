/*
 * Shows a vertical list of fantasy movie entries. onCreate connects the RecyclerView to a
 * FantasyAdapter and then starts loader 0, whose FantasyLoader produces an
 * ArrayList<FantasyModel>. When that list arrives, onLoadFinished hides the progress bar and hands
 * the list to the adapter.
 */
package com.movie.candini.fantasy.activity;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.movie.candini.fantasy.R;
import com.movie.candini.fantasy.adapter.FantasyAdapter;
import com.movie.candini.fantasy.loader.FantasyLoader;
import com.movie.candini.fantasy.model.FantasyModel;

import java.util.ArrayList;

public class FantasyActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<ArrayList<FantasyModel>> {
    RecyclerView rv_fantasy;
    FantasyAdapter adapter;
    ProgressBar pblist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasy);
        adapter = new FantasyAdapter(this);
        rv_fantasy=findViewById(R.id.rv_fantasy);
        pblist = findViewById(R.id.pb_list);
        rv_fantasy.setLayoutManager(new LinearLayoutManager(this));
        rv_fantasy.setAdapter(adapter);
        // The adapter and views must be ready before this call, because an existing loader that
        // already holds data can deliver it to onLoadFinished right away.
        getLoaderManager().initLoader(0, null, FantasyActivity.this);
    }

    @Override
    public Loader<ArrayList<FantasyModel>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, which works only while loader 0 is the only loader started
        // here.
        return new FantasyLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<FantasyModel>> loader, ArrayList<FantasyModel> data) {
        pblist.setVisibility(View.GONE);
        // setListFantasy does not notify the RecyclerView, so the notifyDataSetChanged call below
        // is what makes the new rows appear.
        adapter.setListFantasy(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<FantasyModel>> loader) {

    }
}
