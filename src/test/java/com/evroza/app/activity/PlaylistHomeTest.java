/*
 * Checks the playlist home screen: tests open it through the harness, seed favourites or watch
 * history in the backend under the current server id, then reopen it with reopenHome and check the
 * counts, the subscription banner or the history grid, and each button's launch. reopenHome is
 * needed because the counts and history depend on a completed catalogue sync. It builds the
 * activity, waits until the category loader has no pending calls, pauses and resumes the same
 * instance, then waits again until all four count labels have text. The server id for backend
 * calls is the name field of App.instance.readServer().
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evroza.app.App;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleVodStream;

import favorites.FavoriteManager;

import harness.Device;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlaylistHomeTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /**
     * The home opened again once the first one has synced the catalogue, and brought back to the
     * front once its own sync is done: its counts then come from the full tables whatever order
     * the answers came in.
     */
    private static PlaylistHomeActivity reopenHome() throws Exception {
        ActivityController<PlaylistHomeActivity> controller = Robolectric.buildActivity(PlaylistHomeActivity.class).setup();
        // The first settle only requires the loader to be idle; the labels may still be empty or
        // stale at this point.
        Device.settle(() -> !App.instance.getCategoryLoader().hasPendingCalls());
        // Pausing and resuming the same controller keeps one activity instance, so the later
        // assertions read the views that were refreshed.
        PlaylistHomeActivity home = controller.pause().resume().get();
        // All four labels and an idle loader are required together, since any one of them can
        // finish first.
        Device.settle(() -> home.liveCountText.length() > 0 && home.moviesCountText.length() > 0
                && home.seriesCountText.length() > 0 && home.playlistCountText.length() > 0
                && !App.instance.getCategoryLoader().hasPendingCalls());
        return home;
    }

    @Test
    public void homeShowsTheCatalogueAndOpensEachScreen() throws Exception {
        Device.openHome();
        // Backend history and favourites are keyed by this value.
        String serverId = App.instance.readServer().name;
        VodStreamHistory favourite = new VodStreamHistory();
        favourite.setStreamId(201);
        favourite.setName("Sample Movie");
        // The favourite is stored in the backend before reopening, so only the reopened home can
        // have loaded it.
        App.instance.getApiClient().api.updateVodStreamFavorite(favourite, serverId).execute();

        PlaylistHomeActivity home = reopenHome();
        // Each label reads "<rows> items", where rows is the table's row count; a table with 3
        // rows must show "3 items".
        assertEquals(Device.count("live_streams") + " items", home.liveCountText.getText().toString());
        assertEquals(Device.count("vod_streams") + " items", home.moviesCountText.getText().toString());
        assertEquals(Device.count("series") + " items", home.seriesCountText.getText().toString());
        // The playlist label counts the device's playlists in the backend, not a local table.
        int playlists = App.instance.getApiClient().api.getServers().execute().body().size();
        assertEquals(playlists + " items", home.playlistCountText.getText().toString());
        // vodFavorites is cast to a list of SimpleVodStream, and the movie saved above with id 201
        // must be in it.
        assertTrue(((List<SimpleVodStream>) FavoriteManager.vodFavorites).stream().anyMatch(movie -> movie.getStreamId() == 201));
        // Not subscribed: the subscribe banner instead of the history.
        assertEquals(View.VISIBLE, home.subscribeLayout.getVisibility());
        assertEquals(View.GONE, home.historyGrid.getVisibility());

        assertEquals(LiveStreamsActivity.class.getName(), open(home, R.id.btnLive).getComponent().getClassName());
        Intent replay = open(home, R.id.btnReplay);
        assertEquals(LiveStreamsActivity.class.getName(), replay.getComponent().getClassName());
        // The replay button opens the same live screen as the live button; only the ARCHIVED extra
        // tells them apart, and its false default makes a missing extra fail.
        assertTrue(replay.getBooleanExtra("ARCHIVED", false));
        assertEquals("ACTION_SIMPLE_VOD_LOADED", open(home, R.id.btnMovies).getStringExtra("CATEGORY_TYPE"));
        assertEquals("ACTION_SIMPLE_SERIES_LOADED", open(home, R.id.btnSeries).getStringExtra("CATEGORY_TYPE"));
        assertEquals(FavoritesActivity.class.getName(), open(home, R.id.btnFavorites).getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), open(home, R.id.btnSearch).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), open(home, R.id.btnSettings).getComponent().getClassName());
        assertEquals(SubscriptionProductsActivity.class.getName(), open(home, R.id.btnBannerSubscribe).getComponent().getClassName());
        assertEquals(PlaylistsActivity.class.getName(), open(home, R.id.btnPlaylists).getComponent().getClassName());
        // After all these clicks the home must report that it is finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void subscribedHomeShowsTheWatchHistory() throws Exception {
        Device.openHome();
        String serverId = App.instance.readServer().name;
        ApiService api = App.instance.getApiClient().api;
        LiveStreamHistory live = new LiveStreamHistory();
        live.setStreamId(101);
        live.setName("Sample News");
        live.setCategoryId("1");
        // A live history entry under the current server id; with the movie below the grid is
        // expected to hold exactly these two.
        api.saveLiveStreamHistory(live, serverId).execute();
        VodStreamHistory movie = new VodStreamHistory();
        movie.setStreamId(201);
        movie.setName("Sample Movie");
        movie.setCategoryId("10");
        movie.setWatchedMilliSeconds(90000);
        // The movie is saved at 90000 of 600000 milliseconds watched.
        movie.setTotalMillSeconds(600000);
        api.saveVodStreamHistory(movie, serverId).execute();
        // Subscription is switched on before reopening, so the reopened home shows the history
        // instead of the banner.
        App.instance.login.setSubscribed(true);

        PlaylistHomeActivity home = reopenHome();
        // The grid becomes visible only after the history loads, so the test waits for it before
        // checking the other layouts.
        Device.settle(() -> home.historyGrid.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.subscribeLayout.getVisibility());
        assertEquals(View.GONE, home.emptyHistoryLayout.getVisibility());
        assertEquals(2, home.historyGrid.getAdapter().getCount());
        // The live channel comes first in the adapter, ahead of the movie.
        assertEquals("Sample News", ((IBaseStream) home.historyGrid.getAdapter().getItem(0)).getName());
        // The movie after the live channel shows how far it was watched.
        assertTrue(Device.settle(() -> ((ProgressBar) home.historyGrid.getAdapter().getView(1, null, new FrameLayout(home))
                .findViewById(R.id.watchingProgress)).getProgress() == 90000));
    }

    private static Intent open(PlaylistHomeActivity home, int button) throws Exception {
        // Each call clicks one button and returns the intent that click started.
        home.findViewById(button).performClick();
        return Device.nextActivity();
    }
}
