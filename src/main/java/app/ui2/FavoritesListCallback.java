/*
 * Receives series favorites and shows them in FavoritesActivity's grid by installing a new adapter
 * over a copy of the list, then refreshes the empty-state view.
 */
package app.ui2;

import app.favorite.FavoritesListener;
import app.ui.adapter.StreamAdapter;

import com.evroza.app.activity.FavoritesActivity;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesListCallback implements FavoritesListener {
    public final FavoritesActivity activity;

    public FavoritesListCallback(final FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeriesFavoritesLoaded(final List list) {
        final FavoritesActivity f = this.activity;
        // The new ArrayList copies the incoming list, so the adapter holds its own list rather
        // than the caller's.
        final StreamAdapter adapter = new StreamAdapter(f, new ArrayList<>(list), 1);
        f.adapter = adapter;
        f.gridView.setAdapter(adapter);
        f.updateEmptyState();
    }
}
