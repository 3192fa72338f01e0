/*
 * After a favourites change, sends ACTION_FAVORITE_UPDATE through the app context to any receiver
 * registered for it, then asks the FavoriteManager to reload its favourites with the stored
 * message and a null second argument.
 */
package app.favorite;

import android.content.Intent;

import com.evroza.app.App;

import favorites.FavoriteManager;

import callback.ApiCallback;

/**
 * kind is stored, but every value takes the same path.
 */
public final class FavoriteUpdateCallback extends ApiCallback {
	public final String message;
	public final FavoriteManager owner;
	public final int kind;

	public FavoriteUpdateCallback(FavoriteManager favoriteManager, String str,int kind) {
		super();
		this.kind = kind;
		this.owner = favoriteManager;
		this.message = str;
	}

	/**
	 * owner.context is cast to App, so the manager must hold the application context; any other
	 * context throws ClassCastException before anything is sent.
	 */
	public final void notifyFavoriteUpdate() {
		switch(kind) {
		case 0:
		((App) owner.context).sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
		owner.loadFavorites(message, null);
		return;
		case 1:
			((App) owner.context).sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
			owner.loadFavorites(message, null);
			return;
		default:
			((App) owner.context).sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
			owner.loadFavorites(message, null);
			return;
		}

	}
}
