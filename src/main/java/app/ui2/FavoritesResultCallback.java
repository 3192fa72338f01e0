/*
 * Routes loaded favourite lists to the screen that asked for them: modes 0 and 1 pass the list to
 * the movie and series browsing screen, and any other mode fills the favourites grid. The target
 * activity must match the mode, because each branch casts it to the type it expects.
 */
package app.ui2;

import com.evroza.app.activity.FavoritesActivity;
import com.evroza.app.activity.GeneralVodActivity;
import app.favorite.FavoritesListener;
import app.ui.adapter.StreamAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesResultCallback implements FavoritesListener {
    public final int mode;
    public final AccountBaseActivity target;

    public FavoritesResultCallback(AccountBaseActivity a, final int m) {
        mode = m;
        target = a;
    }
    @Override public final void onVodFavoritesLoaded(final List streams) {
        switch (mode) {
            case 0:
                GeneralVodActivity.onStreamsLoaded((GeneralVodActivity) target, streams);
                break;
            case 1:
                GeneralVodActivity.onStreamsLoaded((GeneralVodActivity) target, streams);
                break;
            default:
                // Builds the adapter on a copy of the list, so later changes to the caller's list
                // don't reach the grid. It then refreshes the empty state after the adapter is
                // attached.
                final FavoritesActivity a = (FavoritesActivity) target;
                a.adapter = new StreamAdapter(a, new ArrayList<>(streams), 1);
                a.gridView.setAdapter(a.adapter);
                a.updateEmptyState();
                break;
        }
    }

    // Favourite series arrive here; mode 1 shows them as mode 0 shows movies.
    @Override public final void onSeriesFavoritesLoaded(final List streams) {
        // Series go through the same mode switch as movies, so a favourites-grid instance shows
        // them in its grid too.
        onVodFavoritesLoaded(streams);
    }
}
