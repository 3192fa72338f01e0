/*
 * Holds one series entry as Gson maps it from JSON, exposing it through IBaseStream and
 * IBaseVodStream. Its id is series_id, its poster is the cover image and its date added is
 * last_modified. Most text getters turn null into an empty string. The ratings default to "0"
 * instead, while releaseDate, youtubeTrailer and getLast_modified return the raw, possibly null
 * value.
 */
package com.calroria.xtream.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SimpleSeries implements IBaseStream, IBaseVodStream, Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("series_id")
    private int seriesId;
    @SerializedName("cover")
    private String cover;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Has no annotation, so Gson can only fill it under its field name; otherwise it is set
     * through setCategoryName.
     */
    private String categoryName;
    @SerializedName("last_modified")
    private String last_modified;
    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * No getter reads this public id; getId returns seriesId.
     */
    public int id;

    public SimpleSeries() {}

    @Override
    public String getCategoryId() { return categoryId != null ? categoryId : ""; }

    @Override
    public String getCategoryName() { return categoryName != null ? categoryName : ""; }

    public String getCover() { return cover != null ? cover : ""; }

    /**
     * Maps the interface's date added onto last_modified, giving an empty string when that is
     * null.
     */
    @Override
    public String getDateAdded() { return last_modified != null ? last_modified : ""; }

    @Override
    public int getId() { return seriesId; }

    public String getLast_modified() { return last_modified; }

    @Override
    public String getName() { return name != null ? name : ""; }

    @Override
    public String getPoster() { return cover != null ? cover : ""; }

    /**
     * A missing rating yields "0" here, whereas SimpleVodStream's getRating yields an empty
     * string.
     */
    @Override
    public String getRating() { return rating != null ? rating : "0"; }

    public String getRating5based() { return rating5based != null ? rating5based : "0"; }

    public String getReleaseDate() { return releaseDate; }

    public int getSeriesId() { return seriesId; }

    @Override
    public String getTmdb() { return tmdb != null ? tmdb : ""; }

    @Override
    public String getType() { return "SERIES"; }

    public String getYoutubeTrailer() { return youtubeTrailer; }

    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public void setCover(String cover) { this.cover = cover; }
    public void setLast_modified(String last_modified) { this.last_modified = last_modified; }
    public void setName(String name) { this.name = name; }
    public void setRating(String rating) { this.rating = rating; }
    public void setRating5based(String rating5based) { this.rating5based = rating5based; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public void setSeriesId(int seriesId) { this.seriesId = seriesId; }
    public void setTmdb(String tmdb) { this.tmdb = tmdb; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }

    /**
     * Copies only name, seriesId, cover, both ratings and categoryId. releaseDate, categoryName,
     * last_modified, tmdb, youtubeTrailer and id stay at their defaults, so getDateAdded and
     * getTmdb on a copy return empty strings. A null source leaves every field at its default.
     */
    public SimpleSeries(SimpleSeries s) {
        if (s == null) return;
        this.name = s.name;
        this.seriesId = s.seriesId;
        this.cover = s.cover;
        this.rating = s.rating;
        this.rating5based = s.rating5based;
        this.categoryId = s.categoryId;
    }
}
