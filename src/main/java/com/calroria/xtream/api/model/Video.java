package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain holder of one stream's video properties. Every field is a boxed type or an object, so a
 * property that was never set stays null rather than 0 or false. Callers must null-check before
 * unboxing or calling into it. Nothing here validates, parses or derives a value: each setter
 * stores exactly what it is given.
 */
public class Video {

    /**
     * Frame rates, aspect ratios, time base and start time are kept as text and never parsed in
     * this class. Any arithmetic on them is the caller's job, including handling null and strings
     * of an unexpected shape.
     */
    @SerializedName("avg_frame_rate")
    private String avgFrameRate;
    @SerializedName("bits_per_raw_sample")
    private String bitsPerRawSample;
    @SerializedName("chroma_location")
    private String chromaLocation;
    /**
     * closedCaptions, filmGrain and hasBFrames are Integer, not boolean. null, 0 and any other
     * value stay distinct, so a caller must choose how to read each one.
     */
    @SerializedName("closed_captions")
    private Integer closedCaptions;
    @SerializedName("codec_long_name")
    private String codecLongName;
    @SerializedName("codec_name")
    private String codecName;
    @SerializedName("codec_tag_string")
    private String codecTagString;
    @SerializedName("codec_tag")
    private String codecTag;
    @SerializedName("codec_type")
    private String codecType;
    /**
     * codedHeight/codedWidth and height/width are independent pairs. Setting one pair never
     * updates the other, so code that needs both must read both.
     */
    @SerializedName("coded_height")
    private Integer codedHeight;
    @SerializedName("coded_width")
    private Integer codedWidth;
    @SerializedName("color_primaries")
    private String colorPrimaries;
    @SerializedName("color_range")
    private String colorRange;
    @SerializedName("color_space")
    private String colorSpace;
    @SerializedName("color_transfer")
    private String colorTransfer;
    /**
     * disposition is a nested object that can be null. The getter returns the same instance that
     * was stored, so changes made through it are visible here.
     */
    @SerializedName("disposition")
    private Disposition disposition;
    @SerializedName("display_aspect_ratio")
    private String displayAspectRatio;
    @SerializedName("extradata_size")
    private Integer extradataSize;
    @SerializedName("field_order")
    private String fieldOrder;
    @SerializedName("film_grain")
    private Integer filmGrain;
    @SerializedName("height")
    private Integer height;
    @SerializedName("has_b_frames")
    private Integer hasBFrames;
    @SerializedName("index")
    private Integer index;
    /**
     * isAvc and nalLengthSize are held as String, while level and refs are Integer. Code reading
     * these values must use these exact types, because no conversion happens in the accessors.
     */
    @SerializedName("is_avc")
    private String isAvc;
    @SerializedName("level")
    private Integer level;
    @SerializedName("nal_length_size")
    private String nalLengthSize;
    @SerializedName("pix_fmt")
    private String pixFmt;
    @SerializedName("profile")
    private String profile;
    /**
     * The field is rFrameRate, and its accessors are getrFrameRate/setrFrameRate with a lowercase
     * r. Renaming the field or the methods changes the names that callers compile against.
     */
    @SerializedName("r_frame_rate")
    private String rFrameRate;
    @SerializedName("refs")
    private Integer refs;
    @SerializedName("sample_aspect_ratio")
    private String sampleAspectRatio;
    /**
     * startPts is a 32-bit Integer, so a value outside the int range cannot be stored here.
     * startTime, by contrast, is kept as unparsed text.
     */
    @SerializedName("start_pts")
    private Integer startPts;
    @SerializedName("start_time")
    private String startTime;
    /**
     * tags is a nested object and can be null. Like disposition, the stored instance is returned
     * as is.
     */
    @SerializedName("tags")
    private Tags tags;
    @SerializedName("time_base")
    private String timeBase;
    @SerializedName("width")
    private Integer width;

    /**
     * @return The avgFrameRate
     */
    public String getAvgFrameRate() {
        return avgFrameRate;
    }

