package com.garmenix.lib.api.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * A playlist the backend keeps for the device: an IPTV panel's address (domain) and the account
 * on it. The backend gives it its id and expiry date.
 */
public class Server extends BaseModel implements Serializable {

    @JsonKey("id")
    private Integer id;

    @JsonKey("name")
    private String name;

    @JsonKey("domain")
    private String domain;

    @JsonKey("username")
    private String username;

    @JsonKey("password")
    private String password;

    @JsonKey("expiryDate")
    private String expiryDate;

    public Server() {
    }

    public Server(String name, String domain, String username, String password) {
        this.name = name;
        this.domain = domain;
        this.username = username;
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
