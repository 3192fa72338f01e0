// Stand-in for the metadata an analytics event reports, named app.media.MediaMetadataInfo in this code.
package app.media;

public final class MediaMetadataInfo {
    public final p1.l0_2 metadata;

    public MediaMetadataInfo(p1.l0_2 metadata) {
        this.metadata = metadata;
    }
}