    /**
     * @param avgFrameRate The avg_frame_rate
     */
    public void setAvgFrameRate(String avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
    }

    /**
     * @return The bitsPerRawSample
     */
    public String getBitsPerRawSample() {
        return bitsPerRawSample;
    }

    /**
     * @param bitsPerRawSample The bits_per_raw_sample
     */
    public void setBitsPerRawSample(String bitsPerRawSample) {
        this.bitsPerRawSample = bitsPerRawSample;
    }

    /**
     * @return The chromaLocation
     */
    public String getChromaLocation() {
        return chromaLocation;
    }

    /**
     * @param chromaLocation The chroma_location
     */
    public void setChromaLocation(String chromaLocation) {
        this.chromaLocation = chromaLocation;
    }

    /**
     * @return The closedCaptions
     */
    public Integer getClosedCaptions() {
        return closedCaptions;
    }

    /**
     * @param closedCaptions The closed_captions
     */
    public void setClosedCaptions(Integer closedCaptions) {
        this.closedCaptions = closedCaptions;
    }

    /**
     * @return The codecLongName
     */
    public String getCodecLongName() {
        return codecLongName;
    }

    /**
     * @param codecLongName The codec_long_name
     */
    public void setCodecLongName(String codecLongName) {
        this.codecLongName = codecLongName;
    }

    /**
     * @return The codecName
     */
    public String getCodecName() {
        return codecName;
    }

    /**
     * @param codecName The codec_name
     */
    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    /**
     * @return The codecTagString
     */
    public String getCodecTagString() {
        return codecTagString;
    }

    /**
     * @param codecTagString The codec_tag_string
     */
    public void setCodecTagString(String codecTagString) {
        this.codecTagString = codecTagString;
    }

    /**
     * @return The codecTag
     */
    public String getCodecTag() {
        return codecTag;
    }

    /**
     * @param codecTag The codec_tag
     */
    public void setCodecTag(String codecTag) {
        this.codecTag = codecTag;
    }

    /**
     * @return The codecType
     */
    public String getCodecType() {
        return codecType;
    }

    /**
     * @param codecType The codec_type
     */
    public void setCodecType(String codecType) {
        this.codecType = codecType;
    }

    /**
     * @return The codedHeight
     */
    public Integer getCodedHeight() {
        return codedHeight;
    }

    /**
     * @param codedHeight The coded_height
     */
    public void setCodedHeight(Integer codedHeight) {
        this.codedHeight = codedHeight;
    }

    /**
     * @return The codedWidth
     */
    public Integer getCodedWidth() {
        return codedWidth;
    }

    /**
     * @param codedWidth The coded_width
     */
    public void setCodedWidth(Integer codedWidth) {
        this.codedWidth = codedWidth;
    }

    /**
     * @return The colorPrimaries
     */
    public String getColorPrimaries() {
        return colorPrimaries;
    }

    /**
     * @param colorPrimaries The color_primaries
     */
    public void setColorPrimaries(String colorPrimaries) {
        this.colorPrimaries = colorPrimaries;
    }

    /**
     * @return The colorRange
     */
    public String getColorRange() {
        return colorRange;
    }

    /**
     * @param colorRange The color_range
     */
    public void setColorRange(String colorRange) {
        this.colorRange = colorRange;
    }

    /**
     * @return The colorSpace
     */
    public String getColorSpace() {
        return colorSpace;
    }

    /**
     * @param colorSpace The color_space
     */
    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    /**
     * @return The colorTransfer
     */
    public String getColorTransfer() {
        return colorTransfer;
    }

    /**
     * @param colorTransfer The color_transfer
     */
    public void setColorTransfer(String colorTransfer) {
        this.colorTransfer = colorTransfer;
    }

    /**
     * @return The disposition
     */
    public Disposition getDisposition() {
        return disposition;
    }

    /**
     * @param disposition The disposition
     */
    public void setDisposition(Disposition disposition) {
        this.disposition = disposition;
    }

