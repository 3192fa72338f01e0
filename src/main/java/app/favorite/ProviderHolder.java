/*
 * Callback that only keeps a reference to its FavoriteManager and adds no behaviour.
 */
package app.favorite;

import favorites.FavoriteManager;

import callback.ApiCallback;

public final class ProviderHolder extends ApiCallback {


	public final FavoriteManager owner;


	public ProviderHolder(FavoriteManager favoriteManager) {
		super();

		this.owner = favoriteManager;


	}
}
