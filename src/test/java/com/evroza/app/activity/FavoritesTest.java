/*
 * Checks the favourites screen. It starts with the empty view, then one live channel, one movie
 * and one series from the catalogue are saved through the app's favourites manager. Each tab then
 * lists exactly its one entry and hides the empty view, and clicking the movie opens the movie
 * screen. removePlaylists runs before and after every test here, and ContinueWatchingTest calls it
 * too, because the backend keeps playlists and their data across the whole run.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import com.calroria.xtream.api.model.IBaseStream;
import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.Server;

import favorites.FavoriteManager;

import harness.Device;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() throws Exception {
        Device.boot();
        removePlaylists();
    }

    @After
    public void leave() throws Exception {
        removePlaylists();
    }

    /**
     * The backend keeps the device's playlists, with their favourites and history, for the whole
     * run and openHome chooses the first: each test starts with none and leaves none.
     */
    static void removePlaylists() throws Exception {
        // Signs in first, so the playlist list and deletions below run through the app's own API
        // client.
        Device.signIn();
        ApiService api = App.instance.getApiClient().api;
        // Deletes each listed playlist by id; when the list is empty the loop does nothing.
        for (Server server : api.getServers().execute().body()) {
            api.deleteServer(String.valueOf(server.getId())).execute();
        }
    }

    @Test
    public void favouritesByTab() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        home.findViewById(R.id.btnFavorites).performClick();
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class, Device.nextActivity()).setup().get();
        // Waits until the first load has set an adapter, so the empty-view check sees the loaded
        // state and not the initial one.
        assertTrue(Device.settle(() -> screen.adapter != null));
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());

        // One of each kind from the catalogue, saved on the backend as the app saves them.
        XtreamRepository repository = App.instance.getCategoryLoader();
        FavoriteManager favorites = App.instance.getRepository();
        // Each query's first result is favourited; the checks below expect these to be live 102,
        // movie 201 and series 301.
        favorites.add(first(new StreamQueryTask(repository, "sports", 2)));
        favorites.add(first(new StreamQueryTask(repository, "movie", 0)));
        favorites.add(first(new StreamQueryTask(repository, "show", 1)));
        // Saving goes to the backend asynchronously; the wait ends only once the manager's static
        // lookup reports all three.
        assertTrue(Device.settle(() -> FavoriteManager.isFavorite(102, "LIVE") && FavoriteManager.isFavorite(201, "VOD")
                && FavoriteManager.isFavorite(301, "SERIES")));

        // Live, Series, then Movies: the Movies tab is left open, so the grid click below hits the
        // movie.
        assertEquals("Sample Sports", tab(screen, R.id.btnLive));
        assertEquals("Sample Show", tab(screen, R.id.btnSeries));
        assertEquals("Sample Movie", tab(screen, R.id.btnMovies));
        // A remote selects the item before the click.
        screen.gridView.setSelection(0);
        // Position 0 is the only favourite in the Movies tab, Sample Movie, so the movie screen
        // opens.
        screen.gridView.performItemClick(null, 0, 0);
        assertEquals(SingleMovieActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
    }

    private static IBaseStream first(StreamQueryTask query) {
        // Runs the query on the test thread through call() and takes element 0 of the raw list it
        // returns; an empty result would throw here.
        return (IBaseStream) ((List) query.call()).get(0);
    }

    // Taps a tab and returns the name of its one favourite.
    private static String tab(FavoritesActivity screen, int id) throws Exception {
        // Clearing the adapter lets the wait below tell this tab's new adapter apart from the one
        // left by the previous tab.
        screen.adapter = null;
        screen.findViewById(id).performClick();
        assertTrue(Device.settle(() -> screen.adapter != null && screen.adapter.getCount() == 1));
        // With one entry listed, the empty view must be GONE, the opposite of its state on the
        // empty first load.
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        return ((IBaseStream) screen.adapter.getItem(0)).getName();
    }
}
