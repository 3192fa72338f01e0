/*
 * Describes a product: id, name, description, prices before and after discount, a duration with
 * its unit, Google Play and Amazon product ids, a feature list and a currency code. Only
 * getCurrency supplies a default; every other getter returns the field as stored, null included.
 * The three-argument constructor builds a minimal Product holding just an id and the Google Play
 * id and type, and clone returns a separate Product for callers to modify.
 */
package com.garmenix.lib.api.model;

import java.util.List;

import serialization.JsonKey;

public class Product extends BaseModel implements Cloneable {
    
    @JsonKey("id")
    private Integer id;
    
    @JsonKey("name")
    private String name;
    
    @JsonKey("description")
    private String description;
    
    @JsonKey("price")
    private Double price;
    
    @JsonKey("priceAfterDiscount")
    private Double priceAfterDiscount;
    
    @JsonKey("duration")
    private Integer duration;
    
    @JsonKey("durationUnit")
    private String durationUnit;
    
    @JsonKey("googlePlayProductId")
    private String googlePlayProductId;
    
    @JsonKey("googlePlayProductType")
    private String googlePlayProductType;
    
    @JsonKey("amazonProductId")
    private String amazonProductId;
    
    /**
     * The element type is left as Object, so code reading this list must check or cast each entry
     * itself.
     */
    @JsonKey("features")
    private List<Object> features;
    
    @JsonKey("currency")
    private String currency;
    
    public Product() {}

    /**
     * Sets only the id and the two Google Play fields; name, prices, duration, currency and
     * features stay null, so getCurrency still reports USD.
     */
    public Product(Integer id, String googlePlayProductId, String googlePlayProductType) {
        this.id = id;
        this.googlePlayProductId = googlePlayProductId;
        this.googlePlayProductType = googlePlayProductType;
    }
    
    public String getAmazonProductId() {
        return amazonProductId;
    }
    
    public String getCurrency() {
        // Falls back to USD when no currency was set, so a Product from either constructor reports
        // USD until setCurrency is called with a non-null value.
        return currency == null ? "USD" : currency;
    }
    
    public String getDescription() {
        return description;
    }
    
    public Integer getDuration() {
        return duration;
    }
    
    public String getDurationUnit() {
        return durationUnit;
    }
    
    public List<Object> getFeatures() {
        return features;
    }
    
    public String getGooglePlayProductId() {
        return googlePlayProductId;
    }
    
    public String getGooglePlayProductType() {
        return googlePlayProductType;
    }
    
    public Integer getId() {
        return id;
    }
    
    public String getName() {
        return name;
    }
    
    public Double getPrice() {
        return price;
    }
    
    public Double getPriceAfterDiscount() {
        return priceAfterDiscount;
    }
    
    public void setAmazonProductId(String amazonProductId) {
        this.amazonProductId = amazonProductId;
    }
    
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setDuration(Integer duration) {
        this.duration = duration;
    }
    
    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }
    
    /**
     * Stores the caller's list reference as given.
     */
    public void setFeatures(List<Object> features) {
        this.features = features;
    }
    
    public void setGooglePlayProductId(String googlePlayProductId) {
        this.googlePlayProductId = googlePlayProductId;
    }
    
    public void setGooglePlayProductType(String googlePlayProductType) {
        this.googlePlayProductType = googlePlayProductType;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setPrice(Double price) {
        this.price = price;
    }
    
    public void setPriceAfterDiscount(Double priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }
    
    @Override
    public Product clone() {
        try {
            return (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            // When the superclass clone throws CloneNotSupportedException, an empty Product is
            // returned, and its getCurrency then reads USD.
            return new Product();
        }
    }
    
}
