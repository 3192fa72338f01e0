/*
 * Top-level Gson result for one series, pairing its Info metadata with episode lists grouped under
 * string keys.
 */
package com.calroria.xtream.api.model.seriesInfo;

import java.util.LinkedHashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SeriesInfo {

    /**
     * The LinkedHashMap keeps keys in the order Gson read them, so iteration follows the server's
     * listing.
     */
    @SerializedName("episodes")
    private LinkedHashMap<String, List<Episode>> episodes;
    @SerializedName("info")
    private Info info;

    /**
     * @return The episodes
     */
    public LinkedHashMap<String, List<Episode>> getEpisodes() {
        return episodes;
    }


    /**
     * @param episodes The episodes
     */
    public void setEpisodes(LinkedHashMap<String, List<Episode>> episodes) {
        this.episodes = episodes;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }
}
