package com.calroria.xtream.api.model;

import q9.b_2;

public class ServerInfo {
    /**
     * port, httpsPort and rtmpPort are Strings, so parse them before using them as numbers. An
     * unset one is null.
     */
    @b_2("port")
    private String port;
    @b_2("https_port")
    private String httpsPort;
    @b_2("server_protocol")
    private String serverProtocol;
    @b_2("rtmp_port")
    private String rtmpPort;
    @b_2("timezone")
    private String timezone;
    /**
     * timestampNow is a boxed Integer, while Epg keeps its timestamps as Strings. Convert one side
     * before comparing them.
     */
    @b_2("timestamp_now")
    private Integer timestampNow;
    @b_2("time_now")
    private String timeNow;
    /**
     * process is a boxed Boolean that may be null, true or false. Unboxing an unset value throws
     * NullPointerException.
     */
    @b_2("process")
    private Boolean process;
    @b_2("url")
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
