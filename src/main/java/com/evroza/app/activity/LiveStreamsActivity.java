/*
 * Runs the live TV screen: a category list, a stream list, an embedded player, an EPG grid and a
 * controller overlay that hides itself on a timer. onCreate binds the views and listeners,
 * registers the player broadcast receiver and ends with onUserChanged, which picks the first
 * category and sets up the category list. onDataLoaded sends each category to a background
 * repository task or an API call, and showStreams fills, sorts and restores the stream list from a
 * loaded list. playStream starts a stream, resets and schedules the EPG, shows the overlay and
 * records history. The methods share currentStream, the epgHandler and hideHandler timers, and the
 * App.instance fields selectedStreamId and pendingCategoryId.
 */
package com.evroza.app.activity;

import app.tasks.DispatchReceiver;
import app.tasks.ReceiverCompat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.StreamTask;
import app.xtream.sync.ServerConfig;
import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import favorites.FavoriteManager;

import app.api.ApiListCallback;

import com.evroza.app.App;
import com.evroza.app.custom.EmptyView;
import com.evroza.app.gamelink.GameLinkFilter;
import com.evroza.oneori.R;
import com.calroria.mediaview.MediaView;
import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.Epg;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.garmenix.lib.api.ResponseCallback;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.SortedCategory;
import com.garmenix.lib.api.model.Subtitle;

import app.favorite.StreamIdFilter;

import java.util.ArrayList;
import java.util.List;

import jb.b0_2;

import app.ui2.CategoryListActivity;
import app.ui2.CompositeCallback;
import app.ui2.DelegatingCallback;
import app.ui2.HistorySaveCallback;
import app.ui2.ItemLongClickHandler;
import app.ui2.ListResultCallback;
import app.ui2.LiveStreamItemClickListener;
import app.ui2.LiveStreamsCallback;
import app.ui2.LiveStreamsClickListener;
import app.ui2.LiveStreamsDelayedTask;
import app.ui2.LiveStreamsFocusListener;
import app.ui2.LiveStreamsFocusTask;
import app.ui2.LiveStreamsPlayerListener;
import app.ui2.LiveStreamsSelectionListener;
import app.ui2.StreamListCallback;

import app.ui.adapter.EpgAdapter;
import app.ui.adapter.LiveStreamAdapter;

import app.dialogs.StreamSelector;

import app.player.PlaylistItem;
import app.player.TrackOption;

import app.splash.ScreenCallback;

import app.ui.base.DialogDismissListener;

public class LiveStreamsActivity extends CategoryListActivity {
    public static final int DEFAULT_MODE2 = 0;
    /**
     * Delay in milliseconds for the hide tasks scheduled after a touch, a key press in fullscreen,
     * or showControllerInfo.
     */
    public final long hideDelayMs = 9000L;
    /**
     * Registered in onCreate for five player broadcast actions and unregistered in onDestroy.
     */
    public final DispatchReceiver playerReceiver = new DispatchReceiver(7, this, false);
    /**
     * Each timer is replaced rather than reused: the old handler's callbacks are cleared first, so
     * at most one pending hide task and one pending EPG task come from these fields.
     */
    public Handler epgHandler, hideHandler;
    public MediaView mediaView;
    public ListView streamList;
    public TextView epgStatusText;
    public EmptyView emptyView;
    public ImageView catchupIcon, favoriteButton, controllerLogo;
    public TextView epgNameText, epgTimeText, bitrateText, audioButton, videoButton, controllerStreamName;
    public ProgressBar epgProgressBar;
    public EpgAdapter epgAdapter;
    public GridView epgGrid;
    public View controllerLayout;
    public LiveStreamAdapter streamAdapter;
    public LiveStreamAdapter secondaryAdapter;
    /**
     * The stream last started by playStream. Its stream id decides whether tapping a stream again
     * only goes fullscreen, and showControllerInfo dereferences it without a null check.
     */
    public SimpleLiveStream currentStream;
    /**
     * Read from the ARCHIVED extra. It hides the replay tab, titles the screen "Replay", passes
     * false to setupList and starts an extra category load in onUserChanged.
     */
    public boolean archived;

    {
        // Registers the activity result callback
        f.b_2 contract = new f.b_2(1);
        u(new CompositeCallback(0, LiveStreamsActivity.this), contract);
    }

