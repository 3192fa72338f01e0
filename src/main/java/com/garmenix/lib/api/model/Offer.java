/*
 * Describes an offer: product id, Google Play product id and type, prices before and after
 * discount, and an expiry time kept as text. getExpTimeDiff parses that text and reports how many
 * milliseconds remain until expiry.
 */
package com.garmenix.lib.api.model;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import serialization.JsonKey;

public class Offer implements Serializable {
    
    @JsonKey("productId")
    private Integer productId;
    
    @JsonKey("googlePlayProductId")
    private String googlePlayProductId;
    
    @JsonKey("googlePlayProductType")
    private String googlePlayProductType;
    
    @JsonKey("offerExpiryDate")
    private String offerExpiryDate;
    
    @JsonKey("price")
    private Double price;
    
    @JsonKey("priceAfterDiscount")
    private Double priceAfterDiscount;
    
    public long getExpTimeDiff() {
        try {
            // Cuts the fraction of seconds to three digits so it fits the SSS field, e.g.
            // 05.1234567Z becomes 05.123Z; the group only matches three or more digits, so shorter
            // fractions are left as they are.
            String normalized = offerExpiryDate.replaceFirst("(\\.\\d{3})\\d*", "$1");
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date expirationDate = formatter.parse(normalized);
            if (expirationDate == null) {
                return 0;
            }
            // The result is expiry minus now in milliseconds: positive while the offer runs,
            // negative once it has passed.
            long subscriptionExpMillis = expirationDate.getTime();
            long now = System.currentTimeMillis();
            return subscriptionExpMillis - now;
        } catch (Exception e) {
            return 0;
        }
    }
    
    public String getGooglePlayProductId() {
        return googlePlayProductId;
    }
    
    public String getGooglePlayProductType() {
        return googlePlayProductType;
    }
    
    public String getOfferExpiryDate() {
        return offerExpiryDate;
    }
    
    public Double getPrice() {
        return price;
    }
    
    public Double getPriceAfterDiscount() {
        return priceAfterDiscount;
    }
    
    public Integer getProductId() {
        return productId;
    }
    
    public void setGooglePlayProductId(String googlePlayProductId) {
        this.googlePlayProductId = googlePlayProductId;
    }
    
    public void setGooglePlayProductType(String googlePlayProductType) {
        this.googlePlayProductType = googlePlayProductType;
    }
    
    public void setOfferExpiryDate(String offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }
    
    public void setPrice(Double price) {
        this.price = price;
    }
    
    public void setPriceAfterDiscount(Double priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }
    
    public void setProductId(Integer productId) {
        this.productId = productId;
    }
    
}
