package callback;

import java.util.HashMap;
import java.util.List;

/**
 * What a screen does with a backend answer. The backend's Retrofit callbacks (ResponseCallback,
 * ApiCallbackHandler, WatchStatusCallback) call these; each subclass overrides the ones its
 * request can bring and leaves the rest doing nothing.
 */
public abstract class ApiCallback {

    /**
     * A failed call: the HTTP status, or 0 when there was no answer, with the message to show.
     */
    public void onError(int code, Throwable error) {
    }

    /**
     * Runs after every answer, success or not (progress views are hidden here).
     */
    public void onFinish() {
    }

    /**
     * A call with no answer body succeeded.
     */
    public void onSuccess() {
    }

    /**
     * A call answered with a plain model (a change the backend accepted) succeeded.
     */
    public void onCompleted() {
    }

    /**
     * A list answer: playlists, sorted categories or products.
     */
    public void onItemsLoaded(List items) {
    }

    public void onLiveHistoryLoaded(List items) {
    }

    public void onVodHistoryLoaded(List items) {
    }

    public void onSeriesHistoryLoaded(List items) {
    }

    /**
     * A map answer, keyed by stream or series id.
     */
    public void onMapLoaded(HashMap items) {
    }
}
