/*
 * Drives a category download run. Each load method fetches one category list and reports it as
 * preparing, and each sync method requests the streams of the category at the head of a pending
 * list; CategoryPageHandler removes that head on success and calls back until the list is empty.
 * Failures from either stage go to handleCategoryError, which retries after five seconds until
 * retriesLeft runs out. Progress reaches the service through reportStatus. The same object also
 * backs staggered grid bookkeeping, where the scan and offset methods read a list of child views
 * and cache start and end offsets.
 */
package app.category;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.a_2;

import app.api.ApiClient;
import app.api.ApiListCallback;
import app.api.ApiService;
import app.favorites.PanelResponseCallback;
import app.tasks.SwitchRunnable;
import app.widget.SpanLayoutParams;
import app.xtream.sync.ServerConfig;

import com.google.android.gms.internal.measurement.k4_2;
import com.calroria.xtream.api.model.LiveCategory;
import com.calroria.xtream.api.model.SeriesCategory;
import com.calroria.xtream.api.model.VodCategory;
import com.calroria.xtream.data.ContentDownloadService;

import java.util.ArrayList;
import java.util.List;

// The same fields serve both the category download state and the staggered grid span bookkeeping.
public final class CategorySyncState {

    /**
     * This is a case-insensitive substring match: a name counts as adult if it contains adult, sex
     * or +18, so Adults Only and Movies +18 both match. A null name throws NullPointerException at
     * toLowerCase.
     */
    public static boolean isAdultCategory(final CategorySyncState state, final String categoryName) {

        String catName;
        catName = categoryName.toLowerCase();

        if ( catName.contains("adult") ) {
            return true;
        } else {
            if ( catName.contains("sex") ) {
                return true;
            } else {
                return catName.contains("+18");
            }
        }
    }

    public static void reportStatus(
            final DownloadListener service,
            final String syncType,
            final String status,
            final Integer progress,
            final Integer total) {

        // A null listener turns the report into a no-op, so callers need not check for one.
        if ( service == null ) { return; }
        service.onProgress(syncType, status, progress, total);

    }

    // Retries after five seconds while retries are left, otherwise reports the error and stops the service.
    public static void handleCategoryError(
            final CategorySyncState state,
            final Throwable t,
            final String categoryKey,
            final RetryAction retryAction) {

        ContentDownloadService service;

        // The cast requires state.service to be a ContentDownloadService, so this path applies
        // only to the download use of the class.
        service = (ContentDownloadService) state.service;
        // A run that a later start replaced and cancelled reports nothing more.
        if (service.downloader != state) {
            return;
        }

        Integer retryDelay;
        retryDelay = 5;

        // With retriesLeft at 5 after a successful page, five failures decrement it from 5 to 0
        // across five retries. The sixth failure lands here, broadcasts the throwable's message
        // and stops the service.
        if (state.retriesLeft == 0 ) {
            service.broadcastProgress( categoryKey,
                    "error",
                    t.getMessage() );
            service.stopSelf();
            return;
        }

        state.retriesLeft = state.retriesLeft - 1;

        // Reports waiting with the 5-second delay given as both progress and total.
        service.onProgress( categoryKey,
                "waiting",
                retryDelay,
                retryDelay);
        // new Handler() binds to the calling thread's Looper, so the retry runs on that thread
        // after 5 * 1000 = 5000 ms.
        new Handler().postDelayed(new SwitchRunnable( 7, retryAction ),
                retryDelay * 1000L);
    }

