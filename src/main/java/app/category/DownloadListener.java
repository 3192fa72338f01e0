package app.category;

/**
 * Told how the full content download goes: the content type, the step ("preparing",
 * "downloading", "waiting", "complete") and the progress against the total.
 */
public interface DownloadListener {
    void onProgress(String type, String action, Integer progress, Integer total);
}
