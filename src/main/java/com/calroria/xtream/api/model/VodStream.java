package com.calroria.xtream.api.model;

import q9.b_2;

/**
 * Holds the extra per-stream fields and reports a fixed type. Everything else comes from
 * SimpleVodStream.
 */
public class VodStream extends SimpleVodStream {

    @b_2("custom_sid")
    private String customSid;
    @b_2("direct_source")
    private String directSource;
    @b_2("num")
    private Integer num;
    @b_2("stream_type")
    private String streamType;
    @b_2("trailer")
    private String trailer;


    public String getCustomSid() {
        return customSid;
    }


    public String getDirectSource() {
        return directSource;
    }

    /**
     * The id is always the inherited stream id, so setting num or customSid never changes what
     * getId returns.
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

    /**
     * Always "VOD", whatever streamType holds; the two values are not linked.
     */
    @Override
    public String getType() {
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
     * Copies through the SimpleVodStream constructor. The fields declared in this class start as
     * null.
     */
    public VodStream(SimpleVodStream vodStream) {
        super(vodStream);
    }

    public VodStream() {
    }
}
