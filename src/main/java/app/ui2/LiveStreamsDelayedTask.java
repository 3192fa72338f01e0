/*
 * Runnable work items for the live TV screen, with the action number picking the work. Actions 0,
 * 5 and 7 hide the controller overlay, and 1, 2 and any unlisted value focus the stream list.
 * Action 6 focuses the video button, 3 shows the EPG loading text, and 4 requests the EPG table
 * for the current stream.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.oneori.R;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiService;
import app.xtream.sync.ServerConfig;

public final class LiveStreamsDelayedTask implements Runnable {
    public final int action;
    public final LiveStreamsActivity activity;

    public LiveStreamsDelayedTask(LiveStreamsActivity a, int act) {
        action = act;
        activity = a;
    }

    @Override
    public final void run() {
        final LiveStreamsActivity a = activity;
        switch (action) {
            case 0:
                a.controllerLayout.setVisibility(View.GONE);
                break;
            case 1:
                a.streamList.requestFocus();
                break;
            case 2:
                a.streamList.requestFocus();
                break;
            case 3:
                a.epgStatusText.setText(a.getString(R.string.loading_epg));
                break;
            case 4:
                // Requests the EPG table for the current stream, which must be set when this runs.
                // The request uses the session's service with the config's password and host. The
                // reply goes through ApiCallback with code 2 to a PlayerLoadCallbacks in mode 0.
                ApiClient session = App.instance.getSession();
                String streamId = String.valueOf(a.currentStream.getStreamId());
                PlayerLoadCallbacks callback = new PlayerLoadCallbacks(a, 0);
                ApiService service = session.service;
                ServerConfig config = session.config;
                service.getEpgTable(config.password, config.host, streamId, null)
                        .enqueue(new ApiCallback(session, callback, 2));
                break;
            case 5:
                a.controllerLayout.setVisibility(View.GONE);
                break;
            case 6:
                a.videoButton.requestFocus();
                break;
            case 7:
                a.controllerLayout.setVisibility(View.GONE);
                break;
            default:
                a.streamList.requestFocus();
                break;
        }
    }
}
