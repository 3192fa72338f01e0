package app.core2;

import app.xtream.sync.ResultCallback;
import app.xtream.sync.ServerConfig;

import com.garmenix.lib.CategoryLoadCompleteReceiver;

import java.util.List;

public final class CategoryResultCallback implements ResultCallback {
    public final CategoryLoadCompleteReceiver receiver;
    public final ServerConfig server;
    public final int type;

    public CategoryResultCallback(final CategoryLoadCompleteReceiver receiver, final ServerConfig server, final int type) {
        this.type = type;
        this.receiver = receiver;
        this.server = server;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            default: {
                final List list = (List)result;
                final CategoryLoadCompleteReceiver target = this.receiver;
                final ServerConfig config = this.server;
                CategoryLoadCompleteReceiver.syncCategories(target, "SERIES", config, list);
                return;
            }
            case 1: {
                final List list = (List)result;
                final CategoryLoadCompleteReceiver target = this.receiver;
                final ServerConfig config = this.server;
                CategoryLoadCompleteReceiver.syncCategories(target, "VOD", config, list);
                return;
            }
            case 0: {
                final List list = (List)result;
                final CategoryLoadCompleteReceiver target = this.receiver;
                final ServerConfig config = this.server;
                CategoryLoadCompleteReceiver.syncCategories(target, "LIVE", config, list);
                return;
            }
        }
    }
}
