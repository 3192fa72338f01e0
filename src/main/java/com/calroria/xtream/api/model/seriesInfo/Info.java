/*
 * Gson-mapped series metadata: name, cover, cast, director, genre, plot, ratings, release date and
 * external ids. The getters for cast, director, genre, plot and release date turn a missing value
 * into an empty string so callers can show or concatenate them without null checks, while every
 * other getter returns null when the JSON lacked the key. Category membership is carried both as a
 * single string id and as a list of integer ids.
 */
package com.calroria.xtream.api.model.seriesInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import r9.n_2;

public class Info {

    /**
     * Declared as Object so Gson accepts any JSON shape here: an object becomes a map, an array a
     * list, a string a String.
     */
    @SerializedName("backdrop_path")
    private Object backdropPath;
    @SerializedName("cast")
    private String cast;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Integer ids next to the string categoryId; nothing here keeps the two in sync.
     */
    @SerializedName("category_ids")
    private List<Integer> categoryIds;
    @SerializedName("cover")
    private String cover;
    @SerializedName("director")
    private String director;
    @SerializedName("episode_run_time")
    private String episodeRunTime;
    @SerializedName("genre")
    private String genre;
    @SerializedName("last_modified")
    private String lastModified;
    @SerializedName("name")
    private String name;
    @SerializedName("plot")
    private String plot;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    /**
     * This JSON key is camel-case unlike the rest, so the serialized name must match it exactly or
     * the field stays null.
     */
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * Callers must check the runtime type before use, since any JSON shape may arrive.
     */
    public Object getBackdropPath() {
        return backdropPath;
    }

    public String getCast() {
        // Null becomes an empty string; an empty or blank string from the server passes through
        // unchanged.
        return cast == null ? "" : cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director == null ? "" : director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre == null ? "" : genre;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot == null ? "" : plot;
    }

    /**
     * Text as sent, not parsed to a number, and null when absent.
     */
    public String getRating() {
        return rating;
    }

    public String getRating5based() {
        return rating5based;
    }

    public String getReleaseDate() {
        return releaseDate == null ? "" : releaseDate;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setBackdropPath(n_2 backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating5based(String rating5based) {
        this.rating5based = rating5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
