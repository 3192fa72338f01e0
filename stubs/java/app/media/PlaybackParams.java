// Stand-in for the playback parameters an analytics event reports, named app.media.PlaybackParams in this code.
package app.media;

public final class PlaybackParams {
    public final p1.s0_2 parameters;

    public PlaybackParams(p1.s0_2 parameters) {
        this.parameters = parameters;
    }
}
