/*
 * Started service that syncs the live, VOD and series categories of one server. onStartCommand
 * reads the ServerConfig extra, builds an ApiClient and a CategorySyncState wired to this service,
 * and starts the three category loads. Progress comes back through onProgress and is turned into
 * broadcasts. When a "complete" arrives and the shared HTTP client has no queued or running calls
 * left, the service announces "finished" and stops itself. onDestroy cancels the calls that are
 * still open.
 */
package com.calroria.xtream.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.xtream.sync.ServerConfig;

import app.api.ApiClient;

import app.category.DownloadListener;
import app.category.CategorySyncState;

/**
 * Background Service
 * <p>
 * Implements:
 * <b>DownloadListener</b> to receive download progress from the
 * <b>CategorySyncState</b>
 * <p>
 * Reports progress through "CONTENT_DOWNLOAD_PROGRESS" broadcasts
 *
 * @see Service
 */
public class ContentDownloadService extends Service implements DownloadListener {

    /**
     * State of the current sync run. Each start replaces it, and onDestroy and the "complete"
     * handling read its ApiClient.
     */
    public CategorySyncState downloader;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public final void onDestroy() {
        // Tearing down cancels every call of the current ApiClient and sets retriesLeft to 0 on
        // the run's state.
        if (downloader != null) {
            ((ApiClient) downloader.api).cancelAll();
            downloader.retriesLeft = 0;
        }
        super.onDestroy();
    }

    /**
     * Perform downloads
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, Android may restart the service after killing it and pass a null
        // intent. In that case nothing is started.
        if (intent == null) {
            return START_NOT_STICKY;
        }

        ServerConfig server = (ServerConfig) intent.getSerializableExtra("XTREAM_SERVER");

        if (server == null) {
            // Errors are broadcast with "error" as both TYPE and ACTION.
            broadcastProgress("error", "error", "Invalid server.");
            return START_NOT_STICKY;
        }

        ApiClient api = new ApiClient(server);
        CategorySyncState syncState = new CategorySyncState();
        syncState.retriesLeft = 0;
        syncState.api = api;
        syncState.service = this;
        // A run still active from an earlier start is cancelled before the new one replaces it.
        if (downloader != null) {
            ((ApiClient) downloader.api).cancelAll();
        }
        downloader = syncState;
        syncState.retriesLeft = 0;
        // All three loads share one ApiClient, and the "complete" branch of onProgress checks that
        // client's dispatcher to tell whether other loads are still running.
        syncState.loadLiveCategories();
        syncState.loadVodCategories();
        syncState.loadSeriesCategories();

        return START_STICKY;
    }

    @Override
    public final void onProgress(String type, String action, Integer progress, Integer total) {
        // Unknown actions match no case and are ignored. A null action makes the String switch
        // throw a NullPointerException.
        switch (action) {
            case "preparing":
                broadcastProgress(type, action, "Preparing");
                break;
            case "downloading": {
                // For example, type "vod", progress 3 and total 10 give "Downloading vod (3/10)".
                // A null Integer prints as "null".
                String message = "Downloading " + type + " (" + progress + "/" + total + ")";
                broadcastProgress(type, action, message);
                break;
            }
            case "waiting":
                // For "waiting", total carries the retry delay in seconds and progress is unused.
                broadcastProgress(type, action, "Retrying after " + total + " seconds ...");
                break;
            case "complete":
                // stop only once no request is queued or running any more
                ApiClient api = (ApiClient) downloader.api;
                // Adds up the queued and running calls on the OkHttp dispatcher. Any count above
                // zero means another load is still busy, so only this type's completion is
                // reported.
                int running = api.httpClient.dispatcher().queuedCallsCount();
                running += api.httpClient.dispatcher().runningCallsCount();
                if (running > 0) {
                    broadcastProgress(type, action, type.concat(" completed"));
                } else {
                    broadcastProgress("finished", "finished", "");
                    // stopSelf ends the service, which leads to onDestroy.
                    stopSelf();
                }
                break;
        }
    }

    public final void broadcastProgress(String type, String action, String message) {
        // Listeners match on this action string and read the TYPE, ACTION and MESSAGE extras.
        Intent intent = new Intent("CONTENT_DOWNLOAD_PROGRESS");
        intent.putExtra("TYPE", type);
        intent.putExtra("ACTION", action);
        intent.putExtra("MESSAGE", message);

        sendBroadcast(intent);
    }
}
