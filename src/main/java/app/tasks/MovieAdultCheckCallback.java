package app.tasks;

import app.action.ActivityAction;
import app.util.ParentalLock;
import app.xtream.sync.ResultCallback;

import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.activity.SingleMovieActivity;

/**
 * Answer of the adult-category check before a movie plays (kind 28): a movie of an adult
 * category asks for the parent password first. When the check itself fails the movie plays.
 */
public final class MovieAdultCheckCallback implements ResultCallback {
    public final SimpleVodStream stream;
    public final SingleMovieActivity activity;
    public final ActivityAction action;
    public final int kind;

    public MovieAdultCheckCallback(SimpleVodStream stream, SingleMovieActivity activity, ActivityAction action, int kind) {
        this.stream = stream;
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        ParentalLock.runUnlocked(this.activity, Boolean.TRUE.equals(result), this.action);
    }

    @Override
    public final void onError(Throwable error) {
        this.action.onPasswordVerified();
    }
}
