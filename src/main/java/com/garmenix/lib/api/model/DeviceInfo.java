/*
 * Holds what a device reports about itself: hardware and reported model, serial, MAC, firmware, OS
 * and app versions, a locale setting, a fingerprint, a token and an encrypted info string, each
 * field tagged with the key name in its @JsonKey annotation. Apart from clone, every method is a
 * plain getter or setter with no defaulting, so an unset field reads back as null. clone gives
 * callers a separate DeviceInfo to change without calling setters on the one they copied from.
 */
package com.garmenix.lib.api.model;

import serialization.JsonKey;

/**
 * Cloneable is what lets Object.clone, reached through super.clone unless BaseModel overrides it,
 * copy the instance instead of throwing CloneNotSupportedException.
 */
public class DeviceInfo extends BaseModel implements Cloneable {
    
    @JsonKey("realmodel")
    private String realmodel;
    
    @JsonKey("encryptedDeviceInfo")
    private String encryptedDeviceInfo;
    
    @JsonKey("googleToken")
    private String googleToken;
    
    @JsonKey("platform")
    private String platform;
    
    /**
     * Boxed, so it can be null when never set, and unboxing it in a boolean test then throws
     * NullPointerException.
     */
    @JsonKey("fromPlayStore")
    private Boolean fromPlayStore;
    
    @JsonKey("model")
    private String model;
    
    @JsonKey("applicationName")
    private String applicationName;
    
    @JsonKey("serial")
    private String serial;
    
    @JsonKey("mac")
    private String mac;
    
    @JsonKey("firmware")
    private String firmware;
    
    @JsonKey("version")
    private String version;
    
    @JsonKey("tvVersion")
    private String tvVersion;
    
    /**
     * Boxed Integer, left null when unset rather than defaulting to 0.
     */
    @JsonKey("softwareVersion")
    private Integer softwareVersion;
    
    @JsonKey("osVersion")
    private String osVersion;
    
    @JsonKey("localSet")
    private String localSet;
    
    @JsonKey("fingerprint")
    private String fingerprint;
    
    public String getApplicationName() {
        return applicationName;
    }
    
    public String getEncryptedDeviceInfo() {
        return encryptedDeviceInfo;
    }
    
    public String getFingerprint() {
        return fingerprint;
    }
    
    public String getFirmware() {
        return firmware;
    }
    
    public String getGoogleToken() {
        return googleToken;
    }
    
    public String getLocalSet() {
        return localSet;
    }
    
    public String getMac() {
        return mac;
    }
    
    public String getModel() {
        return model;
    }
    
    public String getOsVersion() {
        return osVersion;
    }
    
    public String getPlatform() {
        return platform;
    }
    
    public String getRealmodel() {
        return realmodel;
    }
    
    public String getSerial() {
        return serial;
    }
    
    public Integer getSoftwareVersion() {
        return softwareVersion;
    }
    
    public String getTvVersion() {
        return tvVersion;
    }
    
    public String getVersion() {
        return version;
    }
    
    /**
     * Returns the stored Boolean as is, so a caller writing if (info.isFromPlayStore()) throws
     * NullPointerException when the value was never set.
     */
    public Boolean isFromPlayStore() {
        return fromPlayStore;
    }
    
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
    
    public void setEncryptedDeviceInfo(String encryptedDeviceInfo) {
        this.encryptedDeviceInfo = encryptedDeviceInfo;
    }
    
    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }
    
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setFromPlayStore(Boolean fromPlayStore) {
        this.fromPlayStore = fromPlayStore;
    }
    
    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }
    
    public void setLocalSet(String localSet) {
        this.localSet = localSet;
    }
    
    public void setMac(String mac) {
        this.mac = mac;
    }
    
    public void setModel(String model) {
        this.model = model;
    }
    
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    
    public void setRealmodel(String realmodel) {
        this.realmodel = realmodel;
    }
    
    public void setSerial(String serial) {
        this.serial = serial;
    }
    
    public void setSoftwareVersion(Integer softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
    
    public void setTvVersion(String tvVersion) {
        this.tvVersion = tvVersion;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    @Override
    public DeviceInfo clone() {
        try {
            return (DeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Falls back to a new DeviceInfo with every field null, so callers never handle the
            // checked exception but can get an empty object instead of a copy.
            return new DeviceInfo();
        }
    }
    
}
