// Stand-in for the media item an analytics event is about, named app.media.MediaEntry in this code.
package app.media;

public final class MediaEntry {
    public final p1.i0_2 item;

    public MediaEntry(p1.i0_2 item) {
        this.item = item;
    }
}
