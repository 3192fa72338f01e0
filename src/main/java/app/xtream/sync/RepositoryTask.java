package app.xtream.sync;

import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs when a screen hands the repository its playlist and no download is running: if the
 * local catalogue already holds that playlist's data, the loaded broadcasts go out again so the
 * screens refresh their counts and lists from it. Answers whether it did.
 */
public final class RepositoryTask implements Callable {
    public final XtreamRepository repository;
    public final int kind;
    public final ServerConfig config;

    public RepositoryTask(XtreamRepository repository, int kind, ServerConfig config) {
        this.repository = repository;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object call() {
        if (this.repository.database == null || this.repository.database.countRows("categories", null) <= 0) {
            return Boolean.FALSE;
        }
        String[] actions = {"ACTION_LIVE_CATEGORY_LOADED", "ACTION_VOD_CATEGORY_LOADED", "ACTION_SERIES_CATEGORY_LOADED",
                "ACTION_SIMPLE_LIVE_LOADED", "ACTION_SIMPLE_VOD_LOADED", "ACTION_SIMPLE_SERIES_LOADED",
                "ACTION_ALL_STREAM_LOAD_COMPLETE"};
        for (String action : actions) {
            this.repository.context.sendBroadcast(new Intent(action));
        }
        return Boolean.TRUE;
    }
}
