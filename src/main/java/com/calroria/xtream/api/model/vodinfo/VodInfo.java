/*
 * Top-level Gson model of a VOD info response, pairing the Info and MovieData objects.
 */
package com.calroria.xtream.api.model.vodinfo;

import com.google.gson.annotations.SerializedName;

public class VodInfo {

    @SerializedName("info")
    private Info info;
    @SerializedName("movie_data")
    private MovieData movieData;

    public Info getInfo() {
        // When the key was absent, a fresh empty Info is returned but not stored, so setters
        // called on it are lost.
        if(info == null){
            return new Info();
        }
        return info;
    }

    public MovieData getMovieData() {
        if(movieData == null){
            return new MovieData();
        }
        return movieData;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }

}
