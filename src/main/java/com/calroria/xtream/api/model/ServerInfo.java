/*
 * Stores the server details object read by Gson, with plain getters and setters and no conversion.
 * Ports arrive and stay as strings, so code building URLs from them uses the text as given and
 * must parse it only where it needs a number.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {
    @SerializedName("port")
    private String port;
    @SerializedName("https_port")
    private String httpsPort;
    @SerializedName("server_protocol")
    private String serverProtocol;
    @SerializedName("rtmp_port")
    private String rtmpPort;
    @SerializedName("timezone")
    private String timezone;
    /**
     * timestampNow is an Integer, so Gson fails the whole parse if the JSON value has a fraction
     * or exceeds the int range, and it is null when the key is absent.
     */
    @SerializedName("timestamp_now")
    private Integer timestampNow;
    @SerializedName("time_now")
    private String timeNow;
    /**
     * process is a boxed Boolean; unboxing it in an if throws NullPointerException when the key
     * was missing.
     */
    @SerializedName("process")
    private Boolean process;
    @SerializedName("url")
    private String url;

    public String getHttpsPort() {
        return httpsPort;
    }

    public String getPort() {
        return port;
    }

    public Boolean getProcess() {
        return process;
    }

    public String getRtmpPort() {
        return rtmpPort;
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public Integer getTimestampNow() {
        return timestampNow;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProcess(Boolean process) {
        this.process = process;
    }

    public void setRtmpPort(String rtmpPort) {
        this.rtmpPort = rtmpPort;
    }

    public void setServerProtocol(String serverProtocol) {
        this.serverProtocol = serverProtocol;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public void setTimestampNow(Integer timestampNow) {
        this.timestampNow = timestampNow;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
