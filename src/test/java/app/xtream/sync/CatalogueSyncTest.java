/*
 * Robolectric tests of the catalogue sync against stub panel servers; Device starts them once per
 * class and boots the app before each test. The first test serves stub panel data grown by an
 * adult category and three id-only rows, adds it as a backend server, opens it from the playlists
 * grid, then checks stored rows, categories, broadcasts and the sorted categories posted back. The
 * second follows ContentDownloadService's progress broadcasts through a normal run, a restart over
 * a stuck run, and a missing server.
 */
package app.xtream.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.api.ApiClient;

import com.calroria.xtream.data.ContentDownloadService;
import com.evroza.app.App;
import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.SortedCategory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import harness.Device;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import stubserver.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class CatalogueSyncTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void syncStoresThePanelListsAndPostsTheCategories() throws Exception {
        // A panel of our own whose live categories include an adult one.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/panel.json"))).getAsJsonObject();
        // Category id 3 with this name is the row the categories check below expects with is_adult
        // 1.
        JsonObject adult = new JsonObject();
        adult.addProperty("category_id", "3");
        adult.addProperty("category_name", "Adult +18");
        adult.addProperty("parent_id", 0);
        data.getAsJsonArray("live_categories").add(adult);
        // Rows with only their id are stored too: no name or category, no tmdb or rating, no cover.
        data.getAsJsonArray("live_streams").add(JsonParser.parseString("{\"stream_id\": 103}"));
        data.getAsJsonArray("vod_streams").add(JsonParser.parseString("{\"stream_id\": 203}"));
        data.getAsJsonArray("series").add(JsonParser.parseString("{\"series_id\": 302}"));
        // The grown data goes to a temp file, leaving the stub data file as it was.
        Path file = Files.createTempDirectory("panel").resolve("panel.json");
        Files.writeString(file, data.toString());
        // Port 0 lets the stub bind any free port; baseUrl gives the address the server entry
        // points at.
        PanelServer panel = new PanelServer(0, file);
        Device.signIn();
        ApiService api = App.instance.getApiClient().api;
        api.addServer(new Server("Own panel", panel.baseUrl(), "demo", "demo123")).execute();
        List<Server> servers = api.getServers().execute().body();
        // The newest server is taken as the last of the list, the same position the grid click
        // below uses.
        String serverId = servers.get(servers.size() - 1).getId().toString();
        try {
            PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
            Device.settle(() -> playlists.playlistsAdapter.getCount() == servers.size());
            playlists.playlistsGrid.performItemClick(null, servers.size() - 1, 0);
            // Builds the playlist home screen from the intent the grid click started, as
            // Device.nextActivity returns it.
            Robolectric.buildActivity(PlaylistHomeActivity.class, Device.nextActivity()).setup();
            Device.settle(() -> actions().contains("ACTION_ALL_STREAM_LOAD_COMPLETE") && Device.count("series") > 0);

            // Counts include the id-only rows, since each array was grown by one before the stub
            // served it.
            assertEquals(data.getAsJsonArray("live_streams").size(), Device.count("live_streams"));
            assertEquals(data.getAsJsonArray("vod_streams").size(), Device.count("vod_streams"));
            assertEquals(data.getAsJsonArray("series").size(), Device.count("series"));
            // Ordered by type then id: LIVE sorts before SERIES and VOD, and in LIVE the adult
            // category with id 3 comes last.
            assertEquals("LIVE News 0|LIVE Sports 0|LIVE Adult +18 1|SERIES Comedy 0|VOD Drama 0", rows(
                    "SELECT type || ' ' || category_name || ' ' || is_adult FROM categories ORDER BY type, id"));
            assertTrue(actions().containsAll(List.of("ACTION_LIVE_CATEGORY_LOADED", "ACTION_VOD_CATEGORY_LOADED",
                    "ACTION_SERIES_CATEGORY_LOADED", "ACTION_SIMPLE_LIVE_LOADED", "ACTION_SIMPLE_VOD_LOADED", "ACTION_SIMPLE_SERIES_LOADED")));

            // The receiver has posted each type's categories to the backend's sorted categories.
            Device.settle(() -> sorted(api, serverId, "SERIES").size() > 0);
            // The adult category is posted too, in the same order as the table.
            assertEquals(List.of("News", "Sports", "Adult +18"), sorted(api, serverId, "LIVE"));
            assertEquals(List.of("Drama"), sorted(api, serverId, "VOD"));
            assertEquals(List.of("Comedy"), sorted(api, serverId, "SERIES"));
        } finally {
            // This playlist must not outlive its panel.
            api.deleteServer(serverId).execute();
            panel.stop();
        }
    }

    @Test
    public void downloadServiceWalksEachCategoryAndReports() throws Exception {
        // Each broadcast becomes TYPE ACTION MESSAGE; the finished one carries an empty message,
        // hence the trailing space in the awaited line.
        List<String> progress = new ArrayList<>();
        App.instance.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getStringExtra("TYPE") + " " + intent.getStringExtra("ACTION") + " " + intent.getStringExtra("MESSAGE"));
            }
        }, new IntentFilter("CONTENT_DOWNLOAD_PROGRESS"), Context.RECEIVER_NOT_EXPORTED);
        // A server as the playlists screen stores it: id, name, panel URL, user, password.
        ServerConfig server = new ServerConfig("1", "Demo", Device.panel.baseUrl(), "demo", "demo123", "UTC", "1924992000");
        // create, then startCommand with flags 0 and start id 1, as the system would start it.
        ServiceController<ContentDownloadService> service = Robolectric.buildService(ContentDownloadService.class,
                new Intent().putExtra("XTREAM_SERVER", server)).create().startCommand(0, 1);
        Device.settle(() -> progress.contains("finished finished "));
        // The counter before the slash is the category being fetched, starting at 0: two live
        // categories, one movie and one series category.
        assertTrue(progress.containsAll(List.of("live_categories preparing Preparing", "live_categories downloading Downloading live_categories (0/2)",
                "live_categories downloading Downloading live_categories (1/2)", "vod_categories downloading Downloading vod_categories (0/1)",
                "series_categories downloading Downloading series_categories (0/1)")));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // A second start while the first run still waits on a panel that doesn't answer cancels
        // that run: its calls end, and they are not reported as errors.
        progress.clear();
        // Connections are queued by the socket's backlog but never accepted or answered, so the
        // first run's calls hang.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ServerConfig waiting = new ServerConfig("1", "Demo", "http://127.0.0.1:" + silent.getLocalPort() + "/", "demo", "demo123", "UTC", "1924992000");
            ServiceController<ContentDownloadService> twice = Robolectric.buildService(ContentDownloadService.class,
                    new Intent().putExtra("XTREAM_SERVER", waiting)).create().startCommand(0, 1);
            // The first run's HTTP dispatcher is taken before the second start, so its calls can
            // still be counted afterwards.
            okhttp3.Dispatcher first = ((ApiClient) twice.get().downloader.api).httpClient.dispatcher();
            twice.withIntent(new Intent().putExtra("XTREAM_SERVER", server)).startCommand(0, 2);
            // Waits for the second run's finish and for no running or queued calls left in the
            // first run's dispatcher.
            assertTrue(Device.settle(() -> progress.contains("finished finished ") && first.runningCallsCount() + first.queuedCallsCount() == 0));
        }
        // Runs what the ended calls posted to the main thread before checking for error lines.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progress.toString(), progress.stream().noneMatch(line -> line.contains("error")));

        progress.clear();
        Robolectric.buildService(ContentDownloadService.class, new Intent()).create().startCommand(0, 1);
        Device.settle(() -> !progress.isEmpty());
        // Exactly one line, an error, and nothing else is reported.
        assertEquals(List.of("error error Invalid server."), progress);
    }

    /**
     * Actions of every broadcast the app has sent so far, as Robolectric's shadow records them.
     */
    private static List<String> actions() {
        return shadowOf(App.instance).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    private static List<String> sorted(ApiService api, String serverId, String type) {
        try {
            // The backend's order is kept; an IOException becomes unchecked so the call fits in
            // settle's lambda.
            return api.getSortedCategories(serverId, type).execute().body().stream().map(SortedCategory::getName).collect(Collectors.toList());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String rows(String sql) {
        List<String> out = new ArrayList<>();
        // Reads the app's catalogue database directly through the category loader's underlying
        // SQLiteDatabase.
        try (Cursor cursor = ((SQLiteDatabase) App.instance.getCategoryLoader().database.delegate).rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        }
        // Rows joined by | so a whole table compares as one string.
        return String.join("|", out);
    }
}
