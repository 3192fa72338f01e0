/*
 * Handles the results returned by the track dialogs of PlayerEpisodesActivity. The result object's
 * t is compared with RESULT_OK and its u is read as the returned Intent. Mode 0 applies the chosen
 * audio and video tracks, and any other mode applies the subtitle settings. A result other than
 * RESULT_OK changes nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import app.player.TrackOption;
import com.evroza.app.activity.PlayerEpisodesActivity;

public final class TrackSelectionResultCallback implements e.b_2 {

    public final int mode;

    public final PlayerEpisodesActivity activity;

    public TrackSelectionResultCallback(PlayerEpisodesActivity playerEpisodesActivity, int mode) {
        this.mode = mode;
        this.activity = playerEpisodesActivity;
    }

    @Override
    public final void a(Object result) {
        switch (this.mode) {
            case 0:
                e.a_2 trackResult = (e.a_2) result;

                PlayerEpisodesActivity trackHost = this.activity;
                trackHost.getClass();

                if (trackResult.t == Activity.RESULT_OK) {
                    Intent data = trackResult.u;
                    TrackOption videoTrack = null;

                    TrackOption audioTrack;
                    try {
                        // Each extra is read in its own try block, so a failed read leaves only
                        // that track null and the other is still applied. The subtitle slot is
                        // always passed as null here.
                        audioTrack = (TrackOption) data.getParcelableExtra("SELECTED_AUDIO_TRACK");
                    } catch (Exception ignored) {
                        audioTrack = null;
                    }

                    try {
                        videoTrack = (TrackOption) data.getParcelableExtra("SELECTED_VIDEO_TRACK");
                    } catch (Exception ignored) {
                    }

                    trackHost.applyTracks((TrackOption) null, audioTrack, videoTrack);
                }
                break;
            default:
                e.a_2 subtitleResult = (e.a_2) result;
                PlayerEpisodesActivity subtitleHost = this.activity;
                subtitleHost.getClass();

                if (subtitleResult.t == Activity.RESULT_OK) {
                    Intent intent = subtitleResult.u;
                    TrackOption subtitleOption = intent.getParcelableExtra("SELECTED_SUBTITLE_TRACK");
                    // If the extras are missing, the size defaults to 10 and enabled defaults to
                    // false.
                    int subtitleSize = intent.getIntExtra("SELECTED_SUBTITLE_SIZE", 10);
                    boolean subtitleEnabled = intent.getBooleanExtra("SUBTITLE_ENABLED", false);
                    // The subtitle track and size are applied only when subtitles are enabled. The
                    // enabled flag is set in both cases, so turning subtitles off keeps the
                    // current track and size unchanged.
                    if (subtitleEnabled) {
                        subtitleHost.applyTracks(subtitleOption, null, null);
                        subtitleHost.mediaView.setSubtitleSize(subtitleSize);
                    }

                    subtitleHost.mediaView.setSubtitleEnabled(subtitleEnabled);
                }
        }
    }
}
