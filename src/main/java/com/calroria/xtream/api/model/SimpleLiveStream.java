/*
 * Holds one live channel as Gson maps it from the JSON keys in its @SerializedName annotations,
 * and exposes it through the IBaseStream getters, most of which turn null text into an empty
 * string. buildUrls derives playback URLs from a ServerConfig and stores them in the urls field,
 * which getUrls then returns. The copy constructor assigns the same list reference, so a copy and
 * its source share one urls list. hasEpg and hasCatchup answer feature questions from the EPG
 * channel id and the archive flag.
 */
package com.calroria.xtream.api.model;

import app.xtream.sync.ServerConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SimpleLiveStream implements IBaseStream, Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("stream_id")
    private int streamId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("is_adult")
    private int isAdult;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Without an annotation, Gson can only fill this under its field name; otherwise it stays null
     * until setCategoryName, and getCategoryName then returns an empty string.
     */
    private String categoryName;
    @SerializedName("tv_archive")
    private int tvArchive;
    @SerializedName("added")
    private String added;

    /**
     * No getter here reads this public id; getId returns streamId instead.
     */
    public int id;
    private List<String> urls;

    public SimpleLiveStream() {}

    /**
     * Replaces urls with a fresh list on each call, so earlier results are dropped, and returns
     * that empty list when config or its username is null.
     */
    public List<String> buildUrls(ServerConfig config) {
        urls = new ArrayList<>();
        if (config == null || config.username == null) {
            return urls;
        }
        // Fills config.entries in place with "ts" and "m3u8" when it is null or empty, so the
        // caller's config is changed and later calls see both formats.
        if (config.entries == null) config.entries = new ArrayList<>();
        if (config.entries.isEmpty()) {
            config.entries.add("ts");
            config.entries.add("m3u8");
        }

        String baseUrl = config.username;
        // Base "b", password "p", host "h" and stream 7 give "b/p/h/7" and "b/p/h/7.ts" for ts,
        // and "b/live/p/h/7.m3u8" for m3u8, with the ts entries always listed first.
        if (!baseUrl.endsWith("/")) baseUrl += "/";
        
        // Either "ts" or "0" selects the two plain-path entries, and either "m3u8" or "1" selects
        // the live one.
        if (config.entries.contains("ts") || config.entries.contains("0")) {
            urls.add(baseUrl + config.password + "/" + config.host + "/" + getStreamId());
            urls.add(baseUrl + config.password + "/" + config.host + "/" + getStreamId() + ".ts");
        }
        if (config.entries.contains("m3u8") || config.entries.contains("1")) {
            urls.add(baseUrl + "live/" + config.password + "/" + config.host + "/" + getStreamId() + ".m3u8");
        }
        return urls;
    }

    public String getAdded() { return added; }

    @Override
    public String getCategoryId() { return categoryId != null ? categoryId : ""; }

    @Override
    public String getCategoryName() { return categoryName != null ? categoryName : ""; }

    @Override
    public String getDateAdded() { return added != null ? added : ""; }

    public String getEpgChannelId() { return epgChannelId != null ? epgChannelId : ""; }

    @Override
    public int getId() { return streamId; }

    @Override
    public int getIsAdult() { return isAdult; }

    @Override
    public String getName() { return name != null ? name : ""; }

    @Override
    public String getPoster() { return streamIcon != null ? streamIcon : ""; }

    public String getStreamIcon() { return streamIcon != null ? streamIcon : ""; }

    public int getStreamId() { return streamId; }

    public int getTvArchive() { return tvArchive; }

    @Override
    public String getType() { return "LIVE"; }

    /**
     * Creates an empty list on demand so callers never get null; the list stays empty until
     * buildUrls has run.
     */
    public List<String> getUrls() {
        if (urls == null) urls = new ArrayList<>();
        return urls;
    }

    /**
     * Needs an archive flag of 1 or more and a non-blank EPG id, so tvArchive 1 with an EPG id of
     * "  " gives false.
     */
    public boolean hasCatchup() {
        return tvArchive >= 1 && epgChannelId != null && !epgChannelId.trim().isEmpty();
    }

    public boolean hasEpg() { return epgChannelId != null && !epgChannelId.trim().isEmpty(); }

    public void setAdded(String added) { this.added = added; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public void setEpgChannelId(String epgChannelId) { this.epgChannelId = epgChannelId; }
    public void setIsAdult(int isAdult) { this.isAdult = isAdult; }
    public void setName(String name) { this.name = name; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public void setStreamId(int streamId) { this.streamId = streamId; }
    public void setTvArchive(int tvArchive) { this.tvArchive = tvArchive; }

    /**
     * Copies every serialized field plus categoryName and the urls reference; the public id is not
     * copied and stays 0, and a null source leaves every field at its default.
     */
    public SimpleLiveStream(SimpleLiveStream s) {
        if (s == null) return;
        this.name = s.name;
        this.streamId = s.streamId;
        this.streamIcon = s.streamIcon;
        this.epgChannelId = s.epgChannelId;
        this.isAdult = s.isAdult;
        this.categoryId = s.categoryId;
        this.categoryName = s.categoryName;
        this.tvArchive = s.tvArchive;
        this.added = s.added;
        this.urls = s.urls;
    }
}
