/*
 * Turns stored live and VOD history records into streams for the configured server and appends
 * them to FavoriteManager's shared static lists. It then sends an ACTION_FAVORITE_LOAD broadcast
 * tagged LIVE or VOD and, if a listener was given, hands that listener the whole shared list.
 */
package app.favorite;

import android.content.Intent;

import callback.ApiCallback;

import com.evroza.app.App;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.VodStreamHistory;

import favorites.FavoriteManager;

import app.xtream.sync.ServerConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class LiveVodFavoritesLoader extends ApiCallback {
    public final FavoriteManager owner;
    public final ServerConfig server;
    public final FavoritesListener listener;

    public LiveVodFavoritesLoader(FavoriteManager favoriteManager, ServerConfig serverConfig, FavoritesListener favoritesListener) {
        super();
        this.owner = favoriteManager;
        this.server = serverConfig;
        this.listener = favoritesListener;
    }

    /**
     * Each element must be a LiveStreamHistory or the loop throws ClassCastException. New streams
     * are appended, so the listener receives everything in liveFavorites, not only this batch.
     */
    public void loadLiveFavorites(List list) {
        for (LiveStreamHistory history : (List<LiveStreamHistory>) list) {
            FavoriteManager.liveFavorites.add(LiveStreamHistory.buildStream(history, this.server));
        }
        Intent intent = new Intent("ACTION_FAVORITE_LOAD");
        intent.putExtra("TYPE", "LIVE");
        ((App) this.owner.context).sendBroadcast(intent);
        // The broadcast goes out before the listener is called, and owner.context must be the App
        // instance for that cast to succeed.
        FavoritesListener favoritesListener = this.listener;
        if (favoritesListener != null) {
            favoritesListener.onLiveFavoritesLoaded(FavoriteManager.liveFavorites);
        }
    }

    /**
     * Only the map's values are used; keys are ignored and the order follows HashMap iteration.
     */
    public void loadVodFavorites(HashMap hashMap) {
        for (VodStreamHistory history : (Collection<VodStreamHistory>) hashMap.values()) {
            FavoriteManager.vodFavorites.add(VodStreamHistory.buildStream(history, this.server));
        }
        Intent intent = new Intent("ACTION_FAVORITE_LOAD");
        intent.putExtra("TYPE", "VOD");
        ((App) this.owner.context).sendBroadcast(intent);
        FavoritesListener favoritesListener = this.listener;
        if (favoritesListener != null) {
            favoritesListener.onVodFavoritesLoaded(FavoriteManager.vodFavorites);
        }
    }
}
