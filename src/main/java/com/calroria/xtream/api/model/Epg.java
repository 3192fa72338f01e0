/*
 * Turns one programme-guide entry parsed by Gson into display values derived from its raw strings.
 * Title and description arrive Base64-encoded and are decoded on read. The start and end strings
 * are parsed in the entry's time zone, which defaults to UTC, and are shown as 12-hour clock
 * times. The Unix-second timestamps drive the now-playing check and the timeshift duration.
 * getTimeshiftUrl and getCatchupUrl join ServerConfig fields, the reformatted start time and a
 * stream id into two styles of replay URL, and return an empty string if any step throws.
 */
package com.calroria.xtream.api.model;

import android.util.Base64;

import app.xtream.sync.ServerConfig;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

public class Epg {
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("description")
    private String description;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("stop_timestamp")
    private String stopTimestamp;
    @SerializedName("now_playing")
    private Integer nowPlaying;
    @SerializedName("has_archive")
    private Integer hasArchive;
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("epg_id")
    private String epgId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("lang")
    private String lang;

    /**
     * timeZone has no SerializedName annotation and is set here only through setTimeZone. A null or blank
     * value falls back to UTC in getTimeZone.
     */
    private String timeZone;
    /**
     * Shared by getStartDate and getEndDate, which each set its time zone from getTimeZone before
     * parsing, so a later setTimeZone takes effect on the next call.
     */
    private SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
    /**
     * KK gives hours 00 to 11, so an instant at 13:05 in the device's default zone prints as 01:05
     * PM; no zone is set on this format, so it always prints in that default zone.
     */
    private DateFormat outputFormat = new SimpleDateFormat("KK:mm a", Locale.ENGLISH);

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        if (description == null || description.trim().isEmpty()){
            return "";
        }
        // Unlike getTitle, a Base64 decode failure here is not caught and reaches the caller.
        byte[] bytes = Base64.decode(description, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String getEnd() {
        return end;
    }

    public Date getEndDate() {
        isoFormat.setTimeZone(TimeZone.getTimeZone(getTimeZone()));
        Date date = null;
        try {
            // A null or malformed end string makes parse throw; the exception is only printed and
            // the method returns null.
            date = isoFormat.parse(end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getFormattedEnd(){
        try {
            // format(null) throws when getEndDate returned null, and the catch turns that into an
            // empty string.
            return outputFormat.format(getEndDate());
        }catch (Exception e){
            return "";
        }
    }

    public String getFormattedStart(){
        try {
            return outputFormat.format(getStartDate());
        }catch (Exception e){
            return "";
        }
    }

    public Integer getHasArchive() {
        return hasArchive;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public Integer getNowPlaying() {
        return nowPlaying;
    }

    public String getStart() {
        return start;
    }

    public Date getStartDate() {
        isoFormat.setTimeZone(TimeZone.getTimeZone(getTimeZone()));
        Date date = null;
        try {
            date = isoFormat.parse(start);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTimeZone() {
        // A blank or null value falls back to UTC; an unrecognised id passed on to
        // TimeZone.getTimeZone resolves to GMT.
        if (timeZone == null || timeZone.trim().isEmpty()){
            return "UTC";
        }else {
            return timeZone;
        }
    }

    public String getTitle() {
        if (title == null || title.trim().isEmpty()){
            return "";
        }

        try {
            byte[] bytes = Base64.decode(title, Base64.DEFAULT);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Compares the current Unix second with the two timestamp strings, inclusive at both ends; a
     * null or non-numeric timestamp makes parseLong throw, and the result is false.
     */
    public boolean isNowPlaying(){
        try {
            long unix = System.currentTimeMillis() / 1000L;
            return unix >= Long.parseLong(getStartTimestamp()) && unix <= Long.parseLong(getStopTimestamp());
        }catch (Exception ignored){}

        return false;
    }

    public String getTimeshiftUrl(ServerConfig serverConfig , String streamId) {
        try {
            // Turns yyyy-MM-dd HH:mm:ss into yyyy-MM-dd:HH-mm-ss, then keeps the first 16
            // characters, yyyy-MM-dd:HH-mm, to which :00 is appended below.
            String start = getStart().replace(":", "-").replace(" ", ":");
            start = start.substring(0, 16);
            // Duration in whole minutes, rounded down after adding one second: timestamps 0 and
            // 3599 give (3599 + 1) / 60 = 60.
            long durationLong = (Long.parseLong(getStopTimestamp()) - Long.parseLong(getStartTimestamp()) + 1) / 60;

            StringBuilder url = new StringBuilder();
            url.append(serverConfig.username);
            if (!serverConfig.username.endsWith("/")){
                url.append("/");
            }

            // serverConfig.entries must be non-empty, because get(0) supplies the text after the
            // stream id's dot; an empty list throws, and the method returns an empty URL.
            url.append("streaming/timeshift.php?username=").append(serverConfig.password).append("&password=")
                    .append(serverConfig.host).append("&stream=").append(streamId).append(".")
                    .append(serverConfig.entries.get(0)).append("&start=")
                    .append(start + ":00").append("&duration=").append(durationLong);

            return url.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getCatchupUrl(ServerConfig serverConfig , String streamId) {
        try {
            StringBuilder catchUpUrl = new StringBuilder(serverConfig.username);

            if (!catchUpUrl.toString().endsWith("/")) {
                catchUpUrl.append("/");
            }
            catchUpUrl.append("timeshift/").append(serverConfig.password).append("/").append(serverConfig.host).append("/90/");
            // Same reformatting as the timeshift URL, but dropping the last three characters keeps
            // yyyy-MM-dd:HH-mm when the start string has the usual 19 characters.
            String start = getStart().replace(":", "-").replace(" ", ":");
            start = start.substring(0, start.length() - 3);
            start = start + "/" + streamId + ".ts";
            catchUpUrl.append(start);

            return catchUpUrl.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setHasArchive(Integer hasArchive) {
        this.hasArchive = hasArchive;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNowPlaying(Integer nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStopTimestamp(String stopTimestamp) {
        this.stopTimestamp = stopTimestamp;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gives the elapsed share of the programme as a percentage with no clamping: start 0 ms, end
     * 3,600,000 ms and now 900,000 ms give 25. Before the start the result is negative, and after
     * the end it is above 100.
     */
    public float getProgressPercentage() {
        try {
            long start = getStartDate().getTime();
            long end = getEndDate().getTime();
            long now = new Date().getTime();

            long total = end - start;
            long progress = now - start;

            // Both operands become float, so equal start and end give Infinity or NaN rather than
            // an exception; a null date throws NullPointerException above, and the method returns
            // 0.
            return (float) progress / total * 100f;
        } catch (Exception e) {
            return 0f;
        }
    }

}
