/*
 * Carries a response decoded by Gson: two codes, a serial, a verification URL, a created date and
 * two numeric timing fields, added to what BaseResponse holds, with plain getters and setters and
 * no logic.
 */
package com.garmenix.lib.api.model.response;

import com.google.gson.annotations.SerializedName;

public class FlowResponse extends BaseResponse {
    @SerializedName("createdDate")
    private String createdDate;

    /**
     * Field and accessor names keep the underscores of the JSON keys, so getDevice_code and the
     * like are the names callers use.
     */
    @SerializedName("device_code")
    private String device_code;

    /**
     * Boxed Integer, so it stays null when the key is missing, as does interval below; unboxing
     * either into an int then throws NullPointerException.
     */
    @SerializedName("expires_in")
    private Integer expires_in;

    @SerializedName("interval")
    private Integer interval;

    @SerializedName("serial")
    private String serial;

    @SerializedName("user_code")
    private String user_code;

    @SerializedName("verification_url")
    private String verification_url;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDevice_code() {
        return device_code;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public Integer getInterval() {
        return interval;
    }

    public String getSerial() {
        return serial;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getVerification_url() {
        return verification_url;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setVerification_url(String verification_url) {
        this.verification_url = verification_url;
    }
}
