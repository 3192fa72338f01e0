/*
 * Delivers loaded live-stream favorites to one of two screens. Mode 0 shows them in
 * FavoritesActivity's grid through a new adapter over a copy of the list, and any other mode hands
 * them to LiveStreamsActivity.showStreams. The target is stored as a BaseActivity and cast to
 * match the mode.
 */
package app.ui2;

import app.favorite.FavoritesListener;
import app.ui.base.BaseActivity;

import com.evroza.app.activity.FavoritesActivity;
import com.evroza.app.activity.LiveStreamsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.StreamAdapter;

public final class StreamListCallback implements FavoritesListener {
    public final int mode;

    public final BaseActivity target;

    public StreamListCallback(final BaseActivity target, final int n) {
        this.mode = n;
        this.target = target;
    }

    @Override
    public final void onLiveFavoritesLoaded(final List list) {
        switch (this.mode) {
            case 0: {
                // The target must match the mode: a LiveStreamsActivity under mode 0, or a
                // FavoritesActivity under any other mode, throws ClassCastException.
                final FavoritesActivity f = (FavoritesActivity)this.target;
                final StreamAdapter adapter = new StreamAdapter(f, new ArrayList<>(list), 1);
                f.adapter = adapter;
                f.gridView.setAdapter(adapter);
                f.updateEmptyState();
                break;
            }
            default: {
                LiveStreamsActivity.showStreams((LiveStreamsActivity)this.target, list);
                break;
            }
        }
    }
}
