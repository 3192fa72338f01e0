package com.calroria.xtream.api.model.seriesInfo;

import com.calroria.xtream.api.model.Audio;
import com.calroria.xtream.api.model.Video;

import q9.b_2;

/**
 * Per-episode technical details. All numbers are boxed, so absent values read as null.
 */
public class EpisodeInfo {

    @b_2("air_date")
    private String airDate;
    /**
     * audio and video are nested objects that can each be null.
     */
    @b_2("audio")
    private Audio audio;
    @b_2("bitrate")
    private Integer bitrate;
    /**
     * duration (text) and durationSecs (Integer) are stored separately and never derived from each
     * other. Setting one leaves the other unchanged.
     */
    @b_2("duration")
    private String duration;
    @b_2("duration_secs")
    private Integer durationSecs;
    @b_2("id")
    private Integer id;
    @b_2("rating")
    private Integer rating;
    @b_2("video")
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

    public String getDuration() {
        return duration;
    }

    public Integer getDurationSecs() {
        return durationSecs;
    }


    public Integer getId() {
        return id;
    }

    public Integer getRating() {
        return rating;
    }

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
