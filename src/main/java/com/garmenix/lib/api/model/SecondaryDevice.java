/*
 * Holds a mail address, platform and serial for one device, read and written through plain getters
 * and setters with no defaults, so unset fields return null.
 */
package com.garmenix.lib.api.model;

import serialization.JsonKey;

public class SecondaryDevice {
    
    @JsonKey("mail")
    private String mail;
    
    @JsonKey("platform")
    private String platform;
    
    @JsonKey("serial")
    private String serial;
    
    public String getMail() {
        return mail;
    }
    
    public String getPlatform() {
        return platform;
    }
    
    public String getSerial() {
        return serial;
    }
    
    public void setMail(String mail) {
        this.mail = mail;
    }
    
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    
    public void setSerial(String serial) {
        this.serial = serial;
    }
    
}
