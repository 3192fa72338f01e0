/*
 * Receives loads for SingleMovieActivity. Kind 0 hides the progress indicator, and kind 1 shows
 * related VOD streams in relatedGrid through a new RelatedAdapter built on a copy of the list.
 */
package app.ui2;

import com.evroza.app.activity.SingleMovieActivity;
import app.callback.BaseCallback;
import app.ui.adapter.RelatedAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SingleMovieCallbacks extends BaseCallback {
    public final int kind;
    public final SingleMovieActivity activity;

    public SingleMovieCallbacks(SingleMovieActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void hideLoading() {
        switch (this.kind) {
            case 0:
                this.activity.showProgress(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVodStreams(List list) {
        switch (this.kind) {
            case 1:
                SingleMovieActivity singleMovieActivity = this.activity;
                // Results arriving after the activity is no longer alive are dropped, so a closed
                // screen's grid is never touched.
                if (singleMovieActivity.isActivityAlive()) {
                    RelatedAdapter relatedAdapter = new RelatedAdapter(singleMovieActivity, new ArrayList(list));
                    singleMovieActivity.relatedGrid.setAdapter(relatedAdapter);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
