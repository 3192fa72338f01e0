/*
 * Receives a stream list or an error for LiveStreamsActivity. Both modes take the same steps:
 * progress stops first, then the error message is toasted or the list is passed to showStreams.
 */
package app.ui2;

import app.ui.base.BaseActivity;
import app.xtream.sync.ResultCallback;
import com.evroza.app.activity.LiveStreamsActivity;

import java.util.List;

public final class LiveStreamsCallback implements ResultCallback {

    public final int mode;

    public final LiveStreamsActivity activity;

    public LiveStreamsCallback(LiveStreamsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                BaseActivity liveActivity = this.activity;
                liveActivity.showProgress(false);
                liveActivity.showToast(th.getMessage());
                break;
            default:
                BaseActivity streamsActivity = this.activity;
                streamsActivity.showProgress(false);
                streamsActivity.showToast(th.getMessage());
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                // The result must be a List; any other type throws ClassCastException before
                // progress stops.
                List streams = (List) result;
                LiveStreamsActivity liveActivity = this.activity;
                liveActivity.showProgress(false);
                LiveStreamsActivity.showStreams(liveActivity, streams);
                break;
            default:
                List streamList = (List) result;
                LiveStreamsActivity streamsActivity = this.activity;
                streamsActivity.showProgress(false);
                LiveStreamsActivity.showStreams(streamsActivity, streamList);
        }
    }
}
