/*
 * Gson-mapped model for the "movie_data" part of a VOD info response: the stream id, the file
 * container extension, the category references and the source fields. No getter supplies a
 * default, so any value missing from the JSON comes back as null.
 */
package com.calroria.xtream.api.model.vodinfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovieData {

    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * The single category_id is kept as a String, while this list holds the ids as Integers,
     * parsed from JSON numbers.
     */
    @SerializedName("category_ids")
    private List<Integer> categoryIds;
    @SerializedName("container_extension")
    private String containerExtension;
    /**
     * Typed as Object, so Gson stores whatever generic value the JSON holds here.
     */
    @SerializedName("custom_sid")
    private Object customSid;
    @SerializedName("direct_source")
    private String directSource;
    @SerializedName("name")
    private String name;
    /**
     * Boxed Integer, so an absent stream_id stays null. Unboxing it to int in that case throws a
     * NullPointerException.
     */
    @SerializedName("stream_id")
    private Integer streamId;

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public Object getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(Object customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

}