    /**
     * Requests one category per call, taken from the head of pending. CategoryPageHandler calls back
     * here until the list is empty.
     */
    public static void syncLiveCategories(CategorySyncState syncState, List pending ) {
        ContentDownloadService service;

        Integer progress;
        Integer groupSize;

        groupSize = syncState.liveTotal;
        service = (ContentDownloadService) syncState.service;

        // A null or empty list reports the group complete at total of total without making any
        // request.
        if (pending == null || pending.isEmpty()) {
            CategorySyncState.reportStatus(
                    service,
                    "live_categories",
                    "complete",
                    groupSize,
                    groupSize);
            return;
        }

        // Example: liveTotal 40 with 15 categories still pending reports 25 of 40 downloading.
        progress = groupSize - pending.size();

        CategorySyncState.reportStatus( service,
                "live_categories",
                "downloading",
                progress,
                groupSize);

        ApiClient xtream;
        xtream = (ApiClient) syncState.api;

        LiveCategory category;
        // Only the head is read here; CategoryPageHandler removes it once that category's streams
        // arrive.
        category = (LiveCategory) pending.get(0);

        String categoryId;
        categoryId = category.getCategoryId();

        CategoryPageHandler handler;
        handler = new CategoryPageHandler( syncState, pending, 0);

        ApiService apiService = xtream.service;
        ServerConfig config = xtream.config;
        // Live streams go through the ApiService directly with an ApiListCallback, while the VOD
        // and series methods call ApiClient helpers instead.
        apiService.getLiveStreams( config.password, config.host, categoryId )
                .enqueue( new ApiListCallback( xtream, handler, 1 ) );

    }

    public static void syncVodCategories(CategorySyncState syncState, List pending ) {

        ContentDownloadService service;
        Integer progress;
        Integer groupSize;

        service = (ContentDownloadService) syncState.service;
        groupSize = syncState.vodTotal;

        if ( pending == null || pending.isEmpty() ) {
            CategorySyncState.reportStatus( service,
                    "vod_categories",
                    "complete",
                    groupSize,
                    groupSize );

            return;
        }

        // This is the same head-first loop as the live method, with vodTotal as the group size.
        progress = groupSize - pending.size();
        CategorySyncState.reportStatus( service,
                "vod_categories",
                "downloading",
                progress,
                groupSize );

        ApiClient xtream;
        xtream = (ApiClient) syncState.api;

        VodCategory category;
        category = (VodCategory) pending.get(0);

        String categoryId;
        categoryId = category.getCategoryId();

        CategoryPageHandler handler;
        handler = new CategoryPageHandler( syncState, pending, 1);
        xtream.loadVodStreams( categoryId, handler );

    }

    public static void syncSeriesCategories(CategorySyncState syncState, List pending ) {
        ContentDownloadService service;

        Integer progress;
        Integer groupSize;

        service = (ContentDownloadService) syncState.service;
        groupSize = syncState.seriesTotal;

        if ( pending == null || pending.isEmpty() ) {
            CategorySyncState.reportStatus( service,
                    "series_categories",
                    "complete",
                    groupSize,
                    groupSize );

            return;
        }

        // This is the same head-first loop, using seriesTotal; progress is the count of categories
        // already removed from the list.
        progress = groupSize - pending.size();
        CategorySyncState.reportStatus( service,
                "series_categories",
                "downloading",
                progress,
                groupSize );

        ApiClient xtream;
        xtream = (ApiClient) syncState.api;

        SeriesCategory category;
        category = (SeriesCategory) pending.get(0);

        String categoryId;
        categoryId = category.getCategoryId();

        CategoryPageHandler handler;
        handler = new CategoryPageHandler(syncState, pending, 2);
        xtream.loadSeries( categoryId, handler );

    }

    public int seriesTotal;
    /**
     * Retry budget that handleCategoryError consumes and that CategoryPageHandler restores to 5
     * after each successful category page.
     */
    public int retriesLeft;
    /**
     * Holds a ContentDownloadService in download use and a StaggeredGridLayoutManager in grid use;
     * api is correspondingly an ApiClient or an ArrayList of child views.
     */
    public Object service;
    public int liveTotal;
    public int vodTotal;
    public Object api;

    public void loadSeriesCategories() {

        // Zeroing the total first makes the preparing report read 0 of 0. A failed list request is
        // retried through CategoryErrorHandler type 2, which calls this method again.
        this.seriesTotal = 0;

        CategorySyncState.reportStatus( (ContentDownloadService) this.service,
                "series_categories",
                "preparing",
                0,
                this.seriesTotal);

        ApiClient apiClient;
        apiClient = (ApiClient) this.api;

        CategoryErrorHandler errorState;
        errorState = new CategoryErrorHandler( this, 2);

        ApiService apiService = apiClient.service;
        ServerConfig config = apiClient.config;
        apiService.getSeriesCategories( config.password, config.host )
                .enqueue( new PanelResponseCallback( apiClient, 10, errorState ) );

    }

