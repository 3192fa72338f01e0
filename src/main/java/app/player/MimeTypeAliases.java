/*
 * Lookup table from MIME type strings to the type used in their place, filled once in the
 * constructor. Most entries map to themselves; application/vnd.apple.mpegurl becomes
 * application/x-mpegURL and video/mpeg becomes video/mp4.
 */
package app.player;

import java.util.HashMap;

public final class MimeTypeAliases {
    /**
     * Keys match exactly, so case counts: application/x-mpegurl in lower case finds no entry and
     * get returns null.
     */
    public final HashMap mimeAliases = new HashMap();

    public MimeTypeAliases() {
        this.mimeAliases.put("application/vnd.apple.mpegurl", "application/x-mpegURL");
        this.mimeAliases.put("application/x-mpegURL", "application/x-mpegURL");
        this.mimeAliases.put("application/dash+xml", "application/dash+xml");
        this.mimeAliases.put("application/vnd.ms-sstr+xml", "application/vnd.ms-sstr+xml");
        this.mimeAliases.put("video/mp4", "video/mp4");
        this.mimeAliases.put("application/mp4", "application/mp4");
        this.mimeAliases.put("video/x-matroska", "video/x-matroska");
        this.mimeAliases.put("application/x-matroska", "application/x-matroska");
        this.mimeAliases.put("video/webm", "video/webm");
        this.mimeAliases.put("video/x-flv", "video/x-flv");
        this.mimeAliases.put("video/mp2t", "video/mp2t");
        this.mimeAliases.put("video/x-msvideo", "video/x-msvideo");
        this.mimeAliases.put("video/mpeg", "video/mp4");
    }
}
