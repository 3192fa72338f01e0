/*
 * Dispatches the player control buttons of PlayerEpisodesActivity by mode. Modes 0 and any value
 * above 12 open the volume and brightness dialogs. Modes 1, 2 and 4 open track pickers, 3 and 8
 * start the speed and aspect-ratio screens, and 5 and 10 play next while 6 and 11 play previous.
 * Mode 7 closes the player, 9 opens the season browser for the current episode, and 12 toggles the
 * current series as a favorite.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.player.PlaylistItem;
import app.player.TrackOption;
import com.evroza.app.App;
import com.evroza.app.activity.PlayerEpisodesActivity;
import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerPlaybackSpeedDialog;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.SimpleSeries;

import java.util.ArrayList;

public final class PlayerControlClickListener implements View.OnClickListener {

    public final int mode;

    public final PlayerEpisodesActivity activity;

    public PlayerControlClickListener(PlayerEpisodesActivity playerEpisodesActivity, int mode) {
        this.mode = mode;
        this.activity = playerEpisodesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayerEpisodesActivity volumeHost = this.activity;
                volumeHost.getClass();
                BrightnessAndVolumeDialog.start(volumeHost, "VOLUME");
                break;
            case 1:
                PlayerEpisodesActivity audioHost = this.activity;
                PlayerTrackDialog.start(audioHost, audioHost.getString(R.string.audio_tracks), audioHost.mediaView.getAudioTracks());
                break;
            case 2:
                PlayerEpisodesActivity videoHost = this.activity;
                PlayerTrackDialog.start(videoHost, videoHost.getString(R.string.video_tracks), videoHost.mediaView.getVideoTracks());
                break;
            case 3:
                PlayerEpisodesActivity context = this.activity;
                context.startActivity(new Intent(context, PlayerPlaybackSpeedDialog.class));
                break;
            case 4:
                PlayerEpisodesActivity subtitleHost = this.activity;

                ArrayList<TrackOption> subtitleTracks = subtitleHost.mediaView.getTextTracks();
                // A new TrackOption goes at index 0, so the dialog list has one more entry than
                // there are tracks: 2 subtitle tracks give 3 options.
                subtitleTracks.add(0, new TrackOption());

                PlayerTrackDialog.start(subtitleHost, subtitleHost.getString(R.string.available_subtitles), subtitleTracks);

                break;
            case 5:
                PlayerEpisodesActivity forwardHost = this.activity;
                // The flag is true only while playNext runs, so any code it reaches that reads
                // manualNavigation sees this call as user-triggered. It is reset right after.
                forwardHost.manualNavigation = true;
                forwardHost.playNext();
                forwardHost.manualNavigation = false;
                break;
            case 6:
                PlayerEpisodesActivity backwardHost = this.activity;
                backwardHost.manualNavigation = true;
                backwardHost.playPrevious();
                backwardHost.manualNavigation = false;
                break;
            case 7:
                PlayerEpisodesActivity closingHost = this.activity;
                closingHost.finish();
                break;
            case 8:
                PlayerEpisodesActivity ratioHost = this.activity;
                ratioHost.startActivity(new Intent(ratioHost, PlayerAspectRatioDialog.class));
                break;
            case 9:
                PlayerEpisodesActivity browserHost = this.activity;

                // Reads the static currentSeries, which must already be set when this button is
                // pressed.
                int seriesId = PlayerEpisodesActivity.currentSeries.getSeriesId();
                String poster = PlayerEpisodesActivity.currentSeries.getPoster();

                PlaylistItem track = browserHost.currentStream();

                // With no current stream nothing opens. track.id must be numeric, or
                // Integer.parseInt throws NumberFormatException before the intent starts.
                if (track != null) {
                    String season = track.getExtra("Season");
                    Intent intent = new Intent(browserHost, PlayerSeasonBrowserDialog.class);
                    intent.putExtra("SERIES_POSTER", poster);
                    intent.putExtra("SERIES_ID", seriesId);
                    intent.putExtra("SEASON", season);
                    intent.putExtra("EPISODE_ID", Integer.parseInt(track.id));
                    browserHost.startActivity(intent);
                }
                break;
            case 10:
                PlayerEpisodesActivity nextHost = this.activity;
                nextHost.manualNavigation = true;
                nextHost.playNext();
                nextHost.manualNavigation = false;
                break;
            case 11:
                PlayerEpisodesActivity previousHost = this.activity;
                previousHost.manualNavigation = true;
                previousHost.playPrevious();
                previousHost.manualNavigation = false;
                break;
            case 12:
                // Converts the current stream to a SimpleSeries and flips its favorite state in
                // the repository.
                SimpleSeries sr = PlayerEpisodesActivity.toSimpleSeries(this.activity.currentStream());
                App.instance.getRepository().toggleFavorite(sr);
                break;
            default:
                PlayerEpisodesActivity brightnessHost = this.activity;
                brightnessHost.getClass();
                BrightnessAndVolumeDialog.start(brightnessHost, "BRIGHTNESS");
        }
    }
}
