/*
 * Holds the id, title, overview and poster path read from one movie JSON object. The opt getters
 * turn missing keys into 0 or an empty string.
 */
package com.movie.candini.fantasy.model;

import org.json.JSONObject;

public class FantasyModel {
    private int idfilm;
    private String title, overview, img;

    public FantasyModel(JSONObject movie) {
        idfilm = movie.optInt("id");
        title = movie.optString("title");
        overview = movie.optString("overview");
        img = movie.optString("poster_path");
    }

    public int getIdfilm() {
        return idfilm;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getImg() {
        return img;
    }
}
