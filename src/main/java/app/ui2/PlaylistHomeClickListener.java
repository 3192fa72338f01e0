/*
 * Maps the playlist home screen's buttons to screens by action number: 0 opens the live archive, 1
 * subscriptions, 2 live TV, 3 movies, 4 series, 5 favourites and 6 the playlist list. Any other
 * value just closes this screen. Only action 6 and the default finish this activity; the others
 * leave it on the back stack.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.activity.FavoritesActivity;
import com.evroza.app.activity.GeneralVodActivity;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.app.activity.subscription.SubscriptionProductsActivity;

public final class PlaylistHomeClickListener implements View.OnClickListener {
    public final PlaylistHomeActivity activity;
    public final int action;

    public PlaylistHomeClickListener(PlaylistHomeActivity a, int act) {
        action = act;
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        final PlaylistHomeActivity a = activity;
        switch (action) {
            case 0: {
                Intent i = new Intent(a, LiveStreamsActivity.class);
                /**
                 * Archived
                 */
                i.putExtra("ARCHIVED", true);
                a.startActivity(i);
            }
            break;
            case 1:
                // Open subscriptions menu
                a.startActivity(new Intent(a, SubscriptionProductsActivity.class));
                break;
            case 2:
                a.startActivity(new Intent(a, LiveStreamsActivity.class));
                break;
            case 3: {
                // Movies and series open the same activity and differ only in the CATEGORY_TYPE
                // extra.
                Intent i = new Intent(a, GeneralVodActivity.class);
                i.putExtra("CATEGORY_TYPE", "ACTION_SIMPLE_VOD_LOADED");
                a.startActivity(i);
            }
            break;
            case 4: {
                Intent i = new Intent(a, GeneralVodActivity.class);
                i.putExtra("CATEGORY_TYPE", "ACTION_SIMPLE_SERIES_LOADED");
                a.startActivity(i);
            }
            break;
            case 5:
                a.startActivity(new Intent(a, FavoritesActivity.class));
                break;
            case 6: {
                final Intent intent = new Intent(a, PlaylistsActivity.class);
                // If a playlist screen already exists in this task, CLEAR_TOP with SINGLE_TOP
                // removes the screens above it and delivers the intent to that instance instead of
                // creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                a.startActivity(intent);
            }
            a.finish();
            break;
            default:
                a.finish();
                break;
        }
    }
}
