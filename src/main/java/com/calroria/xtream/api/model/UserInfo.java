/*
 * Holds account details from a user_info JSON object and reads its exp_date string in three ways.
 * getExpDate substitutes the decimal text of Long.MAX_VALUE when the value is null or blank.
 * getIsoExpDate, getRemainingDays and isExpired all read through getExpDate, so isExpired reports
 * a missing expiry as not expired. Each drops any part after a dot and handles failures in its own
 * way: getIsoExpDate returns the raw text, getRemainingDays returns zero days and isExpired
 * reports expired.
 */
package com.calroria.xtream.api.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("message")
    private String message;
    @SerializedName("auth")
    private Integer auth;
    @SerializedName("status")
    private String status;
    @SerializedName("exp_date")
    private String expDate;
    @SerializedName("is_trial")
    private String isTrial;
    @SerializedName("active_cons")
    private String activeCons;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("max_connections")
    private String maxConnections;
    @SerializedName("allowed_output_formats")
    private List<String> allowedOutputFormats;

    public String getActiveCons() { return activeCons; }
    public List<String> getAllowedOutputFormats() { return allowedOutputFormats; }
    public Integer getAuth() { return auth; }
    public String getCreatedAt() { return createdAt; }
    /**
     * Never returns null or blank, so callers can parse the result without a null check.
     */
    public String getExpDate() { return expDate != null && !expDate.trim().isEmpty() ? expDate : "9223372036854775807"; }
    public String getIsTrial() { return isTrial; }
    public String getMaxConnections() { return maxConnections; }
    public String getMessage() { return message; }
    public String getPassword() { return password; }
    public String getStatus() { return status; }
    public String getUsername() { return username; }

    /**
     * A value containing "T" is taken as ISO text and cut to its date part. Any other value is
     * parsed as an epoch number, where exactly 10 digits means seconds and any other length means
     * milliseconds; for example, "1700000000.5" becomes 1700000000 seconds, then that times 1000.
     */
    public String getIsoExpDate() {
        String expDate = getExpDate();
        if (expDate == null || expDate.trim().isEmpty()) return "";
        try {
            String isoDate;
            if (expDate.contains("T")) {
                isoDate = expDate.split("T")[0];
            } else {
                String digits = expDate.contains(".") ? expDate.split("\\.")[0] : expDate;
                digits = digits.trim();
                long millis = Long.parseLong(digits);
                // 10 digits means the value is in seconds
                if (digits.length() == 10) {
                    millis *= 1000L;
                }
                // Formatting in UTC with a fixed-width pattern lets the two ISO strings below be
                // compared as plain text.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                isoDate = format.format(new Date(millis));
                String now = format.format(new Date());
                // Cap the expiry at 30 years from now
                String maxDate = String.format("%04d", Integer.parseInt(now.substring(0, 4)) + 30) + now.substring(4);
                if (isoDate.compareTo(maxDate) > 0) {
                    isoDate = maxDate;
                }
            }
            return isoDate;
        } catch (Exception e) {
            return getExpDate();
        }
    }

    /**
     * Counts whole days, truncated by toDays, so 36 hours left gives 1. Past expiries and
     * unparsable text give 0. A 10-digit value is read as seconds, as in getIsoExpDate.
     */
    public int getRemainingDays() {
        try {
            String expDate = getExpDate();
            if (expDate.contains(".")) expDate = expDate.split("\\.")[0];
            long expMillis = Long.parseLong(expDate);
            if (expDate.trim().length() == 10) expMillis *= 1000L;
            long remaining = expMillis - System.currentTimeMillis();
            return remaining <= 0L ? 0 : (int) TimeUnit.MILLISECONDS.toDays(remaining);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unlike the other two methods, this reads the number as seconds whatever its length. A value
     * starting with "-" counts as not expired, and unparsable text counts as expired.
     */
    public boolean isExpired() {
        try {
            String expDate = getExpDate();
            if (expDate.startsWith("-")) return false;
            if (expDate.contains(".")) expDate = expDate.split("\\.")[0];
            long expSeconds = Long.parseLong(expDate);
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) > expSeconds;
        } catch (Exception e) {
            return true;
        }
    }

    public void setActiveCons(String activeCons) { this.activeCons = activeCons; }
    public void setAllowedOutputFormats(List<String> allowedOutputFormats) { this.allowedOutputFormats = allowedOutputFormats; }
    public void setAuth(Integer auth) { this.auth = auth; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public void setExpDate(String expDate) { this.expDate = expDate; }
    public void setIsTrial(String isTrial) { this.isTrial = isTrial; }
    public void setMaxConnections(String maxConnections) { this.maxConnections = maxConnections; }
    public void setMessage(String message) { this.message = message; }
    public void setPassword(String password) { this.password = password; }
    public void setStatus(String status) { this.status = status; }
    public void setUsername(String username) { this.username = username; }
}
