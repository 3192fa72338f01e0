/*
 * Extends SimpleLiveStream with extra fields read by Gson and maps the common accessors onto
 * inherited values: getId returns the stream id, getPoster the stream icon and getType the
 * constant LIVE. The added fields are boxed numbers or strings, so missing keys leave them null.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class LiveStream extends SimpleLiveStream{

    @SerializedName("num")
    private Integer num;
    @SerializedName("stream_type")
    private String streamType;
    @SerializedName("tv_archive_duration")
    private Integer tvArchiveDuration;
    @SerializedName("custom_sid")
    private String customSid;
    @SerializedName("direct_source")
    private String directSource;


    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    @Override
    public int getId() {
        return super.getStreamId();
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public String getPoster() {
        return super.getStreamIcon();
    }

    public String getStreamType() {
        return streamType;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    /**
     * Constant type tag that does not depend on the stream_type value read from JSON.
     */
    @Override
    public String getType() {
        return "LIVE";
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    public LiveStream() {
        super();
    }

    /**
     * Delegates to the SimpleLiveStream constructor; the five fields declared here stay null
     * afterwards.
     */
    public LiveStream(SimpleLiveStream simpleLiveStream){
        super(simpleLiveStream);
    }
}
