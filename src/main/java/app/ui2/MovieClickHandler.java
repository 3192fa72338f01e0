/*
 * Handles clicks on the movie detail screen. Every branch reads the activity's current vodStream
 * or vodInfo at click time, so data loaded after the listener was attached is used.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.SingleMovieActivity;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.vodinfo.VodInfo;
import app.action.ActivityAction;
import app.tasks.MovieAdultCheckCallback;
import app.xtream.sync.StreamTask;
import app.xtream.sync.XtreamRepository;

/**
 * kind 0 runs a StreamTask for the current stream, kind 1 plays the trailer, and any other kind
 * toggles the stream's favourite.
 */
public final class MovieClickHandler implements View.OnClickListener {
    public final int kind;
    public final SingleMovieActivity activity;

    public MovieClickHandler(SingleMovieActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view0) {
        switch (this.kind) {
            case 0:
                SingleMovieActivity singleMovieActivity = this.activity;
                SimpleVodStream simpleVodStream = singleMovieActivity.vodStream;
                // ActivityAction kind 20 is given, with the stream, the activity and 28, to
                // MovieAdultCheckCallback.
                ActivityAction action = new ActivityAction(20, singleMovieActivity);
                XtreamRepository categoryLoader = App.instance.getCategoryLoader();
                MovieAdultCheckCallback resultCallback = new MovieAdultCheckCallback(simpleVodStream, singleMovieActivity, action, 28);
                // Dereferences the loader, so a null loader throws NullPointerException before the
                // task starts.
                categoryLoader.getClass();
                // The StreamTask runs through runInBackground with a null first argument.
                // MovieAdultCheckCallback receives its result along with the activity and the action.
                XtreamRepository.runInBackground(null, new StreamTask(categoryLoader, 1, simpleVodStream), resultCallback);
                return;
            case 1:
                VodInfo vodInfo = this.activity.vodInfo;
                // Missing info, a missing trailer, or a trailer of only whitespace all count as no
                // trailer and show the toast.
                if (vodInfo == null || this.activity.vodInfo.getInfo() == null || this.activity.vodInfo.getInfo().getYoutubeTrailer() == null || this.activity.vodInfo.getInfo().getYoutubeTrailer().trim().isEmpty()) {
                    this.activity.showToast("No trailer for this item.");
                    return;
                } else {
                    App.instance.playTrailer(this.activity.vodInfo.getInfo().getYoutubeTrailer());
                    return;
                }
            default:
                SingleMovieActivity singleMovieActivity2 = this.activity;
                singleMovieActivity2.getClass();
                // vodStream is passed without a null check, unlike the series handler, which skips
                // a null series.
                App.instance.getRepository().toggleFavorite(singleMovieActivity2.vodStream);
                return;
        }
    }
}
