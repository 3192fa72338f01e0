/*
 * Stores one series in watch history along with its episode progress, and implements IBaseHistory
 * by mapping id to the series id and poster to the cover. buildStream turns an entry back into a
 * Series that carries only the id, category, name and cover.
 */
package com.garmenix.lib.api.model;

import com.calroria.xtream.api.model.Series;

import java.util.LinkedHashSet;

import serialization.JsonKey;

public class SeriesHistory implements IBaseHistory {
    
    @JsonKey("series_id")
    private int seriesId;
    
    @JsonKey("name")
    private String name;
    
    @JsonKey("cover")
    private String cover;
    
    @JsonKey("category_id")
    private String categoryId;
    
    @JsonKey("rating")
    private String rating;
    
    @JsonKey("rating_5based")
    private String rating5based;
    
    /**
     * LinkedHashSet keeps episodes in the order they were added; the field stays null until
     * setEpisodes is called, and getEpisodes hands back this same set, so changes made through it
     * alter this entry.
     */
    @JsonKey("episodes")
    private LinkedHashSet<EpisodeHistory> episodes;
    
    /**
     * Ratings and episodes are not copied, so the returned Series carries none of the watch
     * progress.
     */
    public static Series buildStream(SeriesHistory history) {
        Series series = new Series();
        series.setSeriesId(history.getSeriesId());
        series.setCategoryId(history.getCategoryId());
        series.setName(history.getName());
        series.setCover(history.getCover());
        return series;
    }
    
    @Override
    public String getCategoryId() {
        return categoryId;
    }
    
    public String getCover() {
        return cover;
    }
    
    public LinkedHashSet<EpisodeHistory> getEpisodes() {
        return episodes;
    }
    
    @Override
    public int getId() {
        return seriesId;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public String getPoster() {
        return cover;
    }
    
    public String getRating() {
        return rating;
    }
    
    public String getRating5based() {
        // Defaults to the string 0 when unset, while getRating has no such default and can return
        // null.
        return rating5based == null ? "0" : rating5based;
    }
    
    public int getSeriesId() {
        return seriesId;
    }
    
    @Override
    public String getType() {
        return "SERIES";
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
    }
    
    public void setEpisodes(LinkedHashSet<EpisodeHistory> episodes) {
        this.episodes = episodes;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setRating(String rating) {
        this.rating = rating;
    }
    
    public void setRating5based(String rating5based) {
        this.rating5based = rating5based;
    }
    
    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
    
}
