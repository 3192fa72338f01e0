package harness;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.DeviceInfo;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.response.LoginResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.BackendServer;
import stubserver.PanelServer;

/**
 * What a device gives the app under Robolectric: the two replacement servers on this machine (the
 * app's backend setting points at one), Retrofit callbacks on the main thread, and a main looper
 * that runs while network calls finish.
 */
public final class Device {
    public static BackendServer backend;
    public static PanelServer panel;

    /** Starts the servers once for the run, before the app is created (in @BeforeClass). */
    public static void start() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0, Paths.get("stubs/server/data/backend.json"));
            panel = new PanelServer(0, Paths.get("stubs/server/data/panel.json"));
        }
        System.setProperty("backend.url", backend.baseUrl());
        // The subtitle service is served by the backend replacement too.
        System.setProperty("subtitles.url", backend.baseUrl());
    }

    /** Starts a media server on this machine that answers every path with the given HLS playlist. */
    public static HttpServer servePlaylist(String playlist) throws IOException {
        byte[] body = playlist.getBytes(StandardCharsets.UTF_8);
        HttpServer media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        media.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        media.start();
        return media;
    }

    /**
     * Once the main looper exists (in a test, not before the class): the device's id, and Retrofit
     * as on a device.
     */
    public static void boot() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // On a device Retrofit hands its callbacks to the main thread; it does so when the VM is Dalvik.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The signed-in state as the screens behind the subscription check find it: the backend's
     * token in the prefs and its sign-in answer in App.login.
     */
    public static LoginResponse signIn() throws Exception {
        DeviceInfo device = new DeviceInfo();
        device.setSerial("a1b2c3d4e5f60718");
        device.setMac("a1b2c3d4e5f60718");
        device.setPlatform("ANDROID_STB");
        LoginResponse login = App.instance.getApiClient().api.authenticateDevice(device).execute().body();
        App.instance.getPrefsStore().preferences.edit().putString("KEY_TOKEN", login.getJwtToken()).commit();
        App.instance.login = login;
        App.instance.apiClient = null;
        return login;
    }

    /** Saves the panel replacement's account as a playlist on the backend and returns it. */
    public static Server addPlaylist(String name) throws Exception {
        ApiService api = App.instance.getApiClient().api;
        api.addServer(new Server(name, panel.baseUrl(), "demo", "demo123")).execute();
        List<Server> servers = api.getServers().execute().body();
        return servers.get(servers.size() - 1);
    }

    /**
     * Signs in, adds the panel's playlist and chooses it on the playlists screen, which checks the
     * account, stores it as the current server and opens the home screen; then waits until the
     * home screen's catalogue sync has filled the local tables.
     */
    public static ActivityController<PlaylistHomeActivity> openHome() throws Exception {
        signIn();
        Server added = addPlaylist("Demo");
        PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        settle(() -> playlists.playlistsAdapter.getCount() > 0);
        // The backend keeps earlier tests' playlists for this device: choose the one just added.
        int row = playlists.playlistsAdapter.getCount() - 1;
        while (row > 0 && !added.getId().equals(((Server) playlists.playlistsAdapter.getItem(row)).getId())) {
            row--;
        }
        playlists.playlistsGrid.performItemClick(null, row, row);
        Intent home = nextActivity();
        ActivityController<PlaylistHomeActivity> controller = Robolectric.buildActivity(PlaylistHomeActivity.class, home).setup();
        settle(() -> !App.instance.getCategoryLoader().hasPendingCalls()
                && count("live_streams") > 0 && count("vod_streams") > 0 && count("series") > 0);
        return controller;
    }

    /** Rows in a table of the local catalogue. */
    public static int count(String table) {
        try (Cursor cursor = ((SQLiteDatabase) App.instance.getCategoryLoader().database.delegate).rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Runs the main looper until the backend has answered every call the app has made to it. */
    public static boolean answered() throws InterruptedException {
        okhttp3.Dispatcher calls = App.instance.getApiClient().retrofitClient.httpClient.dispatcher();
        return settle(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Runs the main looper until done holds, or 20 s pass; returns whether it holds. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the app starts an activity (20 s at most) and returns its intent. */
    public static Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return next[0];
    }
}
