/*
 * Serializable playlist entry with an id, title, image URL, URL list and string extras, where a
 * missing URL list or extras map is created when first needed.
 */
package app.player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlaylistItem implements Serializable {
    public long progressSeconds;
    public LinkedHashMap extras;
    public final String id;
    public String imageUrl;
    public long lengthSeconds;
    public final String title;
    public List urls;

    public PlaylistItem(String id, String title, String firstUrl) {
        this.extras = new LinkedHashMap();
        this.id = id;
        this.title = title;
        // getUrls creates the list here, so these constructors start with a fresh list holding
        // firstUrl, even a null one.
        getUrls().add(firstUrl);
    }

    public final String getExtra(String key) {
        try {
            // A missing key gives null; "" comes only from a failed lookup, such as a null extras
            // map or a non-String value.
            return (String) this.extras.get(key);
        } catch (Exception ignored) {
            return "";
        }
    }

    public final String getFirstUrl() {
        // An empty list gives ""; a null first entry comes back as null.
        return getUrls().isEmpty() ? "" : (String) getUrls().get(0);
    }

    public final List getUrls() {
        if (this.urls == null) {
            this.urls = new ArrayList();
        }
        return this.urls;
    }

    public final void putExtra(String key, String value) {
        if (this.extras == null) {
            this.extras = new LinkedHashMap();
        }
        this.extras.put(key, value);
    }

    public PlaylistItem(String id, String title, List urls) {
        this.extras = new LinkedHashMap();
        this.id = id;
        this.title = title;
        // The caller's list is kept as given, so changes to it show here; a null list becomes an
        // empty one on the first getUrls call.
        this.urls = urls;
    }

    public PlaylistItem(String id, String title, String firstUrl, String imageUrl) {
        this.extras = new LinkedHashMap();
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        getUrls().add(firstUrl);
    }
}
