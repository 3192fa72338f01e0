/*
 * Records one watched VOD item, read and written through Gson, and serves it both as a generic
 * IBaseHistory entry and as the source for rebuilding a playable VodStream. buildStream copies the
 * identifying fields onto a fresh VodStream and then has it build its URL from a ServerConfig. The
 * two stored time values feed the hh:mm formatter behind the formatted getters.
 */
package com.garmenix.lib.api.model;

import app.xtream.sync.ServerConfig;

import com.calroria.xtream.api.model.VodStream;

import java.util.concurrent.TimeUnit;

import com.google.gson.annotations.SerializedName;

public class VodStreamHistory implements IBaseHistory {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("is_adult")
    private int isAdult;
    @SerializedName("name")
    private String name;
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private String rating5based;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("stream_id")
    private int streamId;
    @SerializedName("totalMillSeconds")
    private long totalMillSeconds;
    @SerializedName("watchedMilliSeconds")
    private long watchedMilliSeconds;

    /**
     * Copies only the id, category, name, icon and adult flag; the extension, ratings and both
     * time values stay behind. buildUrl runs last so anything it reads from the stream is already
     * set.
     */
    public static VodStream buildStream(VodStreamHistory historyItem, ServerConfig serverConfig) {
        VodStream vodStream = new VodStream();
        vodStream.setStreamId(historyItem.getStreamId());
        vodStream.setCategoryId(historyItem.getCategoryId());
        vodStream.setName(historyItem.getName());
        vodStream.setStreamIcon(historyItem.getStreamIcon());
        vodStream.setIsAdult(historyItem.getIsAdult());
        vodStream.buildUrl(serverConfig);
        return vodStream;
    }

    /**
     * Splits the argument into whole hours and leftover whole minutes, dropping any remaining
     * seconds: 3725 gives 1 hour, then 3725 - 3600 = 125 seconds gives 2 minutes, so "01:02".
     * Hours of 100 or more print with more than two digits, and a negative input throws.
     */
    private String formatToHoursAndMinutes(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Seconds cannot be negative");
        }
        // Convert seconds to hours and minutes
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds - TimeUnit.HOURS.toSeconds(hours));

        // Format as "hh:mm"
        return String.format("%02d:%02d", hours, minutes);
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    /**
     * Hands the stored totalMillSeconds value to the formatter unchanged, so a negative stored
     * value makes this getter throw IllegalArgumentException.
     */
    public String getFormattedTotalTime() {
        return formatToHoursAndMinutes(totalMillSeconds);
    }

    public String getFormattedWatchedTime() {
        return formatToHoursAndMinutes(watchedMilliSeconds);
    }

    /**
     * The IBaseHistory view reuses streamId as the id and, below, streamIcon as the poster.
     */
    @Override
    public int getId() {
        return streamId;
    }

    public int getIsAdult() {
        return isAdult;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPoster() {
        return streamIcon;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Falls back to "0" when the JSON lacked the key, so callers parsing it as a number never
     * receive null.
     */
    public String getRating5based() {
        return rating5based == null ? "0" : rating5based;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public int getStreamId() {
        return streamId;
    }

    public long getTotalMillSeconds() {
        return totalMillSeconds;
    }

    /**
     * Fixed type tag shared by every instance of this class.
     */
    @Override
    public String getType() {
        return "VOD";
    }

    public long getWatchedMilliSeconds() {
        return watchedMilliSeconds;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating5based(String rating5based) {
        this.rating5based = rating5based;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setTotalMillSeconds(long totalMillSeconds) {
        this.totalMillSeconds = totalMillSeconds;
    }

    /**
     * No range check here; a negative value is stored and only fails later in
     * getFormattedWatchedTime.
     */
    public void setWatchedMilliSeconds(long watchedMilliSeconds) {
        this.watchedMilliSeconds = watchedMilliSeconds;
    }
}
