/*
 * Receives playlist and history results for the playlist home screen. Each instance acts only on
 * the kind of result chosen by its mode and ignores the rest. Mode 0 shows how many playlists
 * exist, as "N items", or blank for null or empty. Modes 1, 2 and 3 store live, movie and series
 * history on the activity, raise its shared loadedSourceCount, and then call populateHistory.
 * Because the count is raised first, that call already counts the list just stored.
 */
package app.ui2;

import com.evroza.app.activity.PlaylistHomeActivity;

import java.util.List;
import callback.ApiCallback;

public final class PlaylistHomeLoadCallback extends ApiCallback {
    public final int mode;
    public final PlaylistHomeActivity activity;

    public PlaylistHomeLoadCallback(PlaylistHomeActivity a, int m) {
        super();
        mode = m;
        activity = a;
    }

    @Override
    public void onItemsLoaded(List data) {
        switch (mode) {
            case 0:
                PlaylistHomeActivity a = activity;
                if (data == null || data.isEmpty())
                    a.playlistCountText.setText("");
                else
                    a.playlistCountText.setText(data.size() + " items");
                break;
        }
    }

    @Override
    public void onSeriesHistoryLoaded(List data) {
        switch (mode) {
            case 3:
                PlaylistHomeActivity a = activity;
                a.seriesHistory = data;
                a.loadedSourceCount++;
                PlaylistHomeActivity.populateHistory(a);
                break;
        }
    }

    @Override
    public void onLiveHistoryLoaded(List data) {
        switch (mode) {
            case 1:
                PlaylistHomeActivity a = activity;
                a.liveHistory = data;
                a.loadedSourceCount++;
                PlaylistHomeActivity.populateHistory(a);
                break;
        }
    }

    @Override
    public void onVodHistoryLoaded(List data) {
        switch (mode) {
            case 2:
                PlaylistHomeActivity a = activity;
                a.vodHistory = data;
                a.loadedSourceCount++;
                PlaylistHomeActivity.populateHistory(a);
                break;
        }
    }
}
