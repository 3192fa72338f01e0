/*
 * Error callback for the request that fetches a whole category list: type 0 is live, 1 is VOD and
 * any other value is series. On failure it passes the matching progress key and a retry of the
 * full list load to CategorySyncState.handleCategoryError, which chooses between a delayed retry
 * and giving up.
 */
package app.category;

import app.callback.BaseCallback;

public final class CategoryErrorHandler extends BaseCallback {

    public final int type;
    public final CategorySyncState sync;

    public CategoryErrorHandler(
            final CategorySyncState sync,
            final int type) {
        this.type = type;
        this.sync = sync;
    }

    /**
     * statusCode is not consulted, so every failure takes the same retry path whatever the
     * response code.
     */
    @Override public final void onError(int statusCode, Throwable t ) {
        switch ( type ) {
            case 0:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "live_categories",
                        () -> sync.loadLiveCategories() );
                break;
            case 1:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "vod_categories",
                        () -> sync.loadVodCategories() );
                break;
            default:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "series_categories",
                        () -> sync.loadSeriesCategories() );
                break;
        }

    }

}
