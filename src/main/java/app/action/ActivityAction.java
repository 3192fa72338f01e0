package app.action;

import app.core.MultiplexedCallback;
import app.dialogs.ContinueWatchingDialog;
import app.dialogs.PasswordVerifiedCallback;
import app.player.PlaylistItem;

import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.activity.SingleMovieActivity;
import com.garmenix.lib.api.model.VodStreamHistory;

import l3.f_2;

/**
 * Watch on a movie's page (kind 20), once the parental lock lets it through: the movie becomes a
 * player track that resumes where the history says, and the resume-or-start-over choice opens.
 */
public final class ActivityAction implements PasswordVerifiedCallback {
    public final int kind;
    public final SingleMovieActivity activity;

    public ActivityAction(int kind, SingleMovieActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPasswordVerified() {
        SimpleVodStream vod = this.activity.vodStream;
        PlaylistItem track = new PlaylistItem(String.valueOf(vod.getId()), vod.getName(), vod.getUrl());
        track.imageUrl = vod.getPoster();
        track.putExtra("CategoryId", vod.getCategoryId());
        VodStreamHistory history = this.activity.vodHistory;
        if (history != null) {
            // The history keeps the position in the unit the player saved it in.
            track.progressSeconds = history.getWatchedMilliSeconds();
            track.lengthSeconds = history.getTotalMillSeconds();
        }
        // The launch reads the movie page back from the holder.
        f_2 holder = new f_2(this.activity.watchButton);
        holder.u = this.activity;
        ContinueWatchingDialog.show(this.activity, track, new MultiplexedCallback(holder, this.kind, track));
    }
}
