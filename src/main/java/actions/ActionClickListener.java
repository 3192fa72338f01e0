package actions;

import android.content.Intent;
import android.view.View;

import com.evroza.app.activity.PlayerCatchupActivity;
import com.evroza.app.activity.PlayerSettingsActivity;

/**
 * The catch-up player's settings button (kind 5): opens the track settings with the stream's
 * audio and video tracks; the choice comes back through the player's result launcher.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerCatchupActivity activity;

    public ActionClickListener(int kind, PlayerCatchupActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PlayerSettingsActivity.class);
        intent.putExtra("AUDIO_TRACKS", this.activity.mediaView.getAudioTracks());
        intent.putExtra("VIDEO_TRACKS", this.activity.mediaView.getVideoTracks());
        this.activity.resultLauncher.D(intent);
    }
}
