package app.ui2;

import app.ui.base.BaseActivity;
import app.xtream.sync.ResultCallback;
import com.evroza.app.activity.LiveStreamsActivity;

import java.util.List;

/**
 * Both mode branches behave identically: they hide progress first, then show the error toast or
 * the streams.
 */
public final class LiveStreamsCallback implements ResultCallback {

    public final int mode;

    public final LiveStreamsActivity activity;

    public LiveStreamsCallback(LiveStreamsActivity streamsAdapter, int location) {
        this.mode = location;
        this.activity = streamsAdapter;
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
    public final void onResult(Object fileTypes) {
        switch (this.mode) {
            case 0:
                // The result must be a List of streams. Any other type throws ClassCastException
                // here.
                List streams = (List) fileTypes;
                LiveStreamsActivity streamsAdapter = this.activity;
                streamsAdapter.showProgress(false);
                LiveStreamsActivity.showStreams(streamsAdapter, streams);
                break;
            default:
                List streamList = (List) fileTypes;
                LiveStreamsActivity streamsActivity = this.activity;
                streamsActivity.showProgress(false);
                LiveStreamsActivity.showStreams(streamsActivity, streamList);
        }
    }
}
