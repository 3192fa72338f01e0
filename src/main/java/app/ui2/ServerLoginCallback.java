package app.ui2;

import app.favorite.ServerSwitchCallback;
import app.xtream.sync.ResultCallback;

import com.calroria.xtream.api.model.Status;
import com.evroza.app.App;
import com.evroza.app.activity.PlaylistsActivity;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.Server;

/**
 * The panel's answer to signing in with a chosen playlist (kind 2). An account the panel accepts
 * (auth 1) is made the backend's selected playlist, and ServerSwitchCallback then switches the
 * app to it with this answer; a refused one only tells the user.
 */
public final class ServerLoginCallback implements ResultCallback {
    public final PlaylistsActivity activity;
    public final int kind;
    public final Server server;

    public ServerLoginCallback(PlaylistsActivity activity, int kind, Server server) {
        this.activity = activity;
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final void onResult(Object result) {
        Status status = (Status) result;
        if (status == null || status.getUserInfo() == null || status.getServerInfo() == null
                || status.getUserInfo().getAuth() == null || status.getUserInfo().getAuth() != 1) {
            this.activity.showProgress(false);
            this.activity.showToast("Invalid username or password.");
            return;
        }
        ApiClient apiClient = App.instance.getApiClient();
        apiClient.api.updateServer(this.server).enqueue(new ApiCallbackHandler(apiClient, new ServerSwitchCallback(this.activity, 2, status), 4));
    }

    @Override
    public final void onError(Throwable error) {
        this.activity.showProgress(false);
        this.activity.showToast(error.getMessage());
    }
}
