/*
 * Routes BaseCallback events to one of several targets chosen by mode. Mode 0 targets
 * LiveStreamsActivity, 1 PlayerEpisodesActivity, 2 PlaylistsActivity, 3 and 4 StreamAdapter, and 5
 * PlayerSeasonBrowserDialog. The meaning of extra also depends on mode: a category name in 0, a
 * season key in 1 and 5, and a SeriesHistory in 3 and 4. Each event method handles only some modes
 * and ignores the rest.
 */
package app.ui2;

import android.view.View;

import app.player.ui.SeasonEpisodeAdapter;
import app.ui.adapter.StreamAdapter;
import app.callback.BaseCallback;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerEpisodesActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import com.garmenix.lib.api.CategoryNameSetter;
import com.garmenix.lib.api.model.SeriesHistory;

import java.util.HashMap;
import java.util.List;

public final class DelegatingCallback extends BaseCallback {

    /**
     * Cast to the mode's concrete type at each use, so a mismatch between mode and target throws
     * ClassCastException.
     */
    public final Object target;
    public final int mode;
    public final Object extra;

    public DelegatingCallback(Object target, int mode, Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void hideLoading() {
        switch (this.mode) {
            case 0:
                ((LiveStreamsActivity) this.target).showProgress(false);
                return;
            case 1:
            case 3:
            case 4:
            default:
                return;
            case 2:
                ((PlaylistsActivity) this.target).showProgress(false);
                return;
            case 5:
                ((PlayerSeasonBrowserDialog) this.target).setLoading(false);
                return;
        }
    }

    @Override
    public void onError(int code, Throwable th) {
        switch (this.mode) {
            case 0:
                ((LiveStreamsActivity) this.target).showToast(th.getMessage());
                return;
            case 1:
            case 3:
            case 4:
            case 5:
            default:
                return;
            case 2:
                ((PlaylistsActivity) this.target).showToast("error: (" + code + ") " + th.getMessage());
                return;
        }
    }

    @Override
    public final void onLiveStreams(List list) {
        switch (this.mode) {
            case 0:
                // Every stream gets the category name from extra before the list is shown.
                list.forEach(new CategoryNameSetter((String) this.extra, 2));
                LiveStreamsActivity.showStreams((LiveStreamsActivity) this.target, list);
                return;
            default:
                return;
        }
    }

    @Override
    public void onSeriesInfo(SeriesInfo info) {
        switch (this.mode) {
            case 1:
                PlayerEpisodesActivity playerEpisodesActivity = (PlayerEpisodesActivity) this.target;
                if (info != null && info.getEpisodes() != null) {
                    // Looks up the episode list by the season key. A missing season gives null,
                    // which is passed on just like a missing info or episode map.
                    PlayerEpisodesActivity.loadEpisodes(playerEpisodesActivity, (List) info.getEpisodes().get((String) this.extra));
                } else {
                    PlayerEpisodesActivity.loadEpisodes(playerEpisodesActivity, null);
                }
                return;
            case 2:
            default:
                return;
            case 3:
                StreamAdapter streamAdapter = (StreamAdapter) this.target;
                // Modes 3 and 4 behave the same. They cache the info under the history entry's
                // series id, storing null if info is null, then redraw the whole adapter.
                streamAdapter.seriesInfos.put(((SeriesHistory) this.extra).getSeriesId(), info);
                streamAdapter.notifyDataSetChanged();
                return;
            case 4:
                StreamAdapter streamAdapter2 = (StreamAdapter) this.target;
                streamAdapter2.seriesInfos.put(((SeriesHistory) this.extra).getSeriesId(), info);
                streamAdapter2.notifyDataSetChanged();
                return;
            case 5:
                PlayerSeasonBrowserDialog playerSeasonBrowserDialog = (PlayerSeasonBrowserDialog) this.target;
                SeriesInfo seriesInfo = info;
                // A null info or a null episode map gives an empty season map and no episodes, as
                // in mode 1. The lookup by season key returns null when the key is absent.
                playerSeasonBrowserDialog.seasonMap = seriesInfo != null && seriesInfo.getEpisodes() != null ? seriesInfo.getEpisodes() : new HashMap();
                List episodes = (List) playerSeasonBrowserDialog.seasonMap.get((String) this.extra);
                // Loading stops before the adapter is built. The adapter may get a null episode
                // list when the season key is absent.
                playerSeasonBrowserDialog.setLoading(false);
                playerSeasonBrowserDialog.streamAdapter = new SeasonEpisodeAdapter(playerSeasonBrowserDialog, episodes);
                playerSeasonBrowserDialog.streamList.setAdapter(playerSeasonBrowserDialog.streamAdapter);
                playerSeasonBrowserDialog.categoriesButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
