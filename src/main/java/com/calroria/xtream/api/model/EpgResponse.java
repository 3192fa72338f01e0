/*
 * Gson wrapper that reads the epg_listings array into a list of Epg entries; the list is null when
 * the key is absent.
 */
package com.calroria.xtream.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EpgResponse extends ErrorResponse{
    @SerializedName("epg_listings")
    private List<Epg> epg_listings;

    public List<Epg> getEpg_listings() {
        return epg_listings;
    }

    public void setEpg_listings(List<Epg> epg_listings) {
        this.epg_listings = epg_listings;
    }
}
