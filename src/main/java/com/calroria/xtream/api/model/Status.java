/*
 * Wraps the two top-level objects of an account status response, user_info and server_info, which
 * Gson fills; either getter returns null when its key was absent.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public Status() {
    }

    public ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
