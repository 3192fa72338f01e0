/*
 * Carries media stream metadata tags from JSON, with every value kept as the raw string Gson read.
 * Durations, bit rates, frame counts and byte counts are therefore not parsed or checked here.
 * Keys absent from the JSON leave their getters returning null.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class Tags {

    @SerializedName("language")
    private String language;
    @SerializedName("title")
    private String title;
    /**
     * These uppercase keys must match the JSON's case exactly, because Gson matches names
     * case-sensitively.
     */
    @SerializedName("BPS")
    private String bps;
    @SerializedName("DURATION")
    private String duration;
    @SerializedName("NUMBER_OF_FRAMES")
    private String numberOfFrames;
    @SerializedName("NUMBER_OF_BYTES")
    private String numberOfBytes;
    /**
     * Keys with a leading underscore reach camelCase fields only through these annotations. A
     * field can be renamed freely, but changing an annotation value breaks the mapping.
     */
    @SerializedName("_STATISTICS_WRITING_APP")
    private String statisticsWritingApp;
    @SerializedName("_STATISTICS_WRITING_DATE_UTC")
    private String statisticsWritingDateUtc;
    @SerializedName("_STATISTICS_TAGS")
    private String statisticsTags;

    public String getBps() { return bps; }
    public String getDuration() { return duration; }
    public String getLanguage() { return language; }
    public String getNumberOfBytes() { return numberOfBytes; }
    public String getNumberOfFrames() { return numberOfFrames; }
    public String getStatisticsTags() { return statisticsTags; }
    public String getStatisticsWritingApp() { return statisticsWritingApp; }
    public String getStatisticsWritingDateUtc() { return statisticsWritingDateUtc; }
    public String getTitle() { return title; }

    public void setBps(String bps) { this.bps = bps; }
    public void setDuration(String duration) { this.duration = duration; }
    public void setLanguage(String language) { this.language = language; }
    public void setNumberOfBytes(String numberOfBytes) { this.numberOfBytes = numberOfBytes; }
    public void setNumberOfFrames(String numberOfFrames) { this.numberOfFrames = numberOfFrames; }
    public void setStatisticsTags(String statisticsTags) { this.statisticsTags = statisticsTags; }
    public void setStatisticsWritingApp(String statisticsWritingApp) { this.statisticsWritingApp = statisticsWritingApp; }
    public void setStatisticsWritingDateUtc(String statisticsWritingDateUtc) { this.statisticsWritingDateUtc = statisticsWritingDateUtc; }
    public void setTitle(String title) { this.title = title; }
}
