/*
 * Loads the server playlist list for PlaylistsActivity and shows the result. loadPlaylists clears
 * the saved server, shows progress and enqueues getServers with a new mode-0 loader as its
 * callback. That loader's onItemsLoaded fills the adapter, switches between the empty and data
 * views and updates the count, onError shows the error message as a toast, and onFinish hides
 * progress.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistsActivity;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

import callback.ApiCallback;

import java.util.List;

public final class PlaylistsLoader extends ApiCallback {
    public final PlaylistsActivity activity;
    public final int mode;

    public PlaylistsLoader(PlaylistsActivity parent, int mode) {
        this.mode = mode;
        this.activity = parent;
    }

    @Override
    public void onError(int code, Throwable error) {
        switch (this.mode) {
            case 0:
                this.activity.showToast(error.getMessage());
                break;
            default:
                this.activity.showToast(error.getMessage());
                break;
        }
    }

    @Override
    public void onItemsLoaded(List list) {
        // Only mode 0 reacts; any other mode ignores the loaded items.
        switch (this.mode) {
            case 0:
                PlaylistsActivity playlistsActivity = this.activity;
                // The loaded flag is cleared when a reload returns nothing, and left unchanged
                // otherwise.
                if (playlistsActivity.loaded && (list == null || list.isEmpty())) {
                    playlistsActivity.loaded = false;
                }
                this.activity.playlistsAdapter.setItems(list);
                // A null or empty list shows the empty view and hides the data view.
                if (list == null || list.isEmpty()) {
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                    this.activity.dataView.setVisibility(View.GONE);
                } else {
                    this.activity.emptyView.setVisibility(View.GONE);
                    this.activity.dataView.setVisibility(View.VISIBLE);
                }
                // E.g. three items show "(3 playlists)"; a null list counts as 0.
                this.activity.countText.setText("(" + (list != null ? list.size() : 0) + " playlists)");
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0:
                this.activity.showProgress(false);
                break;
            default:
                this.activity.showProgress(false);
                break;
        }
    }

    public void loadPlaylists() {
        // Forget the stored server selection before reloading the list
        App.instance.getPrefsStore().preferences.edit().remove("KEY_SERVER").apply();
        PlaylistsActivity playlistsActivity = this.activity;
        playlistsActivity.setTitle("---");
        playlistsActivity.showProgress(true);
        ApiClient apiClient = App.instance.getApiClient();
        PlaylistsLoader loader = new PlaylistsLoader(playlistsActivity, 0);
        // The request runs asynchronously; progress is turned off in onFinish of the loader passed
        // here.
        apiClient.api.getServers().enqueue(new ResponseCallback(apiClient, loader, 0));
    }
}
