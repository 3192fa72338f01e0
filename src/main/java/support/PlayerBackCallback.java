package support;

import c.y_2;

import mediaplayer.PlayerActivity;

/**
 * Back in a player: first hides the controls if they are up, the next Back leaves the player.
 */
public final class PlayerBackCallback extends y_2 {
    public final PlayerActivity activity;

    public PlayerBackCallback(PlayerActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (this.activity.mediaView != null && this.activity.mediaView.isControlsVisible()) {
            this.activity.mediaView.hideControls();
            return;
        }
        this.activity.finish();
    }
}
