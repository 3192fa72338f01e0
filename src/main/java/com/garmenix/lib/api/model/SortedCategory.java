/*
 * Holds one category's display settings: its id, name, position in the order and whether it is
 * hidden. Type, count and expanded carry no @JsonKey and no constructor sets them, so they start
 * as null, 0 and false and change only through their setters.
 */
package com.garmenix.lib.api.model;

import java.io.Serializable;

import serialization.JsonKey;

public class SortedCategory implements Serializable {
    
    @JsonKey("categoryId")
    private String categoryId;
    
    @JsonKey("name")
    private String name;
    
    /**
     * Primitive int, so a category created without an order reads 0 rather than null.
     */
    @JsonKey("categoryOrder")
    private int categoryOrder;
    
    @JsonKey("hidden")
    private boolean hidden;
    
    /**
     * Not tagged with a key, but still an ordinary non-transient field, so Java serialization
     * through Serializable writes it along with the rest.
     */
    private String type;
    
    private int count;
    
    private boolean expanded;
    
    public SortedCategory() {}
    
    /**
     * Leaves the order at 0 and hidden at false.
     */
    public SortedCategory(String categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }
    
    public SortedCategory(String categoryId, String name, int categoryOrder, boolean hidden) {
        this.categoryId = categoryId;
        this.name = name;
        this.categoryOrder = categoryOrder;
        this.hidden = hidden;
    }
    
    public String getCategoryId() {
        return categoryId;
    }
    
    public int getCategoryOrder() {
        return categoryOrder;
    }
    
    public int getCount() {
        return count;
    }
    
    public String getName() {
        return name;
    }
    
    public String getType() {
        return type;
    }
    
    public boolean isExpanded() {
        return expanded;
    }
    
    public boolean isHidden() {
        return hidden;
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
}
