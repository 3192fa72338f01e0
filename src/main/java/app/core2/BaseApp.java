/*
 * Lazily builds the app-wide services and caches each in a field, so every getter creates its
 * object on the first call and returns the same one after that. The preferences store sits under
 * the others: getApiClient reads the saved token from it, and readServer parses the saved server
 * from it for getSession. getRepository builds on getApiClient, so the favorites manager shares
 * the same API client. onCreate publishes the instance in a static field, and the class also
 * checks the installer and opens trailers.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import imaging.ImageCache;

import memory.MemoryCache;

import prefs.PrefsStore;

import app.xtream.sync.ServerConfig;
import sync.SyncApplication;
import app.xtream.sync.XtreamRepository;

import favorites.FavoriteManager;

import com.google.gson.reflect.TypeToken;
import com.evroza.app.App;
import com.garmenix.lib.CategoryLoadCompleteReceiver;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.response.LoginResponse;

import java.util.HashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;


import jb.d0_2;
import jb.f0_2;
import jb.k_2;
import jb.u_2;
import jb.w_2;
import jb.z_2;

import okhttp3.OkHttpClient;

import p9.n_2;


public abstract class BaseApp extends SyncApplication {
    public static BaseApp instance;
    public ApiClient apiClient;
    public String label;
    public int counter;
    public XtreamRepository categoryLoader;
    public String baseUrl;
    public w_2 imageLoader;
    public PrefsStore prefsStore;
    public LoginResponse loginResponse;
    public FavoriteManager favoriteManager;

    /**
     * The token is read on every call, but it is only applied when the client is first built. A
     * token saved later does not reach the cached client. baseUrl must be set before the first
     * call, because endsWith is called on it.
     */
    public final ApiClient getApiClient() {
        final String token = this.getPrefsStore().preferences.getString("KEY_TOKEN", "");
        if (this.apiClient == null) {
            final String url = this.baseUrl;
            final ApiClient client = new ApiClient();
            if (!url.endsWith("/")) {
                client.baseUrl = url.concat("/");
            }
            else {
                client.baseUrl = url;
            }
            // If creating the client fails, the exception is dropped and the client is still
            // cached, without its api set. Later calls return it unchanged.
            try {
                final app.api2.ApiClient retrofitClient = client.retrofitClient = app.api2.ApiClient.create(client.baseUrl);
                // The token is stored on a static field, so it is shared by everything that uses
                // that class rather than by this client alone.
                app.api2.ApiClient.token = token;
                client.api = retrofitClient.retrofit.create(ApiService.class);
            }
            catch (Exception ex) {}
            this.apiClient = client;
        }
        return this.apiClient;
    }

    public final XtreamRepository getCategoryLoader() {
        XtreamRepository loader;
        if (this.categoryLoader == null) {
            final XtreamRepository repository = new XtreamRepository();
            repository.urlMap = new HashMap<>();
            repository.context = this;
            repository.receiverClass = CategoryLoadCompleteReceiver.class;
            // The tables are created only once, when the repository is first built.
            repository.createTables();
            loader = (this.categoryLoader = repository);
        }
        else {
            loader = this.categoryLoader;
        }
        return loader;
    }

    public final FavoriteManager getRepository() {
        if (this.favoriteManager == null) {
            // Getting the API client first means the manager is handed the same cached instance
            // that getApiClient returns elsewhere.
            final ApiClient client = this.getApiClient();
            // The result is discarded, so this call only makes sure the preferences store exists.
            this.getPrefsStore();
            final FavoriteManager manager = new FavoriteManager(22, false);
            // This cast needs the running application to be an App, otherwise it throws
            // ClassCastException.
            manager.context = (App) this;
            manager.apiClient = client;
            this.favoriteManager = manager;
        }
        return this.favoriteManager;
    }

    public final w_2 getRequestManager() {
        if (this.imageLoader == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            final TimeUnit unit = TimeUnit.SECONDS;
            // The read, connect, call and write timeouts are all set to 40 seconds.
            final OkHttpClient.Builder timedBuilder = builder.readTimeout(40L, unit).connectTimeout(40L, unit).callTimeout(40L, unit).writeTimeout(40L, unit);
            final OkHttpClient okHttpClient = timedBuilder.build();
            final Context applicationContext = this.getApplicationContext();
            final u_2 downloader = new u_2(okHttpClient);
            final ImageCache imageCache = new ImageCache(20);
            final MemoryCache memoryCache = new MemoryCache(applicationContext);
            // The pool has three core threads and three at most, and it queues work by priority.
            final z_2 executor = new z_2(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new f0_2(0));
            // The same memory cache is passed to the tracker, the dispatcher and the loader, so
            // they all share one cache.
            final d0_2 cacheTracker = new d0_2(memoryCache);
            final k_2 dispatcher = new k_2(applicationContext, executor, w_2.i, downloader, memoryCache, cacheTracker);
            this.imageLoader = new w_2(applicationContext, dispatcher, memoryCache, imageCache, cacheTracker);
        }
        return this.imageLoader;
    }

    public final PrefsStore getPrefsStore() {
        PrefsStore store;
        if (this.prefsStore == null) {
            final PrefsStore created = new PrefsStore();
            // The preferences come from a private file named PLAYER_SHARED_PREF.
            created.preferences = this.getSharedPreferences("PLAYER_SHARED_PREF", Context.MODE_PRIVATE);
            store = (this.prefsStore = created);
        }
        else {
            store = this.prefsStore;
        }
        return store;
    }

    /**
     * The saved server is read again on every call, even when a client is already cached. Null is
     * returned when no server is saved or when any of username, password or host is blank.
     */
    public final app.api.ApiClient getSession() {
        final ServerConfig readServer = this.readServer();
        if (this.client == null) {
            final ServerConfig server = readServer;
            if (server == null || !ServerConfig.areAllNotBlank(server.username, server.password, server.host)) {
                return null;
            }
            this.client = new app.api.ApiClient(server);
        }
        return this.client;
    }

    public final ServerConfig readServer() {
        // When nothing is saved, the empty default fails to parse or parses to nothing, so null is
        // returned. Parse exceptions are swallowed for the same result.
        final String string = this.getPrefsStore().preferences.getString("KEY_SERVER", "");
        final n_2 parser = new n_2();
        ServerConfig server = null;
        try {
            server = (ServerConfig) parser.b(string, TypeToken.get(ServerConfig.class));
        }
        catch (Exception ex) {}
        // A server counts only if its username has text after trimming. A username of "  "
        // therefore gives null.
        if (server != null && server.username != null && !server.username.trim().isEmpty()) {
            return server;
        }
        return null;
    }

    public final boolean isInstalledFromPlayStore() {
        try {
            // The installer's package name is compared with the Play Store's package, and any
            // exception gives false.
            return "com.android.vending".equals(this.getPackageManager().getInstallerPackageName(this.getPackageName()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * A null or blank id does nothing. Otherwise the YouTube app link is tried first, then the web
     * page, and a toast is shown if neither can be handled.
     */
    public final void playTrailer(final String videoId) {
        if (videoId != null && !videoId.trim().isEmpty()) {
            final Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(videoId)));
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final PackageManager packageManager = this.getPackageManager();
            if (appIntent.resolveActivity(packageManager) != null) {
                this.startActivity(appIntent);
                return;
            }
            if (webIntent.resolveActivity(packageManager) != null) {
                this.startActivity(webIntent);
                return;
            }
            Toast.makeText(this, "No application found to play the trailer", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published only after the superclass has finished its own setup.
        BaseApp.instance = this;
    }
}
