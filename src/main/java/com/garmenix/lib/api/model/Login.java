/*
 * Carries a login name, password, device serial, a store flag and a software version number as one
 * object, each field tagged with its @JsonKey name. The fields stay null until set, and clone
 * hands back a separate Login object for callers to change.
 */
package com.garmenix.lib.api.model;

import serialization.JsonKey;

public class Login extends BaseModel implements Cloneable {
    
    @JsonKey("login")
    private String login;
    
    @JsonKey("password")
    private String password;
    
    @JsonKey("serial")
    private String serial;
    
    @JsonKey("fromPlayStore")
    private Boolean fromPlayStore;
    
    @JsonKey("softwareVersion")
    private Integer softwareVersion;
    
    public Boolean getFromPlayStore() {
        return fromPlayStore;
    }
    
    public String getLogin() {
        return login;
    }
    
    public String getPassword() {
        return password;
    }
    
    public String getSerial() {
        return serial;
    }
    
    public Integer getSoftwareVersion() {
        return softwareVersion;
    }
    
    public void setFromPlayStore(Boolean fromPlayStore) {
        this.fromPlayStore = fromPlayStore;
    }
    
    public void setLogin(String login) {
        this.login = login;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public void setSerial(String serial) {
        this.serial = serial;
    }
    
    public void setSoftwareVersion(Integer softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
    
    @Override
    public Login clone() {
        try {
            return (Login) super.clone();
        } catch (CloneNotSupportedException e) {
            // If the superclass clone throws CloneNotSupportedException, an empty Login with every
            // field null is returned instead of the exception.
            return new Login();
        }
    }
    
}
