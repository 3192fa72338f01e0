// Stand-in for a queue item's description of the compat media session, renamed c4.i in this code: its media id.
package c4;

public final class i {
    public final String t;

    public i(String mediaId) {
        this.t = mediaId;
    }
}
