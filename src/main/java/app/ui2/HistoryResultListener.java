package app.ui2;

import callback.ApiCallback;

/**
 * Listener for a movie saved to the watch history; WatchStatusCallback itself announces the
 * change, so nothing is left to do here.
 */
public final class HistoryResultListener extends ApiCallback {
}
