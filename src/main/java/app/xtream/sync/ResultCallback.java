package app.xtream.sync;

/**
 * Receives the outcome of a task run by XtreamRepository.runInBackground, on the main thread.
 */
public interface ResultCallback {
    void onResult(Object result);

    /**
     * Most callers show nothing when a local query fails.
     */
    default void onError(Throwable error) {
    }
}
