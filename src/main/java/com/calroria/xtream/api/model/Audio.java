/*
 * Represents one audio stream record read from JSON by Gson, with each field bound to its JSON key
 * through SerializedName. Every field has a plain getter and setter that do no checks or
 * conversion. Numeric fields are boxed Integer, so a key missing from the JSON leaves them null
 * rather than 0, and callers must check before unboxing. Several values that look numeric, such as
 * sample_rate, codec_tag and the frame rates, stay as the raw strings the JSON delivered. The
 * disposition and tags keys become nested Disposition and Tags objects, which are also null when
 * absent.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class Audio{
    /**
     * Because this and the other counters are Integer, Gson rejects a JSON number that has a
     * fraction or exceeds the int range, and the whole parse fails instead of leaving the field
     * null.
     */
    @SerializedName("index")
    private Integer index;
    @SerializedName("codec_name")
    private String codecName;
    @SerializedName("codec_long_name")
    private String codecLongName;
    @SerializedName("profile")
    private String profile;
    @SerializedName("codec_type")
    private String codecType;
    @SerializedName("codec_tag_string")
    private String codecTagString;
    @SerializedName("codec_tag")
    private String codecTag;
    @SerializedName("sample_fmt")
    private String sampleFmt;
    /**
     * sampleRate is kept as text; code that needs a number must parse it and handle a null or
     * non-numeric value itself.
     */
    @SerializedName("sample_rate")
    private String sampleRate;
    @SerializedName("channels")
    private Integer channels;
    @SerializedName("channel_layout")
    private String channelLayout;
    @SerializedName("bits_per_sample")
    private Integer bitsPerSample;
    /**
     * The frame rate and time base strings are returned exactly as received, with no parsing into
     * a numeric rate.
     */
    @SerializedName("r_frame_rate")
    private String rFrameRate;
    @SerializedName("avg_frame_rate")
    private String avgFrameRate;
    @SerializedName("time_base")
    private String timeBase;
    @SerializedName("start_pts")
    private Integer startPts;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("extradata_size")
    private Integer extradataSize;
    /**
     * disposition is a separate object, so reading its flags needs a null check here first and
     * then on each boxed flag inside it.
     */
    @SerializedName("disposition")
    private Disposition disposition;
    @SerializedName("tags")
    private Tags tags;

    public String getAvgFrameRate(){
        return avgFrameRate;
    }

    public Integer getBitsPerSample(){
        return bitsPerSample;
    }

    public String getChannelLayout(){
        return channelLayout;
    }

    public Integer getChannels(){
        return channels;
    }

    public String getCodecLongName(){
        return codecLongName;
    }

    public String getCodecName(){
        return codecName;
    }

    public String getCodecTag(){
        return codecTag;
    }

    public String getCodecTagString(){
        return codecTagString;
    }

    public String getCodecType(){
        return codecType;
    }

    public Disposition getDisposition(){
        return disposition;
    }

    public Integer getExtradataSize(){
        return extradataSize;
    }

    public Integer getIndex(){
        return index;
    }

    public String getProfile(){
        return profile;
    }

    public String getSampleFmt(){
        return sampleFmt;
    }

    public String getSampleRate(){
        return sampleRate;
    }

    public Integer getStartPts(){
        return startPts;
    }

    public String getStartTime(){
        return startTime;
    }

    public Tags getTags(){
        return tags;
    }

    public String getTimeBase(){
        return timeBase;
    }

    /**
     * The getter and setter keep the lower-case r of the field name, so getrFrameRate and
     * setrFrameRate are the accessor names to call.
     */
    public String getrFrameRate(){
        return rFrameRate;
    }

    public void setAvgFrameRate(String avgFrameRate){
        this.avgFrameRate = avgFrameRate;
    }

    public void setBitsPerSample(Integer bitsPerSample){
        this.bitsPerSample = bitsPerSample;
    }

    public void setChannelLayout(String channelLayout){
        this.channelLayout = channelLayout;
    }

    public void setChannels(Integer channels){
        this.channels = channels;
    }

    public void setCodecLongName(String codecLongName){
        this.codecLongName = codecLongName;
    }

    public void setCodecName(String codecName){
        this.codecName = codecName;
    }

    public void setCodecTag(String codecTag){
        this.codecTag = codecTag;
    }

    public void setCodecTagString(String codecTagString){
        this.codecTagString = codecTagString;
    }

    public void setCodecType(String codecType){
        this.codecType = codecType;
    }

    public void setDisposition(Disposition disposition){
        this.disposition = disposition;
    }

    public void setExtradataSize(Integer extradataSize){
        this.extradataSize = extradataSize;
    }

    public void setIndex(Integer index){
        this.index = index;
    }

    public void setProfile(String profile){
        this.profile = profile;
    }

    public void setSampleFmt(String sampleFmt){
        this.sampleFmt = sampleFmt;
    }

    public void setSampleRate(String sampleRate){
        this.sampleRate = sampleRate;
    }

    public void setStartPts(Integer startPts){
        this.startPts = startPts;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }

    public void setTags(Tags tags){
        this.tags = tags;
    }

    public void setTimeBase(String timeBase){
        this.timeBase = timeBase;
    }

    public void setrFrameRate(String rFrameRate){
        this.rFrameRate = rFrameRate;
    }

}
