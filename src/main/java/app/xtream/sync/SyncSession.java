package app.xtream.sync;

import android.app.Application;

import app.api.ApiClient;

/**
 * The application's hold on the panel: the client for the selected playlist, built once and
 * dropped (set to null) when the playlist changes.
 */
public abstract class SyncSession extends Application {
    public ApiClient client;

    /**
     * Whether opening a category of this name needs the parent password first.
     */
    public static boolean isLocked(String categoryName) {
        return AdultFilter.isAdult(categoryName);
    }
}
