/*
 * Writes a frame-rate and network-speed label into the bitrate text of one of three player
 * screens; kind picks the screen, and the target is cast to it. For example, fps 25.0 and a speed
 * of 1200 give "25.0fps @ 1200kbs".
 */
package app.ui2;

import app.player.MediaViewListener;
import com.evroza.app.activity.PlayerEpisodesActivity;
import com.evroza.app.activity.PlayerVodActivity;
import com.calroria.mediaview.MediaView;

public final class PlaybackStatsRunnable implements Runnable {
    public final int kind;
    public final MediaViewListener target;
    public final float fps;
    public final MediaView view;

    public PlaybackStatsRunnable(MediaViewListener target, float fps, MediaView view, int i) {
        this.kind = i;
        this.target = target;
        this.fps = fps;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveStreamsPlayerListener liveStreamsPlayerListener = (LiveStreamsPlayerListener) this.target;
                // fps is the value captured when the runnable was built, but the network speed is
                // read from the view only when run() executes.
                String str = this.fps + "fps @ " + this.view.getCurrentNetworkSpeed() + "kbs";
                liveStreamsPlayerListener.activity.bitrateText.setText(str);
                return;
            case 1:
                PlayerEpisodesActivity playerEpisodesActivity = (PlayerEpisodesActivity) this.target;
                String str2 = this.fps + "fps @ " + this.view.getCurrentNetworkSpeed() + "kbs";
                playerEpisodesActivity.bitrateText.setText(str2);
                return;
            // Kinds other than 0 and 1 require the target to be a PlayerVodActivity, or the cast
            // throws.
            default:
                PlayerVodActivity playerVodActivity = (PlayerVodActivity) this.target;
                String str3 = this.fps + "fps @ " + this.view.getCurrentNetworkSpeed() + "kbs";
                playerVodActivity.bitrateText.setText(str3);
                return;
        }
    }
}
