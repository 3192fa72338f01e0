package com.calroria.xtream.api.model.vodinfo;

import java.util.List;

import q9.b_2;

/**
 * Holds the "movie_data" part of a VodInfo. No getter here supplies a default, so every value may
 * be null. categoryId is one string, while categoryIds is a list of integers.
 */
public class MovieData {

    @b_2("added")
    private String added;
    @b_2("category_id")
    private String categoryId;
    @b_2("category_ids")
    private List<Integer> categoryIds;
    @b_2("container_extension")
    private String containerExtension;
    @b_2("custom_sid")
    private Object customSid;
    @b_2("direct_source")
    private String directSource;
    @b_2("name")
    private String name;
    @b_2("stream_id")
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

    /**
     * This is a boxed Integer and is null when absent. Unboxing it into an int throws a
     * NullPointerException.
     */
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
