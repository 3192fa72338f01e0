/*
 * Opens the add-playlist screen from the playlists screen; action 0 and every other action do the
 * same thing.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistAddActivity;
import com.evroza.app.activity.PlaylistsActivity;

public final class PlaylistsClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistsActivity activity;

    public PlaylistsClickListener(PlaylistsActivity a, int act) {
        action = act;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        final PlaylistsActivity a = activity;
        switch (action) {
            case 0:
                // The intent is built with the application context, which only names the target
                // component. The launch still goes through the activity, so no new-task flag is
                // needed.
                a.startActivity(new Intent(App.instance, PlaylistAddActivity.class));
                break;
            default:
                a.startActivity(new Intent(App.instance, PlaylistAddActivity.class));
                break;
        }
    }
}
