/*
 * Takes playback events from a MediaView and shows them on the live-streams screen. Frame rate and
 * network speed reach the bitrate label through a PlaybackStatsRunnable run on the UI thread. A
 * buffering start shows the controller info, and a buffering end calls the activity's onResume.
 * The first frame and each track change refresh the resolution and audio buttons.
 */
package app.ui2;

import app.player.MediaViewListener;
import com.evroza.app.activity.LiveStreamsActivity;
import com.calroria.mediaview.MediaView;

public final class LiveStreamsPlayerListener implements MediaViewListener {
    public final LiveStreamsActivity activity;

    public LiveStreamsPlayerListener(LiveStreamsActivity liveStreamsActivity) {
        this.activity = liveStreamsActivity;
    }

    @Override // app.player.MediaViewListener
    public final void onFpsChanged(MediaView mediaView, float f) {
        // Kind 0 makes the runnable write to this listener's activity; runOnUiThread runs it at
        // once when already on the UI thread and queues it otherwise.
        this.activity.runOnUiThread(new PlaybackStatsRunnable(this, f, mediaView, 0));
    }

    @Override // app.player.MediaViewListener
    public final void onBufferingChanged(boolean z) {
        LiveStreamsActivity liveStreamsActivity = this.activity;
        if (z) {
            liveStreamsActivity.showControllerInfo();
            return;
        }
        liveStreamsActivity.onResume();
    }

    @Override // app.player.MediaViewListener
    public final void onFirstFrameRendered(MediaView mediaView) {
        // Reuses onTrackSelectionChanged so the resolution and audio labels are refreshed at the first frame.
        onTrackSelectionChanged(mediaView);
    }

    @Override // app.player.MediaViewListener
    public final void onTrackSelectionChanged(MediaView mediaView) {
        LiveStreamsActivity liveStreamsActivity = this.activity;
        // Width and height are joined with "x", so 1920 and 1080 show as "1920x1080".
        liveStreamsActivity.videoButton.setText(mediaView.getCurrentVideoWidth() + "x" + mediaView.getCurrentVideoHeight());
        liveStreamsActivity.audioButton.setText(mediaView.getCurrentAudioTrack().getName());
    }
}
