package app.ui2;

import android.content.DialogInterface;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistsActivity;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;

/**
 * Deletes the playlist whichever button was pressed: the button index (which) is never checked,
 * so this listener must be attached only to the confirming button.
 */
public final class PlaylistDeleteListener implements DialogInterface.OnClickListener {
    public final PlaylistsActivity activity;
    public final String playlistId;

    public PlaylistDeleteListener(PlaylistsActivity a, final String id) {
        activity = a;
        playlistId = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Progress is shown before the asynchronous removal. PlaylistsLoader mode 1 receives the
        // result.
        activity.showProgress(true);
        ApiClient client = App.instance.getApiClient();
        PlaylistsLoader loader = new PlaylistsLoader(activity, 1);
        client.api.deleteServer(playlistId).enqueue(new ApiCallbackHandler(client, loader, 3));
    }
}
