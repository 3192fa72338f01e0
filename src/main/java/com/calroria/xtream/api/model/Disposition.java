package com.calroria.xtream.api.model;

import q9.b_2;

/**
 * Every field is a boxed Integer, so each value can be null when unset. The getters and setters
 * only read and write the field.
 */
public class Disposition{
    /**
     * The field is named _default because default is a reserved word in Java. getDefault and
     * setDefault drop the underscore, so keep the accessor names if the field is renamed.
     */
    @b_2("default")
    private Integer _default;
    @b_2("dub")
    private Integer dub;
    @b_2("original")
    private Integer original;
    @b_2("comment")
    private Integer comment;
    @b_2("lyrics")
    private Integer lyrics;
    @b_2("karaoke")
    private Integer karaoke;
    @b_2("forced")
    private Integer forced;
    @b_2("hearing_impaired")
    private Integer hearingImpaired;
    @b_2("visual_impaired")
    private Integer visualImpaired;
    @b_2("clean_effects")
    private Integer cleanEffects;
    @b_2("attached_pic")
    private Integer attachedPic;
    @b_2("timed_thumbnails")
    private Integer timedThumbnails;
    @b_2("captions")
    private Integer captions;
    @b_2("descriptions")
    private Integer descriptions;
    @b_2("metadata")
    private Integer metadata;
    @b_2("dependent")
    private Integer dependent;
    @b_2("still_image")
    private Integer stillImage;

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
     * This returns null rather than 0 when unset. Comparing the result with an int unboxes it and
     * throws NullPointerException on null.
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
