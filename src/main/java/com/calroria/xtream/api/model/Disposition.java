/*
 * Stores the flag set that Audio reads from its disposition key, with each flag an Integer that
 * Gson fills from the JSON key named in its annotation. The class only stores and returns these
 * values and does no validation. A flag absent from the JSON stays null.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class Disposition{
    /**
     * The field is named _default because default is a reserved word in Java; SerializedName still
     * maps it to the JSON key default, and getDefault and setDefault are its accessors.
     */
    @SerializedName("default")
    private Integer _default;
    @SerializedName("dub")
    private Integer dub;
    @SerializedName("original")
    private Integer original;
    @SerializedName("comment")
    private Integer comment;
    @SerializedName("lyrics")
    private Integer lyrics;
    @SerializedName("karaoke")
    private Integer karaoke;
    @SerializedName("forced")
    private Integer forced;
    @SerializedName("hearing_impaired")
    private Integer hearingImpaired;
    @SerializedName("visual_impaired")
    private Integer visualImpaired;
    @SerializedName("clean_effects")
    private Integer cleanEffects;
    @SerializedName("attached_pic")
    private Integer attachedPic;
    @SerializedName("timed_thumbnails")
    private Integer timedThumbnails;
    @SerializedName("captions")
    private Integer captions;
    @SerializedName("descriptions")
    private Integer descriptions;
    @SerializedName("metadata")
    private Integer metadata;
    @SerializedName("dependent")
    private Integer dependent;
    /**
     * stillImage and the other multi-word flags use camelCase fields for snake_case JSON keys, so
     * the annotation, not the field name, decides which key fills them.
     */
    @SerializedName("still_image")
    private Integer stillImage;

    /**
     * Every getter here returns a boxed Integer that may be null, so comparing with == 1 or
     * unboxing into an int throws NullPointerException when the key was missing; a null check or
     * Integer.valueOf(1).equals(value) avoids that.
     */
    public Integer getAttachedPic(){
        return attachedPic;
    }

    public Integer getCaptions(){
        return captions;
    }

    public Integer getCleanEffects(){
        return cleanEffects;
    }

    public Integer getComment(){
        return comment;
    }

    /**
     * getDefault reads _default; the accessor name drops the underscore.
     */
    public Integer getDefault(){
        return _default;
    }

    public Integer getDependent(){
        return dependent;
    }

    public Integer getDescriptions(){
        return descriptions;
    }

    public Integer getDub(){
        return dub;
    }

    public Integer getForced(){
        return forced;
    }

    public Integer getHearingImpaired(){
        return hearingImpaired;
    }

    public Integer getKaraoke(){
        return karaoke;
    }

    public Integer getLyrics(){
        return lyrics;
    }

    public Integer getMetadata(){
        return metadata;
    }

    public Integer getOriginal(){
        return original;
    }

    public Integer getStillImage(){
        return stillImage;
    }

    public Integer getTimedThumbnails(){
        return timedThumbnails;
    }

    public Integer getVisualImpaired(){
        return visualImpaired;
    }

    /**
     * Setters store the value as given, including null, and do not restrict it to 0 or 1.
     */
    public void setAttachedPic(Integer attachedPic){
        this.attachedPic = attachedPic;
    }

    public void setCaptions(Integer captions){
        this.captions = captions;
    }

    public void setCleanEffects(Integer cleanEffects){
        this.cleanEffects = cleanEffects;
    }

    public void setComment(Integer comment){
        this.comment = comment;
    }

    public void setDefault(Integer _default){
        this._default = _default;
    }

    public void setDependent(Integer dependent){
        this.dependent = dependent;
    }

    public void setDescriptions(Integer descriptions){
        this.descriptions = descriptions;
    }

    public void setDub(Integer dub){
        this.dub = dub;
    }

    public void setForced(Integer forced){
        this.forced = forced;
    }

    public void setHearingImpaired(Integer hearingImpaired){
        this.hearingImpaired = hearingImpaired;
    }

    public void setKaraoke(Integer karaoke){
        this.karaoke = karaoke;
    }

    public void setLyrics(Integer lyrics){
        this.lyrics = lyrics;
    }

    public void setMetadata(Integer metadata){
        this.metadata = metadata;
    }

    public void setOriginal(Integer original){
        this.original = original;
    }

    public void setStillImage(Integer stillImage){
        this.stillImage = stillImage;
    }

    public void setTimedThumbnails(Integer timedThumbnails){
        this.timedThumbnails = timedThumbnails;
    }

    public void setVisualImpaired(Integer visualImpaired){
        this.visualImpaired = visualImpaired;
    }
}