    /**
     * @return The displayAspectRatio
     */
    public String getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    /**
     * @param displayAspectRatio The display_aspect_ratio
     */
    public void setDisplayAspectRatio(String displayAspectRatio) {
        this.displayAspectRatio = displayAspectRatio;
    }

    /**
     * @return The extradataSize
     */
    public Integer getExtradataSize() {
        return extradataSize;
    }

    /**
     * @param extradataSize The extradata_size
     */
    public void setExtradataSize(Integer extradataSize) {
        this.extradataSize = extradataSize;
    }

    /**
     * @return The fieldOrder
     */
    public String getFieldOrder() {
        return fieldOrder;
    }

    /**
     * @param fieldOrder The field_order
     */
    public void setFieldOrder(String fieldOrder) {
        this.fieldOrder = fieldOrder;
    }

    /**
     * @return The filmGrain
     */
    public Integer getFilmGrain() {
        return filmGrain;
    }

    /**
     * @param filmGrain The film_grain
     */
    public void setFilmGrain(Integer filmGrain) {
        this.filmGrain = filmGrain;
    }

    /**
     * @return The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * @return The hasBFrames
     */
    public Integer getHasBFrames() {
        return hasBFrames;
    }

    /**
     * @param hasBFrames The has_b_frames
     */
    public void setHasBFrames(Integer hasBFrames) {
        this.hasBFrames = hasBFrames;
    }

    /**
     * @return The index
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * @param index The index
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * @return The isAvc
     */
    public String getIsAvc() {
        return isAvc;
    }

    /**
     * @param isAvc The is_avc
     */
    public void setIsAvc(String isAvc) {
        this.isAvc = isAvc;
    }

    /**
     * @return The level
     */
    public Integer getLevel() {
        return level;
    }

    /**
     * @param level The level
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * @return The nalLengthSize
     */
    public String getNalLengthSize() {
        return nalLengthSize;
    }

    /**
     * @param nalLengthSize The nal_length_size
     */
    public void setNalLengthSize(String nalLengthSize) {
        this.nalLengthSize = nalLengthSize;
    }

    /**
     * @return The pixFmt
     */
    public String getPixFmt() {
        return pixFmt;
    }

    /**
     * @param pixFmt The pix_fmt
     */
    public void setPixFmt(String pixFmt) {
        this.pixFmt = pixFmt;
    }

    /**
     * @return The profile
     */
    public String getProfile() {
        return profile;
    }

    /**
     * @param profile The profile
     */
    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * @return The rFrameRate
     */
    public String getrFrameRate() {
        return rFrameRate;
    }

    /**
     * @param rFrameRate The r_frame_rate
     */
    public void setrFrameRate(String rFrameRate) {
        this.rFrameRate = rFrameRate;
    }

    /**
     * @return The refs
     */
    public Integer getRefs() {
        return refs;
    }

    /**
     * @param refs The refs
     */
    public void setRefs(Integer refs) {
        this.refs = refs;
    }

    /**
     * @return The sampleAspectRatio
     */
    public String getSampleAspectRatio() {
        return sampleAspectRatio;
    }

    /**
     * @param sampleAspectRatio The sample_aspect_ratio
     */
    public void setSampleAspectRatio(String sampleAspectRatio) {
        this.sampleAspectRatio = sampleAspectRatio;
    }

    /**
     * @return The startPts
     */
    public Integer getStartPts() {
        return startPts;
    }

    /**
     * @param startPts The start_pts
     */
    public void setStartPts(Integer startPts) {
        this.startPts = startPts;
    }

    /**
     * @return The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime The start_time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return The tags
     */
    public Tags getTags() {
        return tags;
    }

    /**
     * @param tags The tags
     */
    public void setTags(Tags tags) {
        this.tags = tags;
    }

    /**
     * @return The timeBase
     */
    public String getTimeBase() {
        return timeBase;
    }

    /**
     * @param timeBase The time_base
     */
    public void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }

    /**
     * @return The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * @param width The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }
}
