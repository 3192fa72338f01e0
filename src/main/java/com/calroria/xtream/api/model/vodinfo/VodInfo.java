package com.calroria.xtream.api.model.vodinfo;

import q9.b_2;

public class VodInfo {

    @b_2("info")
    private Info info;
    @b_2("movie_data")
    private MovieData movieData;

    /**
     * When info is unset, a fresh empty Info is returned but not stored. Values set on it are
     * lost.
     */
    public Info getInfo() {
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
