/*
 * Video-on-demand stream record that adds Gson-mapped playback fields on top of SimpleVodStream
 * and overrides the identity methods, so a VOD entry reports its stream id as its id and the fixed
 * type "VOD".
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class VodStream extends SimpleVodStream {

    @SerializedName("custom_sid")
    private String customSid;
    @SerializedName("direct_source")
    private String directSource;
    @SerializedName("num")
    private Integer num;
    @SerializedName("stream_type")
    private String streamType;
    @SerializedName("trailer")
    private String trailer;


    public String getCustomSid() {
        return customSid;
    }


    public String getDirectSource() {
        return directSource;
    }

    /**
     * The generic id is the inherited stream id, so the two always match for a VodStream.
     */
    @Override
    public int getId() {
        return super.getStreamId();
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public String getPoster() {
        return super.getPoster();
    }

    public String getStreamType() {
        return streamType;
    }

    public String getTrailer() {
        return trailer;
    }

    @Override
    public String getType() {
        // Constant tag, independent of the streamType field, which holds whatever the server sent.
        return "VOD";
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

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    /**
     * Copies the base fields through SimpleVodStream's copy constructor; the fields declared here
     * stay null until set.
     */
    public VodStream(SimpleVodStream vodStream) {
        super(vodStream);
    }

    public VodStream() {
    }
}
