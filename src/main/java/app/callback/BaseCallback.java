package app.callback;

import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;

import java.util.List;

/**
 * What a screen does with an IPTV panel answer. The panel client's Retrofit callbacks
 * (app.api.ApiCallback, ApiListCallback) call these; each subclass overrides the ones its request
 * can bring and leaves the rest doing nothing.
 */
public abstract class BaseCallback {

    /**
     * Runs first on every answer, success or not (progress views are hidden here).
     */
    public void hideLoading() {
    }

    /**
     * A failed call: the HTTP status, or 0 when there was no answer, with the message to show.
     */
    public void onError(int code, Throwable error) {
    }

    public void onLiveStreams(List streams) {
    }

    public void onVodStreams(List streams) {
    }

    public void onSeriesList(List series) {
    }

    public void onSeriesInfo(SeriesInfo info) {
    }

    public void onEpg(List listings) {
    }
}
