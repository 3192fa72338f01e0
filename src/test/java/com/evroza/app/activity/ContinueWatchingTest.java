package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;

import harness.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() throws Exception {
        Device.boot();
        FavoritesTest.removePlaylists();
    }

    @After
    public void leave() throws Exception {
        FavoritesTest.removePlaylists();
    }

    @Test
    public void historyByTab() throws Exception {
        Device.openHome();
        // What the players save while the user watches.
        ApiService api = App.instance.getApiClient().api;
        String server = App.instance.readServer().name;
        LiveStreamHistory live = new LiveStreamHistory();
        live.setStreamId(101);
        live.setName("Sample News");
        live.setCategoryId("1");
        api.saveLiveStreamHistory(live, server).execute();
        VodStreamHistory movie = new VodStreamHistory();
        movie.setStreamId(201);
        movie.setName("Sample Movie");
        movie.setCategoryId("10");
        movie.setWatchedMilliSeconds(90000);
        movie.setTotalMillSeconds(600000);
        api.saveVodStreamHistory(movie, server).execute();
        SeriesHistory show = new SeriesHistory();
        show.setSeriesId(301);
        show.setName("Sample Show");
        show.setCategoryId("20");
        api.saveSeriesHistory(show, server).execute();

        ContinueWatchingActivity screen = Robolectric.buildActivity(ContinueWatchingActivity.class).setup().get();
        assertEquals("Sample News", tab(screen, R.id.btnLive, 1));
        assertEquals("Sample Show", tab(screen, R.id.btnSeries, 1));
        assertEquals("Sample Movie", tab(screen, R.id.btnMovies, 1));
        // A remote selects the item before the click.
        screen.gridView.setSelection(0);
        screen.gridView.performItemClick(null, 0, 0);
        Intent open = Device.nextActivity();
        assertEquals(SingleMovieActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(201, ((SimpleVodStream) open.getSerializableExtra("VOD")).getStreamId());

        // Clearing empties the open tab (movies) on the backend and shows the empty state; the
        // other tabs keep theirs.
        tab(screen, R.id.btnClear, 0);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(1, api.getLiveStreamHistory(server).execute().body().size());
    }

    // Taps a button, waits for the tab to show rows entries and returns the first one's name.
    private static String tab(ContinueWatchingActivity screen, int id, int rows) throws Exception {
        // Each answer fills the grid whatever tab is open: let the tab left before get all of its
        // answers first, so none lands after this tab's.
        assertTrue(Device.answered());
        screen.adapter = null;
        screen.findViewById(id).performClick();
        // The tab left before may still fill the grid first: wait for this tab's rows.
        Class kind = id == R.id.btnLive ? SimpleLiveStream.class : id == R.id.btnMovies ? SimpleVodStream.class : SimpleSeries.class;
        assertTrue(Device.settle(() -> screen.adapter != null && screen.adapter.getCount() == rows
                && (rows == 0 || kind.isInstance(screen.adapter.getItem(0)))));
        return rows == 0 ? null : ((IBaseStream) screen.adapter.getItem(0)).getName();
    }
}
