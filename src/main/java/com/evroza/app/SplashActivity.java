package com.evroza.app;

import android.os.Bundle;

import app.core.MultiplexedCallback;
import app.dispatch.TaggedAdapter;
import app.splash.AppUpdateListener;
import app.splash.ScreenCallback;
import app.splash.SplashLoadTask;
import app.ui.base.BaseActivity;

import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.evroza.app.activity.subscription.LoginActivity;

/**
 * The launcher: fetches the remote config, checks for an in-app update, then signs the device in
 * with the backend (ApiCallbackHandler kind 17), whose answer routes to the next screen.
 */
public class SplashActivity extends BaseActivity {
    public static int DEFAULT_FLAG;

    public d7.f_2 updateManager;
    public e.g_2 updateResultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The update screen's result needs no handling (TaggedAdapter.onResult).
        this.updateResultLauncher = u(new TaggedAdapter(0), new f.b_2(1));
        g9.c_2 remoteConfig = new g9.c_2();
        remoteConfig.addOnConfigUpdateListener(new SplashLoadTask(this, remoteConfig));
        // MultiplexedCallback 26 goes on to startNavigation once the config is active.
        remoteConfig.fetchAndActivate().b(new MultiplexedCallback(this, 26, remoteConfig));
    }

    /**
     * Checks for an in-app update; AppUpdateListener offers it when there is one, and then signs
     * the device in.
     */
    public final void startNavigation(g9.c_2 remoteConfig) {
        this.updateManager = new d7.f_2();
        this.updateManager.a().b(new AppUpdateListener(this, 1));
    }

    /** Signs in again once an update flow has come back (AppUpdateListener, one second later). */
    public static void continueStartup(SplashActivity splash) {
        if (!splash.isFinishing()) {
            splash.sendDeviceInfo();
        }
    }

    /** Remembers that the first run's steps are done. */
    public final void markFirstRunDone() {
        App.instance.getPrefsStore().preferences.edit().putBoolean("KEY_FIRST_RUN_DONE", true).apply();
    }

    /** Posts this device to the backend's sign-in, as the sign-in screen describes it. */
    public final void sendDeviceInfo() {
        ApiClient apiClient = App.instance.getApiClient();
        apiClient.api.authenticateDevice(LoginActivity.deviceInfo()).enqueue(new ApiCallbackHandler(apiClient, new ScreenCallback(0, this), 17));
    }
}
