/*
 * Gson-mapped details of one series episode: air date, length as text and in seconds, bitrate,
 * rating, and nested Audio and Video stream descriptions. Every field is a boxed or object type,
 * so any key missing from the JSON leaves null rather than zero, and callers must check before
 * unboxing.
 */
package com.calroria.xtream.api.model.seriesInfo;

import com.calroria.xtream.api.model.Audio;
import com.calroria.xtream.api.model.Video;

import com.google.gson.annotations.SerializedName;

public class EpisodeInfo {

    @SerializedName("air_date")
    private String airDate;
    @SerializedName("audio")
    private Audio audio;
    @SerializedName("bitrate")
    private Integer bitrate;
    @SerializedName("duration")
    private String duration;
    @SerializedName("duration_secs")
    private Integer durationSecs;
    @SerializedName("id")
    private Integer id;
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("video")
    private Video video;

    public String getAirDate() {
        return airDate;
    }

    public Audio getAudio() {
        return audio;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    /**
     * Length as the server's text; durationSecs carries it as a number, and nothing here keeps the
     * two consistent.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Null when absent, so unboxing straight into an int throws.
     */
    public Integer getDurationSecs() {
        return durationSecs;
    }


    public Integer getId() {
        return id;
    }

    public Integer getRating() {
        return rating;
    }

    /**
     * Nested Video holds the codec, frame size and colour details parsed from the same response.
     */
    public Video getVideo() {
        return video;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationSecs(Integer durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
