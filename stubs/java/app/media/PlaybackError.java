// Stand-in for the playback error an analytics event reports, named app.media.PlaybackError in this code.
package app.media;

public final class PlaybackError {
    public final p1.r0_2 error;

    public PlaybackError(p1.r0_2 error) {
        this.error = error;
    }
}
