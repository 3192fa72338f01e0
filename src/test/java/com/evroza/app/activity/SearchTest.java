/*
 * Checks search over the synced catalogue. After the home opens, one adult live row and one adult
 * movie row are written straight into the repository the way the sync stores them. The test then
 * opens search from the home's button, types an upper-case query and collects the names found
 * under the live, movie and series filters. An unmatched query must end on the empty view. Before
 * each test, playlists are removed with FavoritesTest's helper.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.xtream.sync.XtreamRepository;

import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.App;
import com.evroza.oneori.R;

import harness.Device;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() throws Exception {
        Device.boot();
        // Playlists are cleared through FavoritesTest's helper, so this class relies on that test
        // class's cleanup.
        FavoritesTest.removePlaylists();
    }

    @Test
    public void searchCatalogue() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        // Adult rows as the sync stores them (the panel's is_adult), which the search leaves out.
        XtreamRepository repository = App.instance.getCategoryLoader();
        // Each JSON array is read through a StringReader wrapped in w9.a_2 and inserted as the
        // given stream class.
        XtreamRepository.insertStreams(repository, new w9.a_2(new StringReader("[{\"name\":\"Sample Night\",\"stream_id\":199,"
                + "\"is_adult\":1,\"category_id\":\"1\",\"tv_archive\":0}]")), SimpleLiveStream.class);
        XtreamRepository.insertStreams(repository, new w9.a_2(new StringReader("[{\"name\":\"Sample Late\",\"stream_id\":299,"
                + "\"is_adult\":1,\"category_id\":\"10\",\"rating_5based\":\"0\",\"tmdb\":\"\"}]")), SimpleVodStream.class);
        // The two counts are summed, so two flagged rows in total must be stored before the search
        // runs.
        assertEquals(2, repository.database.countRows("live_streams", "is_adult = 1") + repository.database.countRows("vod_streams", "is_adult = 1"));
        home.findViewById(R.id.btnSearch).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, Device.nextActivity()).setup().get();

        // The upper-case query still matches names such as "Sample News", so the match ignores
        // case.
        search.searchInput.setText("SAMPLE");
        // The adult "Sample Night" row is absent from the live results even though its name
        // matches.
        assertEquals(List.of("Sample News", "Sample Sports"), results(search, R.id.btnLive));
        assertEquals(List.of("Sample Movie"), results(search, R.id.btnMovies));
        assertEquals(List.of("Sample Show"), results(search, R.id.btnSeries));
        // The series filter was tapped last, so row 0 is "Sample Show" and opens the single-series
        // screen.
        search.resultsGrid.performItemClick(null, 0, 0);
        assertEquals(SingleSeriesActivity.class.getName(), Device.nextActivity().getComponent().getClassName());

        search.searchInput.setText("weather");
        // Tapping the live filter again runs the new query.
        search.findViewById(R.id.btnLive).performClick();
        // The empty state looks the same before and after the query: give the query time to answer.
        Thread.sleep(500);
        // With a condition that is always true, settle gives queued work one pass before the
        // assertions.
        Device.settle(() -> true);
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(View.GONE, search.resultsGrid.getVisibility());
    }

    // Taps a filter and returns the names it finds.
    private static List<String> results(SearchActivity search, int filter) throws Exception {
        search.findViewById(filter).performClick();
        // The filter's results are read only once the adapter exists.
        assertTrue(Device.settle(() -> search.resultsAdapter != null));
        assertEquals(View.VISIBLE, search.resultsGrid.getVisibility());
        List<String> names = new ArrayList<>();
        // Names are collected in adapter order, so the expected lists above also fix the order.
        for (int i = 0; i < search.resultsAdapter.getCount(); i++) {
            names.add(((IBaseStream) search.resultsAdapter.getItem(i)).getName());
        }
        return names;
    }
}
