/*
 * Click handler that loads one favorites category into FavoritesActivity. Mode 0 requests VOD
 * favorites, mode 1 series and any other mode live streams, each with a callback suited to that
 * list type.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.FavoritesActivity;

public final class FavoritesClickListener implements View.OnClickListener {
    public final int mode;

    public final FavoritesActivity activity;

    public FavoritesClickListener(final FavoritesActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final FavoritesActivity f = this.activity;
        final int mode = this.mode;


        // Each mode pairs a type key with its receiving callback; StreamListCallback with mode 0
        // casts its target to FavoritesActivity, which this listener supplies.
        switch (mode) {
            case 0: {
                App.instance.getRepository().loadFavorites("VOD", new FavoritesResultCallback(f, 2));
                break;
            }
            case 1: {
                App.instance.getRepository().loadFavorites("SERIES", new FavoritesListCallback(f));
                break;
            }
            default: {
                App.instance.getRepository().loadFavorites("LIVE", new StreamListCallback(f, 0));
                break;
            }
        }
    }
}
