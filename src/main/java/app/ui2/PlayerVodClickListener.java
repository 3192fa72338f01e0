/*
 * Dispatches player control clicks to PlayerVodActivity: moving between items, opening track and
 * setting screens, closing the player and adding the current item to the repository. Actions that
 * depend on the current item read it first and do nothing when there is none. The screen-opening
 * actions start their activity or dialog and return at once.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.player.PlaylistItem;
import app.player.TrackOption;

import com.evroza.app.App;
import com.evroza.app.activity.PlayerVodActivity;
import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerPlaybackSpeedDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.util.ArrayList;

/**
 * One listener serves all player controls, and mode picks the action. Modes 5 and 10 both skip
 * forward, 6 and 11 both skip back, and any value outside 0 to 12 opens the brightness dialog.
 */
public final class PlayerVodClickListener implements View.OnClickListener {
    public final int mode;

    public final PlayerVodActivity activity;

    public PlayerVodClickListener(final PlayerVodActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final PlayerVodActivity f = this.activity;
        final int mode = this.mode;
        switch (mode) {
            case 12: {
                // With no current item there is nothing to add, so the click is ignored.
                final PlaylistItem track = f.currentStream();
                if (track == null) {
                    break;
                }
                final SimpleVodStream link = new SimpleVodStream();
                // The item's id must be a decimal integer; otherwise parseInt throws
                // NumberFormatException and nothing is added.
                link.setStreamId(Integer.parseInt(track.id));
                link.setName(track.title);
                link.setStreamIcon(track.imageUrl);
                // The category fields are filled with empty strings rather than left unset.
                link.setCategoryId("");
                link.setCategoryName("");
                App.instance.getRepository().add(link);
                break;
            }
            case 11: {
                f.playPrevious();
                break;
            }
            case 10: {
                f.playNext();
                break;
            }
            case 9: {
                final PlaylistItem track = f.currentStream();
                if (track != null) {
                    final String extra = track.getExtra("CategoryId");
                    final Intent intent = new Intent(f, PlayerVodBrowserDialog.class);
                    // The browser gets the current id parsed as in mode 12, plus the item's
                    // CategoryId extra as stored.
                    intent.putExtra("VOD_ID", Integer.parseInt(track.id));
                    intent.putExtra("CATEGORY_ID", extra);
                    f.startActivity(intent);
                    // Returning and breaking end the method the same way here.
                    return;
                }
                break;
            }
            case 8: {
                f.startActivity(new Intent(f, PlayerAspectRatioDialog.class));
                break;
            }
            case 7: {
                f.finish();
                break;
            }
            case 6: {
                f.playPrevious();
                break;
            }
            case 5: {
                f.playNext();
                break;
            }
            case 4: {
                final ArrayList<TrackOption> textTracks = f.mediaView.getTextTracks();
                // an empty entry first, to turn subtitles off
                textTracks.add(0, new TrackOption());
                PlayerTrackDialog.start(f, f.getString(R.string.available_subtitles), textTracks);
                break;
            }
            case 3: {
                f.startActivity(new Intent(f, PlayerPlaybackSpeedDialog.class));
                break;
            }
            case 2: {
                // The video and audio dialogs get the track lists as returned, with no leading off
                // entry.
                PlayerTrackDialog.start(f, f.getString(R.string.video_tracks), f.mediaView.getVideoTracks());
                break;
            }
            case 1: {
                PlayerTrackDialog.start(f, f.getString(R.string.audio_tracks), f.mediaView.getAudioTracks());
                break;
            }
            case 0: {
                // Mode 0 and the default branch open the same dialog, told apart only by the type
                // key.
                BrightnessAndVolumeDialog.start(f, "VOLUME");
                break;
            }
            default: {
                BrightnessAndVolumeDialog.start(f, "BRIGHTNESS");
                break;
            }
        }
    }
}
