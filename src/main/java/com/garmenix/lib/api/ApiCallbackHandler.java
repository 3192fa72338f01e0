/*
 * Routes the results of many asynchronous API requests to their screen or helper callbacks. Each
 * instance carries a kind fixed at construction. Every Retrofit callback switches on that kind and
 * casts the stored target to the type that request expects, so pairing a kind with the wrong
 * target fails with a ClassCastException. Error text passes through ApiClient.redactHost or
 * ApiClient.extractErrorMessage, which mask the client's base URL and host. The OkHttp methods
 * handle a separate raw request whose JSON body is parsed as a subtitle list and handed to the UI
 * thread.
 */
package com.garmenix.lib.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import callback.ApiCallback;

import app.dialogs.CategoryLoadCallback;

import com.google.gson.reflect.TypeToken;
import com.evroza.app.App;
import com.evroza.app.PanelSessionVerifier;
import com.evroza.app.SplashActivity;
import com.evroza.app.activity.AppUpdateActivity;
import com.evroza.app.activity.PlayerSubtitlesActivity;
import com.evroza.app.activity.PlaylistAddActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.app.activity.WhiteLabelActivity;
import com.evroza.app.activity.subscription.LoginActivity;
import com.evroza.app.activity.subscription.SubscriptionExpiredActivity;
import com.evroza.app.dialog.MoveAndHideCategoryDialog;
import com.garmenix.lib.api.model.BaseModel;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.WhiteLabelBg;
import com.garmenix.lib.api.model.response.FlowResponse;
import com.garmenix.lib.api.model.response.LoginResponse;

import io.socket.thread.EventThread;

import favorites.FavoriteManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

import json.JsonMapper;

import app.subscription.ui.ActivityTask;
import app.subscription.ui.IndexedTask;

import okhttp3.Callback;
import okhttp3.ResponseBody;

import app.ui2.PlaylistsLoader;

import realtime.Connection;
import realtime.ConnectionFactory;
import io.socket.client.IO;
import realtime.ConnectionTask;

import retrofit2.Call;
import retrofit2.Response;

import app.splash.ScreenCallback;

import app.worker.DispatchRunnable;

import strings.StringUtils;

import app.favorite.FavoriteUpdateCallback;
import app.favorite.LiveVodFavoritesLoader;
import prefs.PrefsStore;
import app.favorite.ProviderHolder;
import app.favorite.ServerSwitchCallback;

import util.QrCodes;

public final class ApiCallbackHandler implements Callback, retrofit2.Callback {
    // Selects which request this handler answers and how the target is treated.
    public final int kind;
    /**
     * Used here only to mask its base URL and host in error messages.
     */
    public final ApiClient client;
    /**
     * Cast per kind: ScreenCallback for the default branch, kinds 1, 2, 10, 15 and 17, and both
     * OkHttp methods; PlaylistsLoader for 3; ServerSwitchCallback for 4 and 7;
     * LiveVodFavoritesLoader for 5 and 6; ProviderHolder for 8, 9 and 11; FavoriteUpdateCallback
     * for 12 to 14; CategoryLoadCallback for 16.
     */
    public final ApiCallback target;

