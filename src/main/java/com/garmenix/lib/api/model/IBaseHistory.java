/*
 * Common view over watch history entries, giving id, name, poster, category and type.
 */
package com.garmenix.lib.api.model;

public interface IBaseHistory {
    String getCategoryId();
    
    int getId();
    
    String getName();
    
    String getPoster();
    
    String getType();
}