    public void loadVodCategories() {
        // Same sequence as the series load, with CategoryErrorHandler type 1 retrying through this
        // method.
        this.vodTotal = 0;
        CategorySyncState.reportStatus( (ContentDownloadService) this.service,
                "vod_categories",
                "preparing",
                0,
                this.vodTotal );

        ApiClient apiClient;
        apiClient = (ApiClient) this.api;

        CategoryErrorHandler errorState;
        errorState = new CategoryErrorHandler( this, 1);

        ApiService apiService = apiClient.service;
        ServerConfig config = apiClient.config;
        apiService.getVodCategories( config.password, config.host )
                .enqueue( new PanelResponseCallback( apiClient, 13, errorState ) );
    }

    public void loadLiveCategories() {
        // Same sequence for live categories, with CategoryErrorHandler type 0 retrying through
        // this method.
        this.liveTotal = 0;
        CategorySyncState.reportStatus( (ContentDownloadService) this.service,
                "live_categories",
                "preparing",
                0,
                this.liveTotal );

        ApiClient apiClient;
        apiClient = (ApiClient) this.api;

        CategoryErrorHandler errorState;
        errorState = new CategoryErrorHandler( this, 0);

        ApiService apiService = apiClient.service;
        ServerConfig config = apiClient.config;
        apiService.getLiveCategories( config.password, config.host )
                .enqueue( new PanelResponseCallback( apiClient, 11, errorState ) );
    }

    public int findFirstVisibleItemPosition() {
        ArrayList arrayList;
        StaggeredGridLayoutManager manager;

        arrayList = (ArrayList) this.api;
        manager = (StaggeredGridLayoutManager) this.service;

        int start;

        // The direction depends on manager.w: when it is set, the scan runs from the last child
        // down; otherwise it runs from index 0 up. For example, with 4 children and w set, it
        // visits 3, 2, 1, 0.
        if (manager.w) {
            start = arrayList.size() - 1;
        } else {
            start = 0;
        }
        int end;

        if (manager.w) {
            end = -1;
        } else {
            end = arrayList.size();
        }

        return this.scanPartiallyVisibleChild(start, end);

    }

    public int findLastVisibleItemPosition() {
        ArrayList arrayList;
        StaggeredGridLayoutManager manager;

        arrayList = (ArrayList) this.api;
        manager = (StaggeredGridLayoutManager) this.service;

        int start;

        // This is the reverse of findFirstVisibleItemPosition: for each value of manager.w, the
        // scan starts at the opposite end of the list.
        if (manager.w) {
            start = 0;
        } else {
            start = arrayList.size() - 1;
        }

        int end;

        if (manager.w) {
            end = arrayList.size();
        } else {
            end = -1;
        }
        return this.scanPartiallyVisibleChild( start, end);
    }

    // Returns the position of the first child that overlaps the visible area without lying fully inside it.
    public int scanPartiallyVisibleChild(int start, int end ) {
        StaggeredGridLayoutManager manager;

        manager = (StaggeredGridLayoutManager) this.service;

        View child;
        int index;
        int childStart;
        int childEnd;
        boolean startsBeforeEnd;
        boolean endsAfterStart;

        int childIdx;
        childIdx = -1;
        final int startAfterPadding = manager.r.m();
        final int endAfterPadding = manager.r.i();

        // step follows the sign of end minus start, and the loop stops before reaching end, so
        // start equal to end scans nothing and returns -1.
        int step = end > start ? 1 : -1;
        index = start;
        while (index != end) {
            child = (View) ((ArrayList) this.api).get(index);
            childStart = manager.r.g(child);
            childEnd = manager.r.d(child);
            startsBeforeEnd = childStart <= endAfterPadding;
            endsAfterStart = childEnd >= startAfterPadding;

            // Example with startAfterPadding 0 and endAfterPadding 100: a child spanning 90 to 130
            // overlaps and sticks out past the end, so it matches. One spanning 10 to 50 lies
            // fully inside and is skipped, and one spanning 120 to 160 does not overlap at all.
            if (startsBeforeEnd && endsAfterStart
                    && (childStart < startAfterPadding || childEnd > endAfterPadding)) {
                childIdx = a_2.M(child);
                return childIdx;
            } else {
                index = index + step;
            }
        }

        return childIdx;
    }

