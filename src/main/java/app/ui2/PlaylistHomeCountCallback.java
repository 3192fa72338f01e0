/*
 * Writes item counts onto the playlist home screen: mode 0 sets the live count, mode 1 the movie
 * count and any other mode the series count. The result must be an Integer or null. A count of 42
 * shows as "42 items", while null or 0 clears the text instead of showing "0 items".
 */
package app.ui2;

import androidx.annotation.Nullable;

import com.evroza.app.activity.PlaylistHomeActivity;
import app.xtream.sync.ResultCallback;

public final class PlaylistHomeCountCallback implements ResultCallback {
    public final PlaylistHomeActivity activity;
    public final int mode;

    public PlaylistHomeCountCallback(PlaylistHomeActivity a, final int m) {
        mode = m;
        activity = a;
    }

    @Override
    public final void onResult(@Nullable Object data) {
        final PlaylistHomeActivity a = activity;
        switch (mode) {
            case 0:
                @Nullable Integer length = (Integer) data;
                if (length != null && !length.equals(0))
                    a.liveCountText.setText(length + " items");
                else
                    a.liveCountText.setText("");
                break;
            case 1:
                // Reuses the length variable declared in case 0, which switch scoping allows; it
                // is assigned before each use.
                length = (Integer) data;
                if (length != null && !length.equals(0))
                    a.moviesCountText.setText(length + " items");
                else
                    a.moviesCountText.setText("");
                break;
            default:
                length = (Integer) data;
                if (length != null && !length.equals(0))
                    a.seriesCountText.setText(length + " items");
                else
                    a.seriesCountText.setText("");
                break;
        }
    }
}
