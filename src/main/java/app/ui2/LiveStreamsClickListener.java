/*
 * Handles taps on the live TV screen's player controls and menus, and the action number given at
 * construction picks the behaviour. Actions 0 and 10 leave and enter full screen, and 1 toggles
 * the current channel as a favourite. Actions 2 to 8 open the brightness, volume, track,
 * aspect-ratio, channel-browser and EPG dialogs. Action 9 hides the controller overlay, 11 opens
 * the archive view, and any other value reloads the category list with empty arguments. Actions 1,
 * 7 and 8 read the current stream without a null check, so a stream must be selected first.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;
import com.evroza.app.dialog.player.EpgDialog;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerChannelBrowserDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.oneori.R;

import java.util.LinkedHashMap;

public final class LiveStreamsClickListener implements View.OnClickListener {
    public final int action;
    public final LiveStreamsActivity activity;

    public LiveStreamsClickListener(LiveStreamsActivity a, int act) {
        action = act;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        final LiveStreamsActivity a = activity;
        switch (action) {
            case 0:
                a.mediaView.setFullScreen(false);
                break;
            case 1:
                App.instance.getRepository().toggleFavorite(a.currentStream);
                break;
            case 2:
                BrightnessAndVolumeDialog.start(a, "BRIGHTNESS");
                break;
            case 3:
                BrightnessAndVolumeDialog.start(a, "VOLUME");
                break;
            case 4:
                // Track lists are read from the player at tap time, so the dialog shows the tracks
                // of whatever is playing now.
                PlayerTrackDialog.start(a, a.getString(R.string.audio_tracks), a.mediaView.getAudioTracks());
                break;
            case 5:
                PlayerTrackDialog.start(a, a.getString(R.string.video_tracks), a.mediaView.getVideoTracks());
                break;
            case 6:
                a.startActivity(new Intent(a, PlayerAspectRatioDialog.class));
                break;
            case 7:
                String streamId = String.valueOf(a.currentStream.getStreamId());
                a.currentStream.getName();
                a.currentStream.getUrls();
                // The category id passes through a map and a cast to String. If the cast fails,
                // the exception is swallowed and an empty category is sent.
                LinkedHashMap headers = new LinkedHashMap<>();
                headers.put("CategoryId", a.currentStream.getCategoryId());
                String lastCategory = "";
                try {
                    lastCategory = (String) headers.get("CategoryId");
                } catch (Exception e) {
                    // ignore
                }

                Intent i3 = new Intent(a, PlayerChannelBrowserDialog.class);
                // The channel id is sent as an int, parsed back from its string form.
                i3.putExtra("CHANNEL_ID", Integer.parseInt(streamId));
                i3.putExtra("CATEGORY_ID", lastCategory);
                a.startActivity(i3);

                break;
            case 8:
                // The EPG dialog gets getId() as a string, not getStreamId() as the channel
                // browser does.
                String streamId2 = String.valueOf(a.currentStream.getId());
                String streamTitle2 = a.currentStream.getName();

                Intent i4 = new Intent(a, EpgDialog.class);
                i4.putExtra("STREAM_ID", streamId2);
                i4.putExtra("STREAM_NAME", streamTitle2);
                a.startActivity(i4);
                break;
            case 9:
                a.controllerLayout.setVisibility(View.GONE);
                break;
            case 10:
                // A tap on the video first enters full screen. Once in full screen, later taps
                // only bring back the controller info, and only when it is hidden. Nothing happens
                // while no stream is selected.
                if (a.currentStream != null) {
                    if (a.mediaView.fullScreen) {
                        if (a.controllerLayout.getVisibility() != View.VISIBLE) {
                            a.showControllerInfo();
                        }
                    } else {
                        a.mediaView.setFullScreen(true);
                    }
                }
                break;
            case 11:
                Intent i = new Intent(a, LiveStreamsActivity.class);
                // Opens a new instance of this screen flagged with ARCHIVED set to true, rather
                // than changing this one.
                i.putExtra("ARCHIVED", true);
                a.startActivity(i);
                break;
            default:
                a.loadCategory("", "");
                break;
        }
    }
}
