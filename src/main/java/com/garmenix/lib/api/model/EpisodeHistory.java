/*
 * Records how far one episode of a series was watched: its season and episode numbers plus watched
 * and total seconds. Each getter turns a null field into zero, so callers can do arithmetic on the
 * results without null checks.
 */
package com.garmenix.lib.api.model;

import serialization.JsonKey;

/**
 * No equals or hashCode is defined here, so inside the LinkedHashSet that SeriesHistory keeps, two
 * instances with the same season and episode are still separate entries.
 */
public class EpisodeHistory {
    
    @JsonKey("seasonNumber")
    private Integer seasonNumber;
    
    @JsonKey("episodeNumber")
    private Integer episodeNumber;
    
    @JsonKey("episodeWatchedSeconds")
    private Long episodeWatchedSeconds;
    
    @JsonKey("episodeTotalSeconds")
    private Long episodeTotalSeconds;
    
    public EpisodeHistory() {}
    
    public EpisodeHistory(Integer seasonNumber, Integer episodeNumber, Long episodeWatchedSeconds, Long episodeTotalSeconds) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeWatchedSeconds = episodeWatchedSeconds;
        this.episodeTotalSeconds = episodeTotalSeconds;
    }
    
    /**
     * A null field and a stored 0 look the same to callers; for example, an unset episode number
     * reads as episode 0.
     */
    public Integer getEpisodeNumber() {
        return episodeNumber == null ? 0 : episodeNumber;
    }
    
    public Long getEpisodeTotalSeconds() {
        return episodeTotalSeconds == null ? 0L : episodeTotalSeconds;
    }
    
    public Long getEpisodeWatchedSeconds() {
        return episodeWatchedSeconds == null ? 0L : episodeWatchedSeconds;
    }
    
    public Integer getSeasonNumber() {
        return seasonNumber == null ? 0 : seasonNumber;
    }
    
    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }
    
    public void setEpisodeTotalSeconds(Long episodeTotalSeconds) {
        this.episodeTotalSeconds = episodeTotalSeconds;
    }
    
    public void setEpisodeWatchedSeconds(Long episodeWatchedSeconds) {
        this.episodeWatchedSeconds = episodeWatchedSeconds;
    }
    
    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
    
}
