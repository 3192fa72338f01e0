/*
 * Stores one live channel in watch history under the same key names as the channel data
 * (stream_id, stream_icon, epg_channel_id and so on), and implements IBaseHistory by mapping id to
 * the stream id and poster to the stream icon. buildStream turns a stored entry back into a
 * LiveStream by copying each field over and then letting the stream build its URLs from the given
 * ServerConfig.
 */
package com.garmenix.lib.api.model;

import app.xtream.sync.ServerConfig;

import com.calroria.xtream.api.model.LiveStream;

import serialization.JsonKey;

public class LiveStreamHistory implements IBaseHistory {
    
    @JsonKey("stream_id")
    private int streamId;
    
    @JsonKey("name")
    private String name;
    
    @JsonKey("stream_icon")
    private String streamIcon;
    
    @JsonKey("category_id")
    private String categoryId;
    
    @JsonKey("epg_channel_id")
    private String epgChannelId;
    
    @JsonKey("tv_archive")
    private int tvArchive;
    
    @JsonKey("is_adult")
    private int isAdult;
    
    /**
     * Copies every stored field and calls buildUrls with the config only as the last step; the
     * category id passes through getCategoryId, so a null one reaches the LiveStream as an empty
     * string.
     */
    public static LiveStream buildStream(LiveStreamHistory history, ServerConfig config) {
        LiveStream stream =
            new LiveStream();
        stream.setStreamId(history.getStreamId());
        stream.setCategoryId(history.getCategoryId());
        stream.setName(history.getName());
        stream.setStreamIcon(history.getStreamIcon());
        stream.setEpgChannelId(history.getEpgChannelId());
        stream.setTvArchive(history.getTvArchive());
        stream.setIsAdult(history.getIsAdult());
        stream.buildUrls(config);
        return stream;
    }
    
    @Override
    public String getCategoryId() {
        // Null becomes an empty string here, unlike SeriesHistory.getCategoryId, which returns
        // null as stored.
        return categoryId == null ? "" : categoryId;
    }
    
    public String getEpgChannelId() {
        return epgChannelId;
    }
    
    @Override
    public int getId() {
        return streamId;
    }
    
    public int getIsAdult() {
        return isAdult;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public String getPoster() {
        return streamIcon;
    }
    
    public String getStreamIcon() {
        return streamIcon;
    }
    
    public int getStreamId() {
        return streamId;
    }
    
    public int getTvArchive() {
        return tvArchive;
    }
    
    @Override
    public String getType() {
        // Fixed tag that tells live entries apart from SeriesHistory, which answers SERIES.
        return "LIVE";
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }
    
    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }
    
    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }
    
    /**
     * Takes a boxed Integer but stores a primitive int, so passing null throws
     * NullPointerException during unboxing.
     */
    public void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }
    
}
