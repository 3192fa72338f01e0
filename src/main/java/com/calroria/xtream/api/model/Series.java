/*
 * Extends SimpleSeries with descriptive fields read by Gson and maps the common accessors onto
 * inherited values: getId returns the series id, getPoster the cover and getType the constant
 * SERIES. The class is marked Serializable, and its own fields are Strings and Integers.
 */
package com.calroria.xtream.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Series extends SimpleSeries implements Serializable {

    @SerializedName("num")
    private Integer num;
    @SerializedName("plot")
    private String plot;
    @SerializedName("cast")
    private String cast;
    @SerializedName("director")
    private String director;
    @SerializedName("genre")
    private String genre;
    /**
     * episodeRunTime stays a raw string, so code that needs minutes must parse it itself.
     */
    @SerializedName("episode_run_time")
    private String episodeRunTime;

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public int getId() {
        return super.getSeriesId();
    }

    public Integer getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    @Override
    public String getPoster() {
        return super.getCover();
    }

    @Override
    public String getType() {
        return "SERIES";
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public Series() {
        super();
    }

    /**
     * Delegates to the SimpleSeries constructor; the six fields declared here stay null
     * afterwards.
     */
    public Series(SimpleSeries simpleSeries){
        super(simpleSeries);
    }
}
