/*
 * Runs the home screen for the saved playlist. onCreate binds the count labels, history grid and
 * navigation buttons and refreshes the subscription state. If no server with a user name is saved,
 * it opens PlaylistsActivity and finishes. Otherwise it requests offers and, when the category
 * repository is idle, gives it one Xtream URL per sync action and starts a sync. Favorites for
 * LIVE, VOD and SERIES load in either case. refreshSubscriptionState requests three histories.
 * populateHistory turns the three history lists into one grid, once loadedSourceCount reaches 3.
 * Broadcast hooks recount categories in the background, and onResume reloads the server list and
 * subscription state.
 */
package com.evroza.app.activity;

import app.tasks.CategoryResponseCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.ServerConfig;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.app.PanelAssets;
import com.evroza.app.gamelink.GameLinkActivity;
import com.evroza.oneori.R;
import com.jess.ui.TwoWayGridView;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;
import com.garmenix.lib.api.WatchStatusCallback;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import com.garmenix.lib.api.model.response.LoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.AccountBaseActivity;
import app.ui2.CompositeCallback;
import app.ui2.EmptyTaskCallback;
import app.ui2.PlaylistHomeClickListener;
import app.ui2.PlaylistHomeCountCallback;
import app.ui2.PlaylistHomeLoadCallback;

import okhttp3.OkHttpClient;

import app.ui.adapter.StreamAdapter;

import strings.StringUtils;

public class PlaylistHomeActivity extends AccountBaseActivity {

    public TextView liveCountText;
    public TextView moviesCountText;
    public TextView seriesCountText;
    public TextView playlistCountText;
    public View emptyHistoryLayout;
    public View subscribeLayout;
    public TwoWayGridView historyGrid;
    /**
     * Raw lists; populateHistory reads them as LiveStreamHistory, VodStreamHistory and
     * SeriesHistory entries.
     */
    public List liveHistory;
    public List vodHistory;
    public List seriesHistory;
    /**
     * Starts at 0; populateHistory builds nothing until it reaches 3, one per history kind.
     */
    public int loadedSourceCount;

    public PlaylistHomeActivity() {
        super(0);
        this.liveHistory = new ArrayList();
        this.vodHistory = new ArrayList();
        this.seriesHistory = new ArrayList();
        this.loadedSourceCount = 0;
    }

