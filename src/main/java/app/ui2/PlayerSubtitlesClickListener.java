/*
 * Buttons on the subtitle settings screen. Mode 0 builds the result that PlayerResultListener
 * reads: the switch state, one chosen track and a size. Mode 1 closes without a result, and other
 * modes, used on a TextView, reload the language list only when that view shows a left drawable.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.player.TrackOption;
import app.ui.adapter.TrackAdapter;

import com.evroza.app.activity.PlayerSubtitlesActivity;

public final class PlayerSubtitlesClickListener implements View.OnClickListener {
    public final int mode;

    public final PlayerSubtitlesActivity activity;

    public PlayerSubtitlesClickListener(final PlayerSubtitlesActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final PlayerSubtitlesActivity f = this.activity;
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final PlayerSubtitlesActivity playerSubtitlesActivity = f;
                final Intent intent = new Intent();
                intent.putExtra("SUBTITLE_ENABLED", playerSubtitlesActivity.subtitleSwitch.isChecked());
                final TrackAdapter availableSubtitleAdapter = playerSubtitlesActivity.availableSubtitleAdapter;
                TrackOption selectedTrack;
                // The available-subtitles selection wins; the second adapter is consulted only
                // when the first is missing or has nothing selected.
                if (availableSubtitleAdapter != null) {
                    selectedTrack = availableSubtitleAdapter.getSelectedTrack();
                }
                else {
                    selectedTrack = null;
                }
                TrackOption trackOption2 = selectedTrack;
                if (selectedTrack == null) {
                    final TrackAdapter oraSubtitleAdapter = playerSubtitlesActivity.oraSubtitleAdapter;
                    trackOption2 = selectedTrack;
                    if (oraSubtitleAdapter != null) {
                        trackOption2 = oraSubtitleAdapter.getSelectedTrack();
                    }
                }
                // Null when neither adapter has a selection, and the receiver then passes a null
                // subtitle track on.
                intent.putExtra("SELECTED_SUBTITLE_TRACK", trackOption2);
                final TrackOption sizeOption = playerSubtitlesActivity.subtitleSizeAdapter.getSelectedTrack();
                // The size option's data must be an Integer; with no selection the size is 0,
                // which is sent as is, so the receiver's default of 10 does not apply.
                final int subtitleSize = ((Integer) (sizeOption == null ? Integer.valueOf(0) : sizeOption.data)).intValue();
                intent.putExtra("SELECTED_SUBTITLE_SIZE", subtitleSize);
                playerSubtitlesActivity.setResult(Activity.RESULT_OK, intent);
                playerSubtitlesActivity.finish();
                break;
            }
            case 1: {
                f.finish();
                break;
            }
            default: {
                // The view is cast to TextView, so this branch needs a TextView button; index 0 of
                // the compound drawables is the left one.
                if (((TextView)view).getCompoundDrawables()[0] != null) {
                    f.populateLanguages();
                    break;
                }
                break;
            }
        }
    }
}