    public void reset() {
        ((ArrayList) this.api).clear();

        // Integer.MIN_VALUE marks both cached offsets as not computed, so the next getStartOffset
        // and getEndOffset calls recompute them from the views.
        this.liveTotal = Integer.MIN_VALUE;
        this.vodTotal = Integer.MIN_VALUE;
        this.seriesTotal = 0;

    }

    public void assignAnchorFromView() {
        ArrayList arrayList;
        StaggeredGridLayoutManager manager;
        View view;
        int index;
        SpanLayoutParams layoutParams;

        arrayList = (ArrayList) this.api;
        manager = (StaggeredGridLayoutManager) this.service;

        index = arrayList.size();
        // This reads the last child in the list, so the list must be non-empty; getEndOffset
        // checks that before calling. Each child's layout params must be SpanLayoutParams, or the
        // cast throws.
        view = (View) arrayList.get(index - 1);
        layoutParams = (SpanLayoutParams) view.getLayoutParams();

        this.vodTotal = manager.r.d(view);
        layoutParams.getClass();
    }

    public int getStartOffset(int defaultOffset) {
        ArrayList arrayList;
        arrayList = (ArrayList) this.api;

        // A cached value is returned as is until reset sets it back to Integer.MIN_VALUE.
        if ( this.liveTotal != Integer.MIN_VALUE ) { return this.liveTotal; }

        int size;
        size = arrayList.size();

        // An empty list returns defaultOffset without caching it, so a later call made once
        // children exist still computes the real offset.
        if (size == 0) { return defaultOffset; }

        View view;
        SpanLayoutParams layoutParams;

        view = (View) arrayList.get(0);
        layoutParams = (SpanLayoutParams) view.getLayoutParams();

        StaggeredGridLayoutManager manager;
        manager = (StaggeredGridLayoutManager) this.service;

        // The offset is computed from the first child and cached in liveTotal.
        this.liveTotal = manager.r.g(view);
        layoutParams.getClass();

        return this.liveTotal;
    }

    // Walks from the edge given by the direction and returns the last focusable child before the given position.
    public View findBoundaryChild(int offset, int groupSize ) {
        ArrayList arrayList;
        StaggeredGridLayoutManager manager;

        arrayList = (ArrayList) this.api;
        manager = (StaggeredGridLayoutManager) this.service;

        int size;
        int index;

        View boundary;
        View currentView;

        boundary = null;

        // A groupSize of -1 walks forward from index 0; any other value walks backward from the
        // last child.
        if ( groupSize == -1 ) {
            size = arrayList.size();
            index = 0;

            while ( index < size ) {
                currentView = (View) arrayList.get(index);
                // Example walking forward with manager.w unset, offset 6 and focusable children
                // whose a_2.M values are 3, 4, 5, 6: the walk passes 3, 4 and 5, stops at 6, and
                // returns the child with 5. If the very first child stops the walk, the result is
                // null.
                if ( manager.w && a_2.M(currentView) <= offset
                        || !manager.w && a_2.M(currentView) >= offset
                        || !currentView.hasFocusable() ) {
                    break;
                }
                index = index + 1;
                boundary = currentView;
            }

            return boundary;
        }

        index = (arrayList.size()) -1;

        while ( index >= 0 ) {

            currentView = (View) arrayList.get(index);
            if ( manager.w && a_2.M(currentView) >= offset
                    || !manager.w && a_2.M(currentView) <= offset
                    || !currentView.hasFocusable() ) {
                break;
            }
            index = index - 1;
            boundary = currentView;
        }

        return boundary;
    }

    public int getEndOffset(int defaultOffset) {
        ArrayList arrayList;
        arrayList = (ArrayList) this.api;

        // Same caching scheme as getStartOffset, using vodTotal and taking the last child via
        // assignAnchorFromView.
        if (this.vodTotal != Integer.MIN_VALUE) {
            return this.vodTotal;
        } else {

            final int size = arrayList.size();
            if (size == 0) {
                return defaultOffset;
            }

            this.assignAnchorFromView();

            return this.vodTotal;
        }

    }
}
