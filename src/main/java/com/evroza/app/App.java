package com.evroza.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.core2.BaseApp;

import com.garmenix.lib.api.model.response.LoginResponse;

/**
 * The application. BaseApp holds the clients, settings and the saved playlist; this adds the
 * signed-in device and the hand-over values one screen leaves for the next.
 */
public final class App extends BaseApp {
    public static App instance;
    // The same application as instance, under the name the trial banner and upgrade checks use.
    public static App instance2;

    // The backend's answer to the device sign-in, null until the splash has signed in.
    public LoginResponse login;
    // A category id for the next category list to open once (emptied when used).
    public String pendingCategoryId;
    // A stream id for the next live list to select once (zeroed when used).
    public int selectedStreamId;
    // The last offers answer; the home screen clears it before asking again.
    public java.util.List cachedStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        App.instance = this;
        App.instance2 = this;
        this.baseUrl = readBackendUrl();
    }

    /**
     * The backend's address is a setting: the system property backend.url (tests and the start
     * command point it at this machine), else the manifest's application meta-data backend.url.
     */
    public final String readBackendUrl() {
        String url = System.getProperty("backend.url");
        if (url != null && !url.trim().isEmpty()) {
            return url.trim();
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("backend.url") != null) {
                return metaData.getString("backend.url");
            }
        } catch (Exception e) {
            // no meta-data: the address stays empty and the first backend call fails
        }
        return "";
    }

    /**
     * The online subtitle service's address is a setting too (system property, else meta-data,
     * subtitles.url): it takes the place of the placeholder host the requests are written with.
     */
    public final String readSubtitlesUrl(String url) {
        String base = System.getProperty("subtitles.url");
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if ((base == null || base.trim().isEmpty()) && metaData != null) {
                base = metaData.getString("subtitles.url");
            }
        } catch (Exception e) {
            // no meta-data: the placeholder stays
        }
        String host = "https://subtitles.example/";
        // Only the host the request goes to: a download link in its query stays as it is.
        return base == null || base.trim().isEmpty() || !url.startsWith(host) ? url : base.trim().replaceAll("/+$", "") + "/" + url.substring(host.length());
    }

    /**
     * Starts the app again from its launcher screen in a fresh task, so the sign-in runs again.
     */
    public final void restart() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Drops the sign-in and the clients built from it; the next start signs in anew (after a
     * payment the subscription it reports has changed).
     */
    public final void shutdown() {
        this.login = null;
        this.apiClient = null;
        this.client = null;
        this.favoriteManager = null;
    }

    /**
     * A Google sign-in was saved in the settings: the device signs in again with it.
     */
    public final void onLoginSaved() {
        this.apiClient = null;
        restart();
    }
}