    /**
     * Nothing is checked here; a kind outside 1 to 17 falls to the default branch, which treats
     * the target as a ScreenCallback.
     */
    public ApiCallbackHandler(ApiClient apiClient, ApiCallback apiCallback, int kind) {
        this.kind = kind;
        this.client = apiClient;
        this.target = apiCallback;
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, such as on a network error, or when
     * processing the response threw; HTTP error statuses go to onResponse instead. Only the
     * default branch and kinds 2, 3, 4, 10, 16 and 17 notify their target, and the other kinds
     * return without calling it.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            default:
                ScreenCallback screenCallback = (ScreenCallback) this.target;
                // Status 0 stands for a failure with no HTTP response, where onResponse passes the
                // real code.
                screenCallback.onError(0, new Throwable(ApiClient.redactHost(this.client, throwable.getMessage())));
                screenCallback.onFinish();
                return;
            case 1:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 2:
                // The screen behind this callback must be a PlaylistAddActivity. The error is
                // shown as a toast instead of through onError, followed by onFinish as on the
                // success path.
                ScreenCallback screenCallback2 = (ScreenCallback) this.target;
                Throwable addError = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                ((PlaylistAddActivity) screenCallback2.target).showToast(addError.getMessage());
                screenCallback2.onFinish();
                return;
            case 3:
                // The loader reports through its activity's toast and then calls onFinish, in the
                // same order as its response branch.
                PlaylistsLoader playlistsLoader = (PlaylistsLoader) this.target;
                Throwable loadError = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                playlistsLoader.activity.showToast(loadError.getMessage());
                playlistsLoader.onFinish();
                return;
            case 4:
                ServerSwitchCallback serverSwitchCallback = (ServerSwitchCallback) this.target;
                Throwable switchError = new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                ((PlaylistsActivity) serverSwitchCallback.target).showToast(switchError.getMessage());
                serverSwitchCallback.onFinish();
                return;
            case 5:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 6:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 7:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 8:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 9:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 10:
                ScreenCallback screenCallback3 = (ScreenCallback) this.target;
                screenCallback3.onError(0, new Throwable(ApiClient.redactHost(this.client, throwable.getMessage())));
                screenCallback3.onFinish();
                return;
            case 11:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 12:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 13:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 14:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 15:
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                return;
            case 16:
                // Only onFinish reaches the dialog callback, and the error text is not passed on.
                CategoryLoadCallback categoryLoadCallback = (CategoryLoadCallback) this.target;
                new Throwable(ApiClient.redactHost(this.client, throwable.getMessage()));
                categoryLoadCallback.onFinish();
                return;
            // Unlike the default branch and kind 10, this kind calls onError without onFinish.
            case 17:
                ((ScreenCallback) this.target).onError(0, new Throwable(ApiClient.redactHost(this.client, throwable.getMessage())));
                return;
        }
    }

    /**
     * Runs for every HTTP response. isSuccessful() is true only for status codes 200 to 299, and
     * it decides between reading the typed body and reading the error body. Most branches wrap
     * body handling in try blocks, so a failed cast or a null body does not propagate out of the
     * callback.
     */
    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        ApiClient apiClient = this.client;
        ApiCallback apiCallback = this.target;
        switch (kind) {
            default:
                ScreenCallback screenCallback = (ScreenCallback) apiCallback;
                if (response.isSuccessful()) {
                    try {
                        // The body is expected to be a List. onFinish below still runs if this
                        // throws, because it sits outside the try.
                        screenCallback.onItemsLoaded((List) response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The real HTTP status reaches onError together with the server's message,
                    // masked by extractErrorMessage.
                    screenCallback.onError(response.code(), new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody())));
                }
                screenCallback.onFinish();
                return;
            case 1:
                ScreenCallback screenCallback2 = (ScreenCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    // The body's content field is Base64 text of an image. It is decoded first to
                    // bytes and then to a Bitmap for the white-label background view.
                    WhiteLabelBg whiteLabelBg = (WhiteLabelBg) response.body();
                    try {
                        // A malformed Base64 string makes decode throw IllegalArgumentException.
                        // The inner catch absorbs it, leaving the view's current image in place.
                        byte[] bytes = Base64.decode(whiteLabelBg.getContent(), Base64.DEFAULT);
                        // decodeByteArray returns null for bytes that are not a supported image
                        // format, and setImageBitmap(null) then clears the view.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ((WhiteLabelActivity) screenCallback2.target).backgroundView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        // undecodable image content is ignored
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                ScreenCallback screenCallback3 = (ScreenCallback) apiCallback;
                PlaylistAddActivity playlistAddActivity = (PlaylistAddActivity) screenCallback3.target;
                if (response.isSuccessful()) {
                    try {
                        BaseModel baseModel = (BaseModel) response.body();
                        // On success the body is not read. The app restarts at SplashActivity with
                        // the given flags, and this screen finishes so it does not remain in the
                        // back stack.
                        Intent intent = new Intent(playlistAddActivity, SplashActivity.class);
                        intent.setFlags(268468224);
                        playlistAddActivity.startActivity(intent);
                        playlistAddActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    response.code();
                    playlistAddActivity.showToast(new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody())).getMessage());
                }
                screenCallback3.onFinish();
                return;
            case 3:
                PlaylistsLoader playlistsLoader = (PlaylistsLoader) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    Throwable error = new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    playlistsLoader.activity.showToast(error.getMessage());
                } else {
                    try {
                        // The body is not used; on success the loader fetches the playlists
                        // itself, and onFinish runs after either outcome.
                        playlistsLoader.loadPlaylists();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                playlistsLoader.onFinish();
                return;
            case 4:
                ServerSwitchCallback serverSwitchCallback = (ServerSwitchCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    Throwable error = new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    ((PlaylistsActivity) serverSwitchCallback.target).showToast(error.getMessage());
                } else {
                    try {
                        // The response body is taken as the updated Server and passed to
                        // switchServer.
                        serverSwitchCallback.switchServer((Server) response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                serverSwitchCallback.onFinish();
                return;
            case 5:
                LiveVodFavoritesLoader liveVodFavoritesLoader = (LiveVodFavoritesLoader) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    // Live favorites arrive as a List, while kinds 6 and 7 receive maps.
                    liveVodFavoritesLoader.loadLiveFavorites((List) response.body());
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 6:
                LiveVodFavoritesLoader liveVodFavoritesLoader2 = (LiveVodFavoritesLoader) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    liveVodFavoritesLoader2.loadVodFavorites((HashMap) response.body());
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 7:
                ServerSwitchCallback serverSwitchCallback2 = (ServerSwitchCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    serverSwitchCallback2.loadSeriesFavorites((HashMap) response.body());
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 8:
                ProviderHolder providerHolder = (ProviderHolder) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    BaseModel baseModel = (BaseModel) response.body();
                    // Kinds 8, 9 and 11 differ only in the type passed to loadFavorites: LIVE, VOD
                    // or SERIES. Each first sends ACTION_FAVORITE_UPDATE through the manager's
                    // context so registered receivers are notified, then reloads that type.
                    FavoriteManager favoriteManager = providerHolder.owner;
                    favoriteManager.context.sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
                    favoriteManager.loadFavorites("LIVE", null);
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 9:
                ProviderHolder providerHolder2 = (ProviderHolder) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    BaseModel baseModel = (BaseModel) response.body();
                    FavoriteManager favoriteManager = providerHolder2.owner;
                    favoriteManager.context.sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
                    favoriteManager.loadFavorites("VOD", null);
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 10:
                ScreenCallback screenCallback4 = (ScreenCallback) apiCallback;
                if (response.isSuccessful()) {
                    FlowResponse flowResponse = (FlowResponse) response.body();
                    LoginActivity loginActivity = (LoginActivity) screenCallback4.target;
                    // The displayed code drops its dashes, so ABCD-EFGH shows as ABCDEFGH, while
                    // the unchanged code is used for the socket query below. The QR image is built
                    // from the verification URL.
                    loginActivity.codeView.setText(flowResponse.getUser_code().replace("-", ""));
                    Bitmap qrCode = QrCodes.createQrBitmap(flowResponse.getVerification_url());
                    loginActivity.qrView.setImageBitmap(qrCode);
                    String userCode = flowResponse.getUser_code();
                    // Listen for the login result of this user code.
                    IO.Options options = new IO.Options();
                    // With the Socket.IO client, the transport list is tried in order: HTTP
                    // long-polling first, then an upgrade to WebSocket.
                    options.transports = new String[]{"polling", "websocket"};
                    // The server matches this socket to the pending sign-in by the user code, for
                    // example userId=ABCD-EFGH.
                    options.query = StringUtils.concat("userId=", userCode);
                    // Reconnection effectively never gives up. The first wait is 1 second and
                    // later waits grow up to 5 seconds, each varied by up to 50 percent. Each
                    // connection attempt times out after 10 seconds.
                    options.reconnectionAttempts = Integer.MAX_VALUE;
                    options.reconnectionDelay = 1000L;
                    options.reconnectionDelayMax = 5000L;
                    options.randomizationFactor = 0.5d;
                    options.timeout = 10000L;
                    // The socket targets the app's base URL and is stored on the activity, so code
                    // in that screen can reach it after this callback returns.
                    loginActivity.connection = ConnectionFactory.create(URI.create(App.instance.baseUrl), options);
                    // Listeners for connect, error and googleLogin are attached before the
                    // ConnectionTask is queued on the socket library's event thread, so they are
                    // in place before that task runs.
                    loginActivity.connection.on("connect", new IndexedTask(2));
                    loginActivity.connection.on("error", new IndexedTask(3));
                    loginActivity.connection.on("googleLogin", new ActivityTask(loginActivity, 1));
                    Connection connection = loginActivity.connection;
                    EventThread.exec(new ConnectionTask(connection, 0));
                } else {
                    screenCallback4.onError(response.code(), new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody())));
                }
                // onFinish runs whether the flow started or the server returned an error.
                screenCallback4.onFinish();
                return;
            case 11:
                ProviderHolder providerHolder3 = (ProviderHolder) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    BaseModel baseModel = (BaseModel) response.body();
                    FavoriteManager favoriteManager = providerHolder3.owner;
                    favoriteManager.context.sendBroadcast(new Intent("ACTION_FAVORITE_UPDATE"));
                    favoriteManager.loadFavorites("SERIES", null);
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 12:
                // Kinds 12, 13 and 14 behave alike: on success only notifyFavoriteUpdate runs, and
                // the body is not read.
                FavoriteUpdateCallback favoriteUpdateRunnable = (FavoriteUpdateCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    favoriteUpdateRunnable.notifyFavoriteUpdate();
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 13:
                FavoriteUpdateCallback favoriteUpdateRunnable2 = (FavoriteUpdateCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    favoriteUpdateRunnable2.notifyFavoriteUpdate();
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 14:
                FavoriteUpdateCallback favoriteUpdateRunnable3 = (FavoriteUpdateCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    favoriteUpdateRunnable3.notifyFavoriteUpdate();
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 15:
                ScreenCallback screenCallback5 = (ScreenCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                    return;
                }
                try {
                    // The watch-progress map is applied through the screen callback; this kind
                    // calls neither onError nor onFinish.
                    screenCallback5.applyWatchProgress((HashMap) response.body());
                    return;
                } catch (Exception e) {
                    new Throwable(e);
                    return;
                }
            case 16:
                CategoryLoadCallback categoryLoadCallback = (CategoryLoadCallback) apiCallback;
                if (!response.isSuccessful()) {
                    response.code();
                    new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody()));
                } else {
                    try {
                        // Once the server accepts the category order, a broadcast announces the
                        // update and the dialog closes; onFinish follows either outcome.
                        MoveAndHideCategoryDialog moveAndHideCategoryDialog = categoryLoadCallback.dialog;
                        moveAndHideCategoryDialog.sendBroadcast(new Intent("BROADCAST_ACTION_CATEGORY_ORDER_UPDATE"));
                        moveAndHideCategoryDialog.finish();
                    } catch (Exception e) {
                        new Throwable(e);
                    }
                }
                categoryLoadCallback.onFinish();
                return;
            case 17:
                ScreenCallback screenCallback6 = (ScreenCallback) apiCallback;
                if (response.isSuccessful()) {
                    // The token is persisted and the login stored on App before the next screen is
                    // chosen, so that screen can read them.
                    LoginResponse loginResponse = (LoginResponse) response.body();
                    SplashActivity splashActivity = (SplashActivity) screenCallback6.target;
                    int defaultFlag = SplashActivity.DEFAULT_FLAG;
                    PrefsStore prefsStore = App.instance.getPrefsStore();
                    String jwtToken = loginResponse.getJwtToken();
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    prefsStore.preferences.edit().putString("KEY_TOKEN", jwtToken).apply();
                    App.instance.login = loginResponse;
                    App.instance.apiClient = null;
                    // The next screen is chosen by first match. The LOGIN_ONLY package id opens
                    // PlaylistAddActivity. Otherwise an optional update, only for installs not
                    // from the store, opens AppUpdateActivity for a result. Otherwise a null,
                    // blank or expired package opens SubscriptionExpiredActivity, and anything
                    // else goes to PanelSessionVerifier.verify. For example, a store install with
                    // an expired package and an optional update skips the update check and reaches
                    // the expired screen.
                    if ("com.evroza.app.LOGIN_ONLY".equals(loginResponse.getPackageId())) {
                        Intent intent2 = new Intent(splashActivity, PlaylistAddActivity.class);
                        intent2.setFlags(268468224);
                        splashActivity.startActivity(intent2);
                        splashActivity.finish();
                    } else if (!App.instance.isInstalledFromPlayStore() && loginResponse.getOptionalUpdateExists()) {
                        Intent intent3 = new Intent(splashActivity, AppUpdateActivity.class);
                        intent3.putExtra("URL", loginResponse.getUpdateUrl());
                        // Launched through the activity's result launcher instead of finishing, so
                        // SplashActivity stays to receive the update screen's result.
                        splashActivity.updateResultLauncher.launch(intent3);
                    } else if (loginResponse.getPackageId() == null || loginResponse.getPackageId().trim().isEmpty() || loginResponse.getExpired()) {
                        Intent intent4 = new Intent(splashActivity, SubscriptionExpiredActivity.class);
                        splashActivity.startActivity(intent4);
                        splashActivity.finish();
                    } else {
                        PanelSessionVerifier.verify(splashActivity);
                    }
                    return;
                }
                // A failed login reports its HTTP status through onError.
                screenCallback6.onError(response.code(), new Throwable(ApiClient.extractErrorMessage(apiClient, response.errorBody())));
                return;
        }
    }

    /**
     * OkHttp calls this for network failures, timeouts or cancellation, and the target only
     * receives onFinish.
     */
    @Override // okhttp3.Callback
    public void onFailure(okhttp3.Call call, IOException e) {
        ScreenCallback screenCallback = (ScreenCallback) this.target;
        new Throwable(ApiClient.redactHost(this.client, e.getMessage()));
        screenCallback.onFinish();
    }

    /**
     * OkHttp runs this on one of its worker threads, so the body is read and parsed here and only
     * the parsed list is posted to the UI thread.
     */
    @Override // okhttp3.Callback
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        ScreenCallback screenCallback = (ScreenCallback) this.target;
        if (response.isSuccessful()) {
            try {
                JsonMapper jsonMapper = new JsonMapper();
                // The generic Type tells the mapper the element type of the list, which a raw List
                // class would lose to erasure.
                Type type = new SubtitleListType().getType();
                // body().string() reads the whole body into memory and may be called only once per
                // response.
                List list = (List) jsonMapper.fromJson(response.body().string(), TypeToken.get(type));
                ((PlayerSubtitlesActivity) screenCallback.target).runOnUiThread(new DispatchRunnable(screenCallback, 25, list));
            } catch (Exception e) {
                // Read, parse or cast failures all land here, so a bad body never reaches the
                // activity.
                response.code();
                new Throwable(ApiClient.redactHost(this.client, e.getMessage()));
            }
        } else {
            response.code();
            ResponseBody body = response.body();
            new Throwable(ApiClient.extractErrorMessage(this.client, body));
        }
        // onFinish runs after every outcome, directly on the OkHttp thread rather than through
        // runOnUiThread.
        screenCallback.onFinish();
    }
}
