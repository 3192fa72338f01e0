/*
 * Holds one movie entry as Gson maps it from JSON and exposes it through IBaseStream and
 * IBaseVodStream, with most text getters turning null into an empty string. buildUrl assembles the
 * playback URL from a ServerConfig, the stream id and the container extension, then caches it in
 * url for getUrl. getUrl returns null until buildUrl has succeeded once or a copy brought a url
 * along. The copy constructor carries the cached url over.
 */
package com.calroria.xtream.api.model;

import app.xtream.sync.ServerConfig;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SimpleVodStream implements IBaseStream, IBaseVodStream, Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("stream_id")
    private int streamId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    @SerializedName("is_adult")
    private int isAdult;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Has no annotation, so Gson can only fill it under its field name; otherwise it is set
     * through setCategoryName.
     */
    private String categoryName;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("added")
    private String added;
    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * Cached result of the last successful buildUrl; a call that returns "" leaves the previous
     * value in place.
     */
    private String url;
    /**
     * No getter reads this public id; getId returns streamId.
     */
    public int id;

    public SimpleVodStream() {}

    /**
     * Appends a slash to profile.username itself when it is missing, so the passed ServerConfig is
     * modified and later calls find the slash already there. Returns "" without touching url when
     * the profile is null or its username is null or blank.
     */
    public String buildUrl(ServerConfig profile) {
        if (profile != null && profile.username != null && !profile.username.trim().isEmpty()) {
            if (!profile.username.endsWith("/")) profile.username += "/";
            // Base "b/", password "pw", host "hp", stream 42 and extension "mkv" give
            // "b/movie/pw/hp/42.mkv". An empty extension leaves the URL ending in "42.".
            url = profile.username + "movie/" + profile.password + "/" + profile.host + "/" + getStreamId() + "." + getContainerExtension();
            return url;
        }
        return "";
    }

    public String getAdded() { return added; }

    @Override
    public String getCategoryId() { return categoryId != null ? categoryId : ""; }

    @Override
    public String getCategoryName() { return categoryName != null ? categoryName : ""; }

    /**
     * An empty string here is what leaves a built URL ending in a bare dot.
     */
    public String getContainerExtension() { return containerExtension != null ? containerExtension : ""; }

    @Override
    public String getDateAdded() { return added != null ? added : ""; }

    @Override
    public int getId() { return streamId; }

    @Override
    public int getIsAdult() { return isAdult; }

    @Override
    public String getName() { return name != null ? name : ""; }

    @Override
    public String getPoster() { return streamIcon != null ? streamIcon : ""; }

    /**
     * A missing rating yields an empty string, unlike SimpleSeries, where it yields "0".
     */
    @Override
    public String getRating() { return rating != null ? rating : ""; }

    public String getRating5based() { return rating5based != null ? rating5based : ""; }

    public String getStreamIcon() { return streamIcon != null ? streamIcon : ""; }

    public int getStreamId() { return streamId; }

    @Override
    public String getTmdb() { return tmdb != null ? tmdb : ""; }

    @Override
    public String getType() { return "VOD"; }

    public String getUrl() { return url; }

    public String getYoutubeTrailer() { return youtubeTrailer; }

    public void setAdded(String added) { this.added = added; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public void setIsAdult(int isAdult) { this.isAdult = isAdult; }
    public void setName(String name) { this.name = name; }
    public void setRating(String rating) { this.rating = rating; }
    public void setRating5based(String rating5based) { this.rating5based = rating5based; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public void setStreamId(int streamId) { this.streamId = streamId; }
    public void setTmdb(String tmdb) { this.tmdb = tmdb; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }

    /**
     * Copies the serialized fields except added, tmdb and youtubeTrailer, and also copies the
     * cached url. categoryName and id stay at their defaults, and a null source leaves every field
     * at its default.
     */
    public SimpleVodStream(SimpleVodStream s) {
        if (s == null) return;
        this.name = s.name;
        this.streamId = s.streamId;
        this.streamIcon = s.streamIcon;
        this.rating = s.rating;
        this.rating5based = s.rating5based;
        this.isAdult = s.isAdult;
        this.categoryId = s.categoryId;
        this.containerExtension = s.containerExtension;
        this.url = s.url;
    }
}
