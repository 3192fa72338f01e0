/*
 * Applies track choices returned by player settings screens to PlayerVodActivity. Mode 0 reads the
 * audio and video tracks that PlayerSettingsClickListener returns, and any other mode reads the
 * subtitle track, size and on/off flag that PlayerSubtitlesClickListener returns. A result code
 * other than RESULT_OK, as when those screens finish without setting a result, changes nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.player.TrackOption;

import com.evroza.app.activity.PlayerVodActivity;

public final class PlayerResultListener implements ActivityResultCallback {
    public final int mode;

    public final PlayerVodActivity activity;

    public PlayerResultListener(final PlayerVodActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final PlayerVodActivity f = this.activity;
        final ActivityResult activityResult = (ActivityResult)o;
        final int mode = this.mode;
        switch (mode) {

            case 0: {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    final Intent data = activityResult.getData();
                    TrackOption selectedAudioTrack = null;
                    // Each extra is read in its own try, so a failed read leaves only that track
                    // null and the other is still applied.
                    try {
                        selectedAudioTrack = (TrackOption)data.getParcelableExtra("SELECTED_AUDIO_TRACK");
                    }
                    catch (Exception ex) {}
                    TrackOption selectedVideoTrack = null;
                    try {
                        selectedVideoTrack = (TrackOption)data.getParcelableExtra("SELECTED_VIDEO_TRACK");
                    }
                    catch (Exception ex2) {
                    }
                    // The subtitle argument is null in this branch, just as audio and video are
                    // null in the subtitle branch.
                    f.selectTracks(null, selectedAudioTrack, selectedVideoTrack);
                    break;
                }
                break;
            }
            default: {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // One try covers the whole branch, so an exception at any step skips all later
                    // steps, setSubtitleEnabled included.
                    try {
                        final Intent data2 = activityResult.getData();
                        final TrackOption selectedSubtitleTrack = (TrackOption)data2.getParcelableExtra("SELECTED_SUBTITLE_TRACK");
                        // Falls back to 10 only when the extra is absent;
                        // PlayerSubtitlesClickListener always writes it, using 0 when no size is
                        // selected.
                        final int intExtra = data2.getIntExtra("SELECTED_SUBTITLE_SIZE", 10);
                        final boolean booleanExtra = data2.getBooleanExtra("SUBTITLE_ENABLED", false);
                        // When subtitles are off, the track and size are not applied and only the
                        // enabled flag is set to false.
                        if (booleanExtra) {
                            f.selectTracks(selectedSubtitleTrack, null, null);
                            f.mediaView.setSubtitleSize(intExtra);
                        }
                        f.mediaView.setSubtitleEnabled(booleanExtra);
                    }
                    catch (Exception ex3) {
                    }
                }
                break;
            }
        }
    }
}
