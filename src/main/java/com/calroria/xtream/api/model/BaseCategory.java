/*
 * Represents one category read from JSON by Gson, with a no-argument constructor for
 * deserialization and a two-argument one that fills only categoryId and categoryName. The getters
 * and setters pass values through unchanged.
 */
package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

public class BaseCategory {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * parent_id, is_adult and stream_count are primitive ints, so a missing key reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    @SerializedName("parent_id")
    private int parentId;
    /**
     * id and type carry no SerializedName annotation, unlike the other fields. In this code they change only
     * through their setters.
     */
    private int id;
    @SerializedName("is_adult")
    private int is_adult;
    @SerializedName("stream_count")
    private int stream_count;
    private String type;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getIs_adult() {
        return is_adult;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStream_count() {
        return stream_count;
    }

    public String getType() {
        return type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_adult(int is_adult) {
        this.is_adult = is_adult;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setStream_count(int stream_count) {
        this.stream_count = stream_count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BaseCategory(){}

    /**
     * Leaves every other field at its default, so type stays null until setType is called.
     */
    public BaseCategory(String categoryId , String categoryName){
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
