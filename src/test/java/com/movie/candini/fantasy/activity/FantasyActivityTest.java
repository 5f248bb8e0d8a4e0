/*
 * Runs the list and detail screens under Robolectric against a stub API server and checks which
 * movie titles appear in order. The titles helper waits for the progress bar to hide, lays out the
 * RecyclerView and joins each row's title with a semicolon after it.
 */
package com.movie.candini.fantasy.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.movie.candini.fantasy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// Needs stubs/tmdb.py, which build.sh starts.
@RunWith(RobolectricTestRunner.class)
public class FantasyActivityTest {
    private static String titles(FantasyActivity activity) throws Exception {
        View pb = activity.findViewById(R.id.pb_list);
        // Polls up to 200 times at 50 ms, about ten seconds, and idles the main looper so loader
        // results reach the screen.
        for (int i = 0; i < 200 && pb.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, pb.getVisibility());
        RecyclerView rv = activity.findViewById(R.id.rv_fantasy);
        // Without a layout pass the RecyclerView has no child rows to read.
        rv.layout(0, 0, 480, 800);
        String titles = "";
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles += ((TextView) rv.getChildAt(i).findViewById(R.id.txt_judul)).getText() + ";";
        }
        return titles;
    }

    @Test
    public void listsFantasyMoviesAndOpensTheTappedOne() throws Exception {
        FantasyActivity list = Robolectric.setupActivity(FantasyActivity.class);
        assertEquals("Dragon;Witch;", titles(list));

        ((RecyclerView) list.findViewById(R.id.rv_fantasy)).getChildAt(1).performClick();
        // Tapping the second row, Witch, must start DetailActivity, and that intent is reused
        // below to open it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Witch;", titles(Robolectric.buildActivity(DetailActivity.class, intent).setup().get()));
        // The stub is expected to have no movie 99, so the loader returns an empty list and no
        // rows show.
        intent.putExtra("idmovie", 99);
        assertEquals("", titles(Robolectric.buildActivity(DetailActivity.class, intent).setup().get()));
    }
}
