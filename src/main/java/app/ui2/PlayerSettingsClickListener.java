/*
 * Buttons on the player settings screen. Mode 0 packs the selected audio and video tracks into a
 * result intent, sets RESULT_OK and closes; any other mode closes without setting a result, so the
 * caller gets RESULT_CANCELED and applies nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.adapter.TrackAdapter;

import com.evroza.app.activity.PlayerSettingsActivity;

public final class PlayerSettingsClickListener implements View.OnClickListener {
    public final int mode;

    public final PlayerSettingsActivity activity;

    public PlayerSettingsClickListener(final PlayerSettingsActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final PlayerSettingsActivity f = this.activity;
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final Intent intent = new Intent();
                final TrackAdapter audioAdapter = f.audioAdapter;
                // A null adapter means its extra is omitted, and PlayerResultListener then reads
                // null for that track.
                if (audioAdapter != null) {
                    intent.putExtra("SELECTED_AUDIO_TRACK", audioAdapter.getSelectedTrack());
                }
                final TrackAdapter videoAdapter = f.videoAdapter;
                if (videoAdapter != null) {
                    intent.putExtra("SELECTED_VIDEO_TRACK", videoAdapter.getSelectedTrack());
                }
                // PlayerResultListener checks RESULT_OK before reading the extras.
                f.setResult(Activity.RESULT_OK, intent);
                f.finish();
                break;
            }
            default: {
                f.finish();
                break;
            }
        }
    }
}
