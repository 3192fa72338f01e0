package lc;

import com.calroria.mediaview.MediaView;

import app.player.ControlViews;

import java.util.Date;

/**
 * A merged callback holder (a kind and the object u it was made for). Kind 13 is the media view's
 * progress tick: while the view's handler lives, it shows the player's position and posts itself
 * again a second later.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object u;

    public h_2(int kind, Object u) {
        this.kind = kind;
        this.u = u;
    }

    @Override
    public void run() {
        if (this.kind != 13) {
            return;
        }
        MediaView view = (MediaView) this.u;
        // uiHandler is dropped when playback stops or the view is released, which ends the ticks.
        if (view.exoPlayer == null || view.uiHandler == null) {
            return;
        }
        long position = view.exoPlayer.Q0();
        ControlViews views = view.playbackViews;
        if (views != null) {
            if (views.positionView != null) {
                views.positionView.setText(view.timeFormat.format(new Date(position)));
            }
            if (views.seekBar != null) {
                views.seekBar.setProgress((int) position);
            }
        }
        view.uiHandler.postDelayed(this, 1000L);
    }
}
