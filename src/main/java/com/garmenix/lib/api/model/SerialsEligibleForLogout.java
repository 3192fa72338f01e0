/*
 * Describes one device entry listed as eligible for logout: its serial, platform, model, device id
 * and package name, plus last login, subscription start, expiry date and country. All values,
 * including the three time fields, are plain strings taken as given; nothing here parses or checks
 * them.
 */
package com.garmenix.lib.api.model;

import serialization.JsonKey;

public class SerialsEligibleForLogout {
    
    @JsonKey("serial")
    private String serial;
    
    @JsonKey("platform")
    private String platform;
    
    @JsonKey("model")
    private String model;
    
    /**
     * Kept as text with no format enforced here, so a caller that compares or sorts by it has to
     * parse it first.
     */
    @JsonKey("lastLogin")
    private String lastLogin;
    
    @JsonKey("country")
    private String country;
    
    @JsonKey("expiryDate")
    private String expiryDate;
    
    @JsonKey("subscribedAt")
    private String subscribedAt;
    
    @JsonKey("packageName")
    private String packageName;
    
    /**
     * Stored apart from serial; nothing here ties the two together.
     */
    @JsonKey("deviceId")
    private String deviceId;
    
    public SerialsEligibleForLogout() {}
    
    /**
     * Fills only platform, model and last login; serial, device id, country, expiry, subscription
     * start and package name stay null until their setters run.
     */
    public SerialsEligibleForLogout(String platform, String model, String lastLogin) {
        this.platform = platform;
        this.model = model;
        this.lastLogin = lastLogin;
    }
    
    public String getCountry() {
        return country;
    }
    
    public String getDeviceId() {
        return deviceId;
    }
    
    public String getExpiryDate() {
        return expiryDate;
    }
    
    public String getLastLogin() {
        return lastLogin;
    }
    
    public String getModel() {
        return model;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    public String getPlatform() {
        return platform;
    }
    
    public String getSerial() {
        return serial;
    }
    
    public String getSubscribedAt() {
        return subscribedAt;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
    
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }
    
    public void setModel(String model) {
        this.model = model;
    }
    
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    
    public void setSerial(String serial) {
        this.serial = serial;
    }
    
    public void setSubscribedAt(String subscribedAt) {
        this.subscribedAt = subscribedAt;
    }
    
}
