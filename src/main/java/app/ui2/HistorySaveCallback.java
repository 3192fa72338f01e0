/*
 * Turns a played item into a history record and enqueues a save on the API client, using the
 * stored server's name as the account. The live branch copies stream fields into a
 * LiveStreamHistory. The other branch builds a VodStreamHistory from a PlaylistItem and hands the
 * response to a HistoryResultListener.
 */
package app.ui2;

import com.evroza.app.App;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.WatchStatusCallback;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import app.player.PlaylistItem;
import app.tasks.RequestCallback;
import app.xtream.sync.ResultCallback;
import app.xtream.sync.ServerConfig;

import java.io.Serializable;

/**
 * Receives a Boolean result and saves a history entry only when it is false. For kind 0 the
 * payload is a SimpleLiveStream, and for any other kind a PlaylistItem.
 */
public final class HistorySaveCallback implements ResultCallback {
    public final int kind;
    public final Serializable payload;
    /**
     * Its name is sent as the account name for either save request.
     */
    public final ServerConfig server;

    public HistorySaveCallback(Serializable payload, ServerConfig server, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.server = server;
    }

    @Override
    public final void onResult(Object obj0) {
        switch (this.kind) {
            case 0: {
                // obj0 must be a Boolean; unboxing a null result in the test below throws
                // NullPointerException.
                Boolean result = (Boolean) obj0;
                SimpleLiveStream stream = (SimpleLiveStream) this.payload;
                if (!result) {
                    LiveStreamHistory liveStreamHistory = new LiveStreamHistory();
                    liveStreamHistory.setStreamId(stream.getStreamId());
                    liveStreamHistory.setName(stream.getName());
                    liveStreamHistory.setCategoryId(stream.getCategoryId());
                    liveStreamHistory.setIsAdult(stream.getIsAdult());
                    liveStreamHistory.setStreamIcon(stream.getStreamIcon());
                    liveStreamHistory.setEpgChannelId(stream.getEpgChannelId());
                    liveStreamHistory.setTvArchive(stream.getTvArchive());
                    ApiClient apiClient = App.instance.getApiClient();
                    String accountName = this.server.name;
                    // The response is handled by RequestCallback kind 6, not by this class.
                    apiClient.api.saveLiveStreamHistory(liveStreamHistory, accountName).enqueue(new RequestCallback(6, apiClient));
                }
                return;
            }
            default: {
                Boolean result = (Boolean) obj0;
                PlaylistItem track = (PlaylistItem) this.payload;
                // The progressSeconds field is what gets saved as watched milliseconds, so tracks with 60
                // or less are skipped. For example, 45 saves nothing and 61 saves.
                if (track.progressSeconds > 60L && !result) {
                    VodStreamHistory vodStreamHistory = new VodStreamHistory();
                    // track.id must be a decimal integer string, or parseInt throws
                    // NumberFormatException. PlayerLoadCallbacks builds ids with String.valueOf of
                    // the stream id, which meets this.
                    vodStreamHistory.setStreamId(Integer.parseInt(track.id));
                    vodStreamHistory.setName(track.title);
                    // Reads the CategoryId extra that PlayerLoadCallbacks puts on each item it
                    // builds.
                    vodStreamHistory.setCategoryId(track.getExtra("CategoryId"));
                    vodStreamHistory.setWatchedMilliSeconds(track.progressSeconds);
                    vodStreamHistory.setTotalMillSeconds(track.lengthSeconds);
                    // imageUrl carries the poster, as filled in by
                    // PlayerLoadCallbacks.onVodLoaded.
                    vodStreamHistory.setStreamIcon(track.imageUrl);
                    ApiClient apiClient = App.instance.getApiClient();
                    String accountName = this.server.name;
                    HistoryResultListener historyListener = new HistoryResultListener();
                    // WatchStatusCallback kind 0 is given the client and historyListener for the
                    // response.
                    apiClient.api.saveVodStreamHistory(vodStreamHistory, accountName).enqueue(new WatchStatusCallback(apiClient, historyListener, 0));
                }
                return;
            }
        }
    }
}
