package com.calroria.xtream.api.model.seriesInfo;

import app.xtream.sync.ServerConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, and urls is not transient, so any built URL list is written along with the
 * episode's other fields.
 */
public class Episode implements Serializable {


    @SerializedName("added")
    private String added;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("custom_sid")
    private Object customSid;
    @SerializedName("direct_source")
    private String directSource;
    @SerializedName("episode_num")
    private Integer episodeNum;
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private LinkedHashMap<String, Object> info;
    @SerializedName("season")
    private int season;
    @SerializedName("title")
    private String title;


    private List<String> urls;

    /**
     * Rebuilds the list in place and returns the same instance that getUrls hands out. Callers
     * already holding that list see it cleared and refilled. If config or its panel address
     * (username in the saved layout) is null, the exception is swallowed and the list comes back
     * empty. Example: address "H" becomes "H/series/U/P/ID.", which yields "H/series/U/P/ID.mkv"
     * and then "H/series/U/P/ID.m3u8". The container URL always comes first.
     */
    public List<String> buildUrls(ServerConfig config) {
        if (urls == null) urls = new ArrayList<>();
        urls.clear();

        try {
            String host = config.username;
            // Adds the separator only when it is missing, so a host that already ends in "/" does
            // not produce "//series".
            String base = host.endsWith("/") ? host : host + "/";
            String prefix = base + "series/" + config.password + "/" + config.host + "/" + getId() + ".";
            urls.add(prefix + getContainerExtension());
            urls.add(prefix + "m3u8");
        } catch (Exception ignored) {
        }
        return urls;
    }

    public String getAdded() {
        return added;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public Object getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public String getId() {
        return id;
    }

    public LinkedHashMap<String, Object> getInfo() {
        return info;
    }

    public int getSeason() {
        return season;
    }

    /**
     * A null, empty or whitespace-only title falls back to "Episode " followed by episodeNum.
     */
    public String getTitle() {
        return title != null && !title.trim().isEmpty() ? title : "Episode " + episodeNum;
    }

    /**
     * Never returns null. It is the same list that buildUrls fills, and it stays empty until
     * buildUrls has run.
     */
    public List<String> getUrls() {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return urls;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(Object customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(LinkedHashMap<String, Object> info) {
        this.info = info;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
