/*
 * Callback set for media view events. Only onBufferingChanged must be implemented; every other
 * method defaults to doing nothing, so an implementer overrides just the events it needs.
 */
package app.player;

import com.calroria.mediaview.MediaView;

public interface MediaViewListener {
    void onBufferingChanged(boolean buffering);

    default void onError(String message) {
    }

    default void onFpsChanged(MediaView mediaView, float fps) {
    }

    default void onFirstFrameRendered(MediaView mediaView) {
    }

    default void onPlayingChanged(MediaView mediaView, boolean playing) {
    }

    default void onTrackSelectionChanged(MediaView mediaView) {
    }

    /**
     * Receives the height alone; the width stays on the view argument.
     */
    default void onVideoHeightChanged(MediaView mediaView, int height) {
    }

    default void onTrackSelected(PlaylistItem mediaTrack) {
    }

    default void onPlaybackSpeedChanged(float speed) {
    }

    default void onFullScreenChanged(boolean fullScreen) {
    }
}
