/*
 * Routes the result of a category load to the receiver, tagged with the content kind chosen by
 * type. The result is cast to a raw List.
 */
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
        // A type of 0 gives "LIVE", 1 gives "VOD", and any other value, such as 2, falls to the
        // default "SERIES".
        switch (this.type) {
            default: {
                CategoryLoadCompleteReceiver.syncCategories(this.receiver, "SERIES", this.server, (List)result);
                return;
            }
            case 1: {
                CategoryLoadCompleteReceiver.syncCategories(this.receiver, "VOD", this.server, (List)result);
                return;
            }
            case 0: {
                CategoryLoadCompleteReceiver.syncCategories(this.receiver, "LIVE", this.server, (List)result);
                return;
            }
        }
    }
}
