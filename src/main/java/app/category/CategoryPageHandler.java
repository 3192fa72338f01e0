/*
 * Callback for one page of streams or series belonging to the category at the head of a pending
 * list that it shares with CategorySyncState. On success it restores the retry budget, tags every
 * received item with the head category, and removes that head. It then either reports the group
 * complete or asks CategorySyncState to request the new head, so the list drains one category per
 * round trip. On error it retries the same head, because the list has not been shortened. The type
 * code picks live (0), VOD (1) or series (2), and each success callback acts only for its own
 * type.
 */
package app.category;

import app.callback.BaseCallback;
import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.data.ContentDownloadService;

import java.util.List;
import java.util.stream.Collectors;

public final class CategoryPageHandler extends BaseCallback {

    public final int type;
    public final CategorySyncState sync;
    /**
     * This is the same list object the sync methods pass in, so removing its head here is what
     * advances the download.
     */
    public final List pending;

    public CategoryPageHandler(
            final CategorySyncState sync,
            final List pending,
            final int type) {
        this.type = type;
        this.sync = sync;
        this.pending = pending;
    }

    @Override public final void onError(int statusCode, Throwable t ) {
        switch ( type ) {
            case 0:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "live_categories",

                        () -> CategorySyncState.syncLiveCategories( sync, pending ) );
                break;
            case 1:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "vod_categories",
                        () -> CategorySyncState.syncVodCategories( sync, pending ) );
                break;
            default:
                CategorySyncState.handleCategoryError( sync,
                        t,
                        "series_categories",
                        () -> CategorySyncState.syncSeriesCategories(sync, pending ) );
                break;
        }

    }

    @Override public void onLiveStreams(List liveStreams ) {
        switch ( type ) {
            case 0:
                // Resetting to 5 makes the retry budget per category: after a success, five
                // consecutive failures on the next category are retried and a sixth stops the
                // service.
                sync.retriesLeft = 5;

                BaseCategory category;
                category = (BaseCategory) pending.get(0);

                boolean adult;
                adult = CategorySyncState.isAdultCategory( sync, category.getCategoryName() );

                // collect forces the lazy map to run on every element, and the setters act on the
                // received stream objects themselves.
                liveStreams.stream()
                        .map(new AdultFlagMapper( adult, category, 0 ) )
                        .collect( Collectors.toList() );

                // The head is removed only after tagging, because both the category and the adult
                // flag were read from pending.get(0).
                pending.remove(0);

                if ( pending.isEmpty() ) {
                    // Example: with liveTotal 30 and this being the last pending category, 30 of
                    // 30 is reported as complete.
                    CategorySyncState.reportStatus( (ContentDownloadService) sync.service,
                            "live_categories",
                            "complete",
                            sync.liveTotal,
                            sync.liveTotal);
                } else {
                    CategorySyncState.syncLiveCategories(sync, pending);
                }
                break;
            default:
                break;
        }
    }

    @Override public void onSeriesList(List seriesList ) {
        switch ( type ) {
            case 2:
                sync.retriesLeft = 5;

                // SeriesCategoryMapper reads pending.get(0) for each element, so this must run
                // before the head is removed below, or the series would get the next category's
                // name or hit an empty list.
                seriesList.stream()
                        .map(new SeriesCategoryMapper( pending ) )
                        .collect( Collectors.toList() );

                pending.remove(0);

                if ( pending.isEmpty() ) {
                    CategorySyncState.reportStatus( (ContentDownloadService) sync.service,
                            "series_categories",
                            "complete",
                            sync.seriesTotal,
                            sync.seriesTotal);
                } else {
                    CategorySyncState.syncSeriesCategories(sync, pending);
                }
                break;
            default:
                break;
        }
    }

    @Override public void onVodStreams(List vodStreams ) {
        switch ( type ) {
            case 1:
                sync.retriesLeft = 5;

                BaseCategory category;
                category = (BaseCategory) pending.get(0);

                boolean adult;
                adult = CategorySyncState.isAdultCategory( sync, category.getCategoryName() );

                vodStreams.stream()
                        .map(new AdultFlagMapper( adult, category, 1 ) )
                        .collect( Collectors.toList() );

                pending.remove(0);

                if ( pending.isEmpty() ) {
                    CategorySyncState.reportStatus( (ContentDownloadService) sync.service,
                            "vod_categories",
                            "complete",
                            sync.vodTotal,
                            sync.vodTotal);
                } else {
                    CategorySyncState.syncVodCategories(sync, pending);
                }
                break;
            default:
                break;
        }
    }
}