    /**
     * Static helper that fills the stream list from a loaded list. Items pass through
     * GameLinkFilter, the saved sort is applied, the playing stream is highlighted, and the
     * selection is restored once. It then schedules follow-up tasks and updates the empty view
     * from the final adapter count.
     */
    public static void showStreams(LiveStreamsActivity activity, List list) {
        List live = GameLinkFilter.filter(activity, list);
        activity.streamAdapter.setItems(live);
        activity.streamAdapter.setSelectedPosition(-1);
        if (live != null && !live.isEmpty()) {
            // The saved order must be two integers joined by "|", e.g. "2|0" becomes sort(2, 0,
            // 0). A null or blank value skips sorting, and a value without a number on each side
            // throws from parseInt or from the array index.
            String order = App.instance.getPrefsStore().getString("LIVE_STREAM_ORDER");
            if (order != null && !order.trim().isEmpty()) {
                String[] coords = order.split("\\|");
                activity.streamAdapter.sort(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), 0);
            }
        }
        SimpleLiveStream current = activity.currentStream;
        if (current != null) {
            // The adapter marks the playing row by stream id, and notifyDataSetChanged redraws the
            // rows so the mark shows.
            activity.streamAdapter.selected = current.getStreamId();
            activity.streamAdapter.notifyDataSetChanged();
        }
        // The pending selection is matched against getId(), not getStreamId(), and only the first
        // match is scrolled to and focused.
        if (App.instance.selectedStreamId != 0) {
            for (int i = 0; i < live.size(); i++) {
                if (((SimpleLiveStream) live.get(i)).getId() == App.instance.selectedStreamId) {
                    activity.streamList.setSelection(i);
                    activity.streamList.post(new LiveStreamsFocusTask(activity, i, 0));
                    break;
                }
            }
        }
        // Cleared even when no row matched, so a later reload does not jump to the same stream
        // again.
        App.instance.selectedStreamId = 0;
        activity.streamList.postDelayed(new LiveStreamsDelayedTask(activity, 1), 100L);
        Intent intent = activity.getIntent();
        if (intent != null && intent.getBooleanExtra("GAMELINK_MODE", false) && activity.streamAdapter.getCount() > 0)
            activity.streamList.postDelayed(new LiveStreamsFocusTask(activity, 0, 0), 350L);
        activity.emptyView.update("live", activity.streamList, activity.streamAdapter.getCount());
    }

    @Override
    public final void onSeriesWatchingStatusRequired(Intent intent) { updateFavoriteIcon(); if (streamAdapter != null) streamAdapter.notifyDataSetChanged(); }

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
    public final String getScreenTitle() { return archived ? "Replay" : getString(R.string.live_tv); }

    @Override
    public final void onDataLoaded(Object data) {
        if (data instanceof BaseCategory) {
            String categoryId = ((BaseCategory) data).getCategoryId();
            streamAdapter.setSelectedPosition(-1);
            {
                XtreamRepository repository = App.instance.getCategoryLoader();
                ListResultCallback callback = new ListResultCallback(LiveStreamsActivity.this, 1);
                XtreamRepository.runInBackground(LiveStreamsActivity.this, new StreamQueryTask(repository, categoryId, 5), callback);
            } return;
        }
        // Any data that is not a BaseCategory must be a SortedCategory, or this cast throws
        // ClassCastException.
        SortedCategory category = (SortedCategory) data;
        if (category.getCategoryId().equals("recent")) {
            // Watch history needs a server. Without one, the screen shows a toast and closes.
            ServerConfig config = App.instance.readServer();
            if (config == null) {
                showToast("No server selected");
                finish();
                return;
            }
            {
                showProgress(true);
                {
                    ApiClient apiClient = App.instance.getApiClient();
                    String str = config.name;
                    ScreenCallback screenCallback = new ScreenCallback(2, LiveStreamsActivity.this);
                    // History is requested by the server's name and delivered asynchronously
                    // through the ResponseCallback.
                    apiClient.api.getLiveStreamHistory(str).enqueue(new ResponseCallback(apiClient, screenCallback, 1));
                }
            }
        } else if (category.getCategoryId().equals("fav")) App.instance.getRepository().loadFavorites("LIVE", new StreamListCallback(this, 1));
        else if (category.getCategoryId().equals("all")) {
            showProgress(true);
            {
                XtreamRepository repository = App.instance.getCategoryLoader();
                LiveStreamsCallback callback = new LiveStreamsCallback(this, 0);
                XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 5), callback);
            }
        } else if (category.getCategoryId().equals("new")) {
            showProgress(true);
            {
                XtreamRepository repository = App.instance.getCategoryLoader();
                LiveStreamsCallback callback = new LiveStreamsCallback(this, 1);
                XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 7), callback);
            }
        } else loadCategory(category.getCategoryId(), category.getName());
    }

    @Override
    public final void onSelectionChanged(int index, int oldIndex) { if (streamAdapter == null) return; if (index == 0) streamAdapter.clearSort(); else streamAdapter.sort(index, oldIndex, 0); }

    @Override
    public final void onUserChanged() {
        String query = getIntent().getStringExtra("GAMELINK_QUERY");
        if (query != null && !query.trim().isEmpty()) App.instance.pendingCategoryId = "all";
        else {
            String lastCat = App.instance.pendingCategoryId;
            if (lastCat == null || lastCat.trim().isEmpty()) App.instance.pendingCategoryId = "recent";
        }
        setupList(findViewById(R.id.listCategory), "ACTION_SIMPLE_LIVE_LOADED", !archived);
        if (archived) {
            XtreamRepository repository = App.instance.getCategoryLoader();
            ListResultCallback callback = new ListResultCallback(this, 0);
            XtreamRepository.runInBackground(this, new CategoryLoadTask(repository, 9), callback);
        }
        App.instance.getRepository().loadFavorites("LIVE", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streams_2);
        archived = getIntent().getBooleanExtra("ARCHIVED", false);
        View replTab = findViewById(R.id.btnReplay);
        if (archived) replTab.setVisibility(View.GONE);
        else {
            replTab.setVisibility(View.VISIBLE);
            replTab.setOnClickListener(new LiveStreamsClickListener(this, 11));
        }
        mediaView = findViewById(R.id.mediaView);
        streamList = findViewById(R.id.listStreams);
        emptyView = findViewById(R.id.emptyView);
        emptyView.setRetryListener(new LiveStreamsClickListener(this, 12));
        epgStatusText = findViewById(R.id.txtEpgStatus);
        epgGrid = findViewById(R.id.gridEpg);
        controllerLayout = findViewById(R.id.layoutController);
        controllerLogo = findViewById(R.id.controllerLogo);
        catchupIcon = findViewById(R.id.epgCatchup);
        View quitTab = findViewById(R.id.btnQuit);
        quitTab.setOnClickListener(new LiveStreamsClickListener(this, 0));
        bitrateText = findViewById(R.id.txtBitrate);
        audioButton = findViewById(R.id.btnAudio);
        videoButton = findViewById(R.id.btnVideo);
        favoriteButton = findViewById(R.id.btnFavorite);
        favoriteButton.setOnClickListener(new LiveStreamsClickListener(this, 1));
        View brightnessTab = findViewById(R.id.btnBrightness);
        brightnessTab.setOnClickListener(new LiveStreamsClickListener(this, 2));
        View volumeTab = findViewById(R.id.btnVolume);
        volumeTab.setOnClickListener(new LiveStreamsClickListener(this, 3));
        audioButton.setOnClickListener(new LiveStreamsClickListener(this, 4));
        videoButton.setOnClickListener(new LiveStreamsClickListener(this, 5));
        View ratioTab = findViewById(R.id.btnRatio);
        ratioTab.setOnClickListener(new LiveStreamsClickListener(this, 6));
        View streamsTab = findViewById(R.id.btnStreams);
        streamsTab.setOnClickListener(new LiveStreamsClickListener(this, 7));
        View epgTab = findViewById(R.id.btnTvGuide);
        epgTab.setOnClickListener(new LiveStreamsClickListener(this, 8));
        controllerLayout.setOnClickListener(new LiveStreamsClickListener(this, 9));
        controllerStreamName = findViewById(R.id.controllerStreamName);
        controllerStreamName.setSelected(true);
        epgNameText = findViewById(R.id.epgName);
        epgTimeText = findViewById(R.id.epgTime);
        epgProgressBar = findViewById(R.id.epgProgress);
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_CURRENT_CHANNEL_UPDATE");
        filter.addAction("BROADCAST_ACTION_ASPECT_RATIO_UPDATE");
        filter.addAction("BROADCAST_ACTION_TEXT_TRACK_UPDATE");
        filter.addAction("BROADCAST_ACTION_AUDIO_TRACK_UPDATE");
        filter.addAction("BROADCAST_ACTION_VIDEO_TRACK_UPDATE");
        // From Android 13 (TIRAMISU) registration goes through ReceiverCompat. Older versions use
        // the plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ReceiverCompat.registerReceiver(this, playerReceiver, filter);
        else registerReceiver(playerReceiver, filter);
        streamList.setOnFocusChangeListener(new LiveStreamsFocusListener(this, 0));
        streamList.setOnItemClickListener(new LiveStreamItemClickListener(this, 0));
        streamList.setOnItemLongClickListener(new ItemLongClickHandler(this, 2));
        streamList.setOnItemSelectedListener(new LiveStreamsSelectionListener(this, 1));
        // The adapter is only created when none exists yet, so an existing one and its items are
        // kept.
        if (streamAdapter == null) {
            streamAdapter = new LiveStreamAdapter(LiveStreamsActivity.this, new ArrayList<>(), R.layout.item_livestream_2);
            streamList.setAdapter(streamAdapter);
        }
        epgAdapter = new EpgAdapter(this, new ArrayList<>());
        epgGrid.setOnFocusChangeListener(new LiveStreamsFocusListener(this, 1));
        epgGrid.setOnItemSelectedListener(new LiveStreamsSelectionListener(this, 0));
        epgGrid.setOnItemClickListener(new LiveStreamItemClickListener(this, 1));
        epgGrid.setAdapter(epgAdapter);
        mediaView.setKeepScreenOn(true);
        mediaView.setOnClickListener(new LiveStreamsClickListener(this, 10));
        mediaView.setMediaViewListener(new LiveStreamsPlayerListener(this));
        // StreamSelector.instance is a static shared instance created on first use. Its dismiss
        // listener is pointed at this activity each time.
        if (StreamSelector.instance == null) StreamSelector.instance = new StreamSelector(LiveStreamsActivity.this);
        StreamSelector.instance.setOnDismissListener(new DialogDismissListener(LiveStreamsActivity.this, 1));
        onUserChanged();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            if (mediaView.fullScreen) {
                if (null != hideHandler) hideHandler.removeCallbacksAndMessages(null);
                hideHandler = null;
                hideHandler = new Handler();
                hideHandler.postDelayed(new LiveStreamsDelayedTask(this, 5), hideDelayMs);
            } return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean isBackNavigationBlocked() {
        if (controllerLayout.getVisibility() == View.VISIBLE) {
            controllerLayout.setVisibility(View.GONE);
            return true;
        } else if (mediaView.fullScreen) {
            mediaView.setFullScreen(false);
            streamList.postDelayed(new LiveStreamsDelayedTask(this, 8), 500L);
            return true;
        } else if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
            if (listView.hasFocus())
                if (listView.getSelectedItemPosition() == 0) { finish(); return true; } else { listView.setSelection(0); return true; }
            else if (streamList.hasFocus())
                if (streamList.getSelectedItemPosition() == 0) { finish(); return true; } else { streamList.setSelection(0); return true; }
        } return false;
    }

    @Override
    public final void onOptionSelected(int index, String text) {
        if (streamAdapter != null) {
            Object result = streamAdapter.items.stream().filter(new StreamIdFilter(index, 4)).findFirst().orElse(null);
            if (result != null) {
                IBaseStream o = (IBaseStream) result;
                if (text.equals("fav_add")) App.instance.getRepository().add(o);
                else if (text.equals("fav_remove")) {
                    FavoriteManager g = App.instance.getRepository(); String type = o.getType(); int id = o.getId();
                    g.remove(type, String.valueOf(id));
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mediaView.fullScreen) {
            if (null != hideHandler) hideHandler.removeCallbacksAndMessages(null);
            hideHandler = null;
            hideHandler = new Handler();
            hideHandler.postDelayed(new LiveStreamsDelayedTask(this, 0), hideDelayMs);
            int i1 = event.getKeyCode();
            if (i1 == KeyEvent.KEYCODE_DPAD_UP || i1 == KeyEvent.KEYCODE_CHANNEL_UP || i1 == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_UP) {
                try { playNext(); return true; } catch (Exception e) { e.printStackTrace(); return true; }
            } else if (i1 == KeyEvent.KEYCODE_DPAD_DOWN || i1 == KeyEvent.KEYCODE_CHANNEL_DOWN || i1 == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_DOWN) {
                try {
                    if (streamAdapter != null && streamAdapter.items != null && !streamAdapter.items.isEmpty()) {
                        // The previous row is clamped at 0: selected 3 gives 2, and selected 0
                        // gives -1, clamped to 0, replaying the first row. performItemClick fires
                        // the list's item click listener as if the row was tapped.
                        int i2 = streamList.getSelectedItemPosition() - 1; i2 = (i2 > 0) ? i2 : 0; streamList.setSelection(i2); streamList.smoothScrollToPosition(i2); streamList.performItemClick(null, i2, i2);
                    } return true;
                } catch (Exception e) { e.printStackTrace(); return true; }
            } else if (i1 == KeyEvent.KEYCODE_DPAD_CENTER || i1 == KeyEvent.KEYCODE_ENTER) {
                if (controllerLayout.getVisibility() != View.VISIBLE) showControllerInfo();
                return true;
            }
        }
        // The shared selector is recreated if it was cleared since onCreate.
        if (StreamSelector.instance == null) StreamSelector.instance = new StreamSelector(LiveStreamsActivity.this);
        StreamSelector.instance.dispatchKeyEvent(event);
        return super.onKeyDown(keyCode, event);
    }

    public final void loadCategory(String categoryId, String categoryName) {
        // A blank id falls back to the category list's selected item. If there is none, it returns
        // before showing progress.
        if (categoryId == null || categoryId.trim().isEmpty()) {
            SortedCategory category = (SortedCategory) adapter.getItem(adapter.selectedPosition);
            if (category == null) return; categoryId = category.getCategoryId(); categoryName = category.getName();
        } showProgress(true);
        app.api.ApiClient client = App.instance.getSession();
        DelegatingCallback callback = new DelegatingCallback(LiveStreamsActivity.this, 0, categoryName);
        ServerConfig config = client.config;
        // The request uses the session's server password and host with the category id. It runs
        // asynchronously, and the category name travels with the DelegatingCallback.
        client.service.getLiveStreams(config.password, config.host, categoryId).enqueue(new ApiListCallback(client, callback, 1));
    }

    @Override
    public final void onDestroy() {
        // The broadcasts registered in onCreate and the pending hide and EPG timers end with
        // this screen.
        unregisterReceiver(playerReceiver);
        if (null != hideHandler) hideHandler.removeCallbacksAndMessages(null);
        if (null != epgHandler) epgHandler.removeCallbacksAndMessages(null);
        // During a configuration change such as rotation the player is not released, so playback
        // can carry over to the recreated activity.
        if (!isChangingConfigurations()) {
            mediaView.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mediaView != null) {
            PlaylistItem track = mediaView.playingContent;
            // The player is touched only when content with a non-blank first URL is loaded and a
            // surface exists.
            if (track != null && track.getFirstUrl() != null && !mediaView.playingContent.getFirstUrl().trim().isEmpty() && mediaView.surfaceView != null) {
                b4.u_2 player = mediaView.exoPlayer;
                if (player != null) player.V();
            }
        }
    }

    public final void playStream(SimpleLiveStream stream) {
        // Stream ids are compared as strings. Selecting the playing stream again only switches to
        // fullscreen. A new stream needs a non-empty URL list and a server, or nothing happens or
        // the screen closes.
        PlaylistItem m; if (currentStream != null && String.valueOf(stream.getStreamId()).equals(String.valueOf(currentStream.getStreamId()))) {
            mediaView.setFullScreen(true);
        } else {
            if (stream != null && stream.getUrls() != null && !stream.getUrls().isEmpty()) {
                ServerConfig serverConfig = App.instance.readServer(); if (serverConfig == null) { showToast("No server selected"); finish(); return; }
                m = new PlaylistItem(String.valueOf(stream.getStreamId()), stream.getName(), stream.getUrls());
                mediaView.validateAndFetch(m, null);
                currentStream = stream;
                // Pending tagged calls on the session are cancelled and the EPG timer is dropped
                // before new EPG work is scheduled for this stream.
                App.instance.getSession().cancelTaggedCalls();
                if (null != epgHandler) epgHandler.removeCallbacksAndMessages(null);
                epgHandler = null;
                // The grid is hidden and emptied so the previous stream's guide does not show
                // under the new one.
                epgGrid.setVisibility(View.INVISIBLE);
                epgAdapter.setItems(new ArrayList<>());
                // EPG work is scheduled only for a non-blank EPG channel id: one task posts at
                // once and a second runs after 1000 ms.
                if (stream.getEpgChannelId() != null && !stream.getEpgChannelId().trim().isEmpty()) {
                    epgStatusText.post(new LiveStreamsDelayedTask(LiveStreamsActivity.this, 3));
                    epgHandler = new Handler();
                    epgHandler.postDelayed(new LiveStreamsDelayedTask(LiveStreamsActivity.this, 4), 1000L);
                } else epgStatusText.setText(getString(R.string.no_epg_available));
                showControllerInfo();
                XtreamRepository repository = App.instance.getCategoryLoader();
                HistorySaveCallback callback = new HistorySaveCallback(stream, serverConfig, 0);
                // Saves the stream to watch history in the background, with the server config
                // passed to the callback.
                XtreamRepository.runInBackground(LiveStreamsActivity.this, new StreamTask(repository, 1, stream), callback);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showControllerInfo() {
        if (null != hideHandler) hideHandler.removeCallbacksAndMessages(null);
        hideHandler = null;
        if (!mediaView.fullScreen) return;
        controllerStreamName.setText("---");
        epgNameText.setText("---");
        epgTimeText.setText("---");
        controllerLogo.setImageResource(R.drawable.default_poster);
        catchupIcon.setVisibility(View.GONE);
        epgProgressBar.setProgress(0);
        epgProgressBar.setVisibility(View.GONE);
        controllerStreamName.setText(currentStream.getName());
        if (currentStream.getStreamIcon() != null && !currentStream.getStreamIcon().trim().isEmpty()) {
            // The logo is loaded only for a non-blank icon URL. Otherwise the default poster set
            // above stays.
            b0_2 imgRequest = App.instance.getRequestManager().d(currentStream.getStreamIcon());
            imgRequest.c = true;
            imgRequest.b(controllerLogo);
        }
        if (currentStream.hasCatchup()) catchupIcon.setVisibility(View.VISIBLE);
        updateFavoriteIcon();
        Epg epg = (Epg) epgAdapter.findNowPlaying().second;
        if (null == epg) {
            epgNameText.setText(getString(R.string.no_epg_information));
            epgTimeText.setVisibility(View.GONE);
            epgProgressBar.setVisibility(View.GONE);
        } else {
            epgNameText.setText(epg.getTitle());
            epgTimeText.setVisibility(View.VISIBLE);
            epgTimeText.setText(epg.getFormattedStart() + " - " + epg.getFormattedEnd());
            epgProgressBar.setVisibility(View.VISIBLE);
            epgProgressBar.setProgress((int) epg.getProgressPercentage());
        }
        if (controllerLayout.getVisibility() == View.GONE) controllerLayout.setVisibility(View.VISIBLE);
        videoButton.postDelayed(new LiveStreamsDelayedTask(this, 6), 100);
        hideHandler = new Handler();
        hideHandler.postDelayed(new LiveStreamsDelayedTask(this, 7), hideDelayMs);
    }

    public final void updateFavoriteIcon() {
        // Favorite state is looked up by currentStream.getId() under type "LIVE". With no current
        // stream the icon is left unchanged.
        if (currentStream == null) return;
        FavoriteManager g = App.instance.getRepository(); int id = currentStream.getId();
        if (FavoriteManager.isFavorite(id, "LIVE")) favoriteButton.setImageResource(R.drawable.ic_favorite_primary_20);
        else favoriteButton.setImageResource(R.drawable.ic_favorite_outline_20);
    }

    public final void playNext() {
        // The next row is clamped to the last item: with 10 items, selected 9 gives 10, clamped to
        // 9, replaying the last row. With no selection (-1) the next row is 0.
        if (streamAdapter == null || streamAdapter.items == null || streamAdapter.items.isEmpty()) return;
        int i = streamList.getSelectedItemPosition() + 1;
        i = (i < streamAdapter.items.size() - 1) ? i : streamAdapter.items.size() - 1;
        streamList.setSelection(i);
        streamList.smoothScrollToPosition(i);
        streamList.performItemClick(null, i, i);
    }

    public final void applyTracks(TrackOption textTrack, TrackOption videoTrack, TrackOption audioTrack) {
        // Each non-null track is applied, and a null track leaves that kind unchanged. A text
        // track whose data is a Subtitle goes to setExternalTextTrack, and any other text track
        // goes to setTrack.
        if (textTrack != null) {
            if (textTrack.data instanceof Subtitle) mediaView.setExternalTextTrack(textTrack);
            else mediaView.setTrack(textTrack);
        }
        if (videoTrack != null) mediaView.setTrack(videoTrack);
        if (audioTrack != null) mediaView.setTrack(audioTrack);
    }
}
