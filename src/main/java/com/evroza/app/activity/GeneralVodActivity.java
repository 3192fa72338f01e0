package com.evroza.app.activity;

import android.os.Bundle;
import android.widget.GridView;

import app.ui.adapter.StreamAdapter;
import app.ui2.CategoryListActivity;
import app.ui2.FocusAndClickRunnable;
import app.ui2.GeneralVodCallback;
import app.ui2.GeneralVodLoadCallback;
import app.ui2.GeneralVodHistoryCallback;
import app.ui2.ItemClickListener;
import app.ui2.ItemLongClickHandler;
import app.ui2.FavoritesResultCallback;
import app.favorite.StreamIdFilter;
import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.ServerConfig;
import app.xtream.sync.XtreamRepository;

import com.calroria.xtream.api.model.IBaseStream;
import com.evroza.app.App;
import com.evroza.app.custom.EmptyView;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.SortedCategory;

import favorites.FavoriteManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Movies or series (CATEGORY_TYPE extra ACTION_SIMPLE_VOD_LOADED / ACTION_SIMPLE_SERIES_LOADED)
 * in a poster grid, by category: the panel's categories plus the recent, favourite, all and new
 * rows. A click opens the movie or series (ItemClickListener kind 3), a long press the sort and
 * favourite menu (ItemLongClickHandler kind 1).
 */
public class GeneralVodActivity extends CategoryListActivity {
    public static final int DEFAULT_FLAGS = 0;

    public boolean series;
    public GridView gridView;
    public EmptyView emptyView;
    public StreamAdapter streamAdapter;

    /**
     * Shows the list with the saved sort, then opens the stream a search asked for
     * (App.selectedStreamId, cleared here whether or not it was found).
     */
    public static void onStreamsLoaded(GeneralVodActivity activity, List list) {
        activity.streamAdapter.setItems(list != null ? list : new ArrayList());
        activity.streamAdapter.setSelectedPosition(-1);
        if (!activity.streamAdapter.items.isEmpty()) {
            // The saved order has the form "a|b"; for example "1|0" sorts by name, A to Z.
            String order = App.instance.getPrefsStore().getString(activity.series ? "SERIES_STREAM_ORDER" : "VOD_STREAM_ORDER");
            if (order != null && !order.trim().isEmpty()) {
                String[] parts = order.split("\\|");
                activity.streamAdapter.sort(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 0);
            }
        }
        if (App.instance.selectedStreamId != 0) {
            // Read after the sort, so the position is the one shown.
            ArrayList items = activity.streamAdapter.items;
            for (int i = 0; i < items.size(); i++) {
                if (((IBaseStream) items.get(i)).getId() == App.instance.selectedStreamId) {
                    activity.gridView.setSelection(i);
                    activity.gridView.post(new FocusAndClickRunnable(activity, i, 0));
                    break;
                }
            }
        }
        App.instance.selectedStreamId = 0;
        activity.emptyView.update("vod", activity.gridView, activity.streamAdapter.getCount());
    }

    @Override
    public final ArrayList getItems() {
        ArrayList sortedCategories = new ArrayList<>();
        sortedCategories.add(new SortedCategory("recent", "Latest Viewed", 0, false));
        sortedCategories.add(new SortedCategory("fav", getString(R.string.favorites), 0, false));
        sortedCategories.add(new SortedCategory("all", "All Items", 0, false));
        sortedCategories.add(new SortedCategory("new", "Newly Added", 0, false));
        return sortedCategories;
    }

    @Override
    public final String getScreenTitle() {
        return getString(series ? R.string.series : R.string.movies);
    }

    @Override
    public final void onDataLoaded(Object data) {
        if (!(data instanceof SortedCategory)) return;
        SortedCategory category = (SortedCategory) data;
        String categoryId = category.getCategoryId();
        if (categoryId.equals("recent")) {
            // The backend keeps the history by playlist, so it cannot load without one.
            ServerConfig config = App.instance.readServer();
            if (config == null) {
                showToast("No server selected");
                finish();
                return;
            }
            showProgress(true);
            ApiClient apiClient = App.instance.getApiClient();
            if (series) apiClient.fetchSeriesHistory(config.name, new GeneralVodHistoryCallback(this, 1));
            else apiClient.fetchVodHistory(config.name, new GeneralVodHistoryCallback(this, 0));
        } else if (categoryId.equals("fav")) {
            App.instance.getRepository().loadFavorites(series ? "SERIES" : "VOD", new FavoritesResultCallback(this, series ? 1 : 0));
        } else if (categoryId.equals("all") || categoryId.equals("new")) {
            // Local catalogue: CategoryLoadTask 2 all movies, 3 new movies, 4 all series, 8 new
            // series; GeneralVodCallback modes 0..3 in the same order.
            boolean all = categoryId.equals("all");
            showProgress(true);
            XtreamRepository repository = App.instance.getCategoryLoader();
            int task = series ? (all ? 4 : 8) : (all ? 2 : 3);
            int mode = (series ? 2 : 0) + (all ? 0 : 1);
            XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, task), new GeneralVodCallback(this, mode));
        } else {
            loadCategory(categoryId, category.getName());
        }
    }

    /** Loads one panel category; the callback names each item's category. */
    public final void loadCategory(String categoryId, String categoryName) {
        showProgress(true);
        if (series) App.instance.getSession().loadSeries(categoryId, new GeneralVodLoadCallback(this, categoryName, 1));
        else App.instance.getSession().loadVodStreams(categoryId, new GeneralVodLoadCallback(this, categoryName, 0));
    }

    @Override
    public final void onSelectionChanged(int index, int oldIndex) {
        if (streamAdapter == null) return;
        if (index == 0) streamAdapter.clearSort();
        else streamAdapter.sort(index, oldIndex, 0);
    }

    @Override
    public final void onOptionSelected(int index, String text) {
        if (streamAdapter == null) return;
        Object result = streamAdapter.items.stream().filter(new StreamIdFilter(index, 3)).findFirst().orElse(null);
        if (result == null) return;
        IBaseStream stream = (IBaseStream) result;
        if (text.equals("fav_add")) App.instance.getRepository().add(stream);
        else if (text.equals("fav_remove")) {
            FavoriteManager favorites = App.instance.getRepository();
            favorites.remove(stream.getType(), String.valueOf(stream.getId()));
        }
    }

    @Override
    public final void onSeriesWatchingStatusRequired(android.content.Intent intent) {
        if (streamAdapter != null) streamAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onUserChanged() {
        setupList(findViewById(R.id.listCategory), series ? "ACTION_SIMPLE_SERIES_LOADED" : "ACTION_SIMPLE_VOD_LOADED", true);
        // Preloads the favourites, so the grid can mark them.
        App.instance.getRepository().loadFavorites(series ? "SERIES" : "VOD", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base closes the screen when no playlist is saved.
        if (isFinishing()) return;
        series = "ACTION_SIMPLE_SERIES_LOADED".equals(getIntent().getStringExtra("CATEGORY_TYPE"));
        setContentView(R.layout.activity_general_vod);
        gridView = (GridView) findViewById(R.id.gridStreams);
        emptyView = (EmptyView) findViewById(R.id.emptyView);
        streamAdapter = new StreamAdapter(this, new ArrayList(), 1);
        gridView.setAdapter(streamAdapter);
        gridView.setOnItemClickListener(new ItemClickListener(this, 3));
        gridView.setOnItemLongClickListener(new ItemLongClickHandler(this, 1));
        // Runs last because the loads it starts call back into the views bound above.
        onUserChanged();
    }
}