    /**
     * Returns early while fewer than three sources are counted or no server is saved. Each history
     * entry is copied field by field into a stream model. Live and VOD models then build their
     * playable URLs from the server; series models get no URL.
     */
    public static void populateHistory(PlaylistHomeActivity activity) {
        if (activity.loadedSourceCount < 3) {
            return;
        }
        ServerConfig server = App.instance.readServer();
        if (server == null) {
            return;
        }

        ArrayList liveItems = new ArrayList();
        for (LiveStreamHistory item : (List<LiveStreamHistory>) activity.liveHistory) {
            SimpleLiveStream live = new LiveStream();
            live.setCategoryId(item.getCategoryId());
            live.setStreamId(item.getStreamId());
            live.setName(item.getName());
            live.setStreamIcon(item.getStreamIcon());
            live.setEpgChannelId(item.getEpgChannelId());
            live.setTvArchive(item.getTvArchive());
            live.setIsAdult(item.getIsAdult());
            live.buildUrls(server);
            liveItems.add(live);
        }

        ArrayList vodItems = new ArrayList();
        for (VodStreamHistory item : (List<VodStreamHistory>) activity.vodHistory) {
            SimpleVodStream vod = new VodStream();
            vod.setCategoryId(item.getCategoryId());
            vod.setStreamId(item.getStreamId());
            vod.setName(item.getName());
            vod.setStreamIcon(item.getStreamIcon());
            vod.setIsAdult(item.getIsAdult());
            vod.buildUrl(server);
            vodItems.add(vod);
        }

        ArrayList seriesItems = new ArrayList();
        for (SeriesHistory item : (List<SeriesHistory>) activity.seriesHistory) {
            SimpleSeries series = new Series();
            series.setCategoryId(item.getCategoryId());
            series.setSeriesId(item.getSeriesId());
            series.setName(item.getName());
            series.setCover(item.getCover());
            seriesItems.add(series);
        }

        // Listeners and the six-column layout are set again each time the grid is rebuilt.
        activity.historyGrid.setOnItemClickListener(new CompositeCallback(2, activity));
        activity.historyGrid.setOnItemSelectedListener(new CategoryResponseCallback(17));
        activity.historyGrid.setNumColumns(6);

        // Order in the grid is live, then movies, then series. The adapter gets them in one
        // setItems, which requests the histories of each kind it holds.
        StreamAdapter adapter = new StreamAdapter(activity, new ArrayList<>(), 0);
        liveItems.addAll(vodItems);
        liveItems.addAll(seriesItems);
        adapter.setItems(liveItems);
        activity.historyGrid.setAdapter(adapter);

        // A null item list counts as empty. In that case the placeholder shows and the grid hides.
        if (adapter.items == null || adapter.getCount() <= 0) {
            activity.emptyHistoryLayout.setVisibility(View.VISIBLE);
            activity.historyGrid.setVisibility(View.GONE);
            return;
        }

        activity.emptyHistoryLayout.setVisibility(View.GONE);
        activity.historyGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onUserChanged() {
        // The counts are blanked on a user change until the count callbacks fill them again.
        liveCountText.setText("");
        moviesCountText.setText("");
        seriesCountText.setText("");
    }

    @Override
    public final void onSimpleSeriesLoad(Intent intent) {
        // An intent without an action is ignored. Each broadcast hook pairs a CategoryLoadTask
        // code with a PlaylistHomeCountCallback code; here task 1 goes with callback 0.
        if (intent.getAction() == null) {
            return;
        }
        XtreamRepository repository = App.instance.getCategoryLoader();
        PlaylistHomeCountCallback callback = new PlaylistHomeCountCallback(this, 0);
        XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 1), callback);
    }

    @Override
    public final void onAllStreamsLoadComplete(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        XtreamRepository repository = App.instance.getCategoryLoader();
        PlaylistHomeCountCallback callback = new PlaylistHomeCountCallback(this, 2);
        // Task 11 pairs with callback 2.
        XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 11), callback);
    }

    @Override
    public final void onFavoriteLoad(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        XtreamRepository repository = App.instance.getCategoryLoader();
        PlaylistHomeCountCallback callback = new PlaylistHomeCountCallback(this, 1);
        // Task 13 pairs with callback 1.
        XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 13), callback);
    }

    /**
     * With no login, or an unsubscribed one, only the subscribe banner shows. Otherwise the
     * empty-history placeholder shows until the grid is filled, and one request goes out for each
     * history kind. The server is read again before each request, so a null server skips only that
     * request.
     */
    public final void refreshSubscriptionState() {
        LoginResponse login = App.instance.login;
        if (login == null || !login.getSubscribed()) {
            subscribeLayout.setVisibility(View.VISIBLE);
            emptyHistoryLayout.setVisibility(View.GONE);
            historyGrid.setVisibility(View.GONE);
            return;
        }

        subscribeLayout.setVisibility(View.GONE);
        emptyHistoryLayout.setVisibility(View.VISIBLE);
        historyGrid.setVisibility(View.GONE);

        ServerConfig server = App.instance.readServer();
        if (server != null) {
            ApiClient apiClient = App.instance.getApiClient();
            String name = server.name;
            PlaylistHomeLoadCallback callback = new PlaylistHomeLoadCallback(this, 1);
            // Live history uses the raw API call wrapped in ResponseCallback code 1. VOD and
            // series use ApiClient helpers with load callback codes 2 and 3.
            apiClient.api.getLiveStreamHistory(name).enqueue(new ResponseCallback(apiClient, callback, 1));
        }

        server = App.instance.readServer();
        if (server != null) {
            App.instance.getApiClient().fetchVodHistory(server.name,
                    new PlaylistHomeLoadCallback(this, 2));
        }

        server = App.instance.readServer();
        if (server != null) {
            App.instance.getApiClient().fetchSeriesHistory(server.name,
                    new PlaylistHomeLoadCallback(this, 3));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_home);
        PanelAssets.apply(this);

        findViewById(R.id.btnReplay).setOnClickListener(new PlaylistHomeClickListener(this, 0));
        liveCountText = findViewById(R.id.txtChannelCount);
        moviesCountText = findViewById(R.id.txtMoviesCount);
        seriesCountText = findViewById(R.id.txtSeriesCount);
        playlistCountText = findViewById(R.id.txtPlaylistCount);

        View subscribeButton = findViewById(R.id.btnBannerSubscribe);
        if (subscribeButton != null) {
            subscribeButton.setOnClickListener(new PlaylistHomeClickListener(this, 1));
        }
        subscribeLayout = findViewById(R.id.layoutSubscribe);
        emptyHistoryLayout = findViewById(R.id.layoutEmptyHistory);
        historyGrid = findViewById(R.id.twoWayHistory);

        // The subscription refresh runs before the server check, so it happens even when the
        // screen redirects below.
        refreshSubscriptionState();

        findViewById(R.id.btnLive).setOnClickListener(new PlaylistHomeClickListener(this, 2));
        findViewById(R.id.btnMovies).setOnClickListener(new PlaylistHomeClickListener(this, 3));
        findViewById(R.id.btnSeries).setOnClickListener(new PlaylistHomeClickListener(this, 4));
        findViewById(R.id.btnFavorites).setOnClickListener(new PlaylistHomeClickListener(this, 5));
        findViewById(R.id.btnPlaylists).setOnClickListener(new PlaylistHomeClickListener(this, 6));
        findViewById(R.id.btnManagePlaylist).setOnClickListener(new PlaylistHomeClickListener(this, 7));

        ServerConfig server = App.instance.readServer();
        // With no server, or a null or blank username, the screen opens PlaylistsActivity and
        // finishes. The offers and sync steps are skipped, but the favorites loads below still
        // run.
        if (server == null || server.username == null || server.username.trim().isEmpty()) {
            startActivity(new android.content.Intent(this, PlaylistsActivity.class));
            finish();
        } else {
            App app = App.instance;
            app.cachedStatus = null;
            ApiClient apiClient = app.getApiClient();
            EmptyTaskCallback statusCallback = new EmptyTaskCallback();
            apiClient.api.getOffers().enqueue(new WatchStatusCallback(apiClient, statusCallback, 2));

            XtreamRepository repository = App.instance.getCategoryLoader();
            ServerConfig config = App.instance.readServer();
            if (config != null) {
                repository.config = config;
                OkHttpClient httpClient = repository.httpClient;
                // The config is assigned either way. A sync starts only when the repository has no
                // HTTP client yet, or when its dispatcher has no running and no queued calls, so a
                // sync in progress is not restarted.
                if (httpClient == null
                        || (httpClient.dispatcher().runningCallsCount() <= 0
                        && repository.httpClient.dispatcher().queuedCallsCount() <= 0)) {
                    String username = config.username;
                    // The username field is the base of each URL and must end in "/": a value
                    // ending in "8080" gets "/" appended, and one already ending in "/" is kept.
                    if (!username.endsWith("/")) {
                        username = username + "/";
                    }
                    // Xtream API endpoint for each sync action, filled in per action
                    String template = StringUtils.join(username, "player_api.php?action={{action}}&username=")
                            .append(config.password)
                            .append("&password=")
                            .append(config.host)
                            .toString();
                    // A fresh map replaces any earlier one. Each action key gets the template with
                    // {{action}} filled in, so ACTION_VOD_CATEGORY_LOADED maps to
                    // action=get_vod_categories. startSync comes after all six entries are in
                    // place.
                    repository.urlMap = new HashMap<>();
                    repository.urlMap.put("ACTION_LIVE_CATEGORY_LOADED", template.replace("{{action}}", "get_live_categories"));
                    repository.urlMap.put("ACTION_VOD_CATEGORY_LOADED", template.replace("{{action}}", "get_vod_categories"));
                    repository.urlMap.put("ACTION_SERIES_CATEGORY_LOADED", template.replace("{{action}}", "get_series_categories"));
                    repository.urlMap.put("ACTION_SIMPLE_LIVE_LOADED", template.replace("{{action}}", "get_live_streams"));
                    repository.urlMap.put("ACTION_SIMPLE_VOD_LOADED", template.replace("{{action}}", "get_vod_streams"));
                    repository.urlMap.put("ACTION_SIMPLE_SERIES_LOADED", template.replace("{{action}}", "get_series"));
                    repository.startSync();
                }
            }
        }

        // Favorites for all three kinds load on every onCreate, redirect or not.
        App.instance.getRepository().loadFavorites("LIVE", null);
        App.instance.getRepository().loadFavorites("VOD", null);
        App.instance.getRepository().loadFavorites("SERIES", null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception from reading the server or setting the config is dropped, so onResume
        // still reloads the server list.
        try {
            XtreamRepository repository = App.instance.getCategoryLoader();
            ServerConfig server = App.instance.readServer();
            repository.setConfig(server);
        } catch (Exception exception) {
        }

        // The playlist count is blanked, then the server list is requested with load callback code
        // 0.
        playlistCountText.setText("");
        ApiClient apiClient = App.instance.getApiClient();
        PlaylistHomeLoadCallback callback = new PlaylistHomeLoadCallback(this, 0);
        apiClient.api.getServers().enqueue(new ResponseCallback(apiClient, callback, 0));
        // Every resume refreshes the subscription state, which sends all three history requests
        // again.
        refreshSubscriptionState();
    }

    /**
     * Takes a View so it can serve as an XML onClick handler; it opens GameLinkActivity.
     */
    public void openGameLink(View view) {
        startActivity(new android.content.Intent(this, GameLinkActivity.class));
    }
}
