/*
 * Callbacks for loaded live, series and VOD favorites; each defaults to a no-op.
 */
package app.favorite;

import java.util.List;

public interface FavoritesListener {

	default void onLiveFavoritesLoaded(List list) {
	}

	default void onSeriesFavoritesLoaded(List list) {
	}

	default void onVodFavoritesLoaded(List list) {
	}
}
