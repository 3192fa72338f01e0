/*
 * Handles clicks on the series detail screen. Every branch reads the activity's series and
 * seriesInfo at click time, so values loaded after the listener was attached are used.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SingleSeriesActivity;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;

import java.util.HashMap;

/**
 * kind 0 opens the seasons screen, kind 1 plays the trailer, and any other kind toggles the
 * series' favourite.
 */
public final class SeriesClickHandler implements View.OnClickListener {
    public final int kind;
    public final SingleSeriesActivity activity;

    public SeriesClickHandler(SingleSeriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view0) {
        switch (this.kind) {
            case 0:
                SingleSeriesActivity singleSeriesActivity = this.activity;
                SeriesInfo currentInfo;
                // Opens the seasons screen only when the activity is alive and both series and its
                // loaded info exist; otherwise the click does nothing.
                if (singleSeriesActivity.isActivityAlive() && singleSeriesActivity.series != null && (currentInfo = singleSeriesActivity.seriesInfo) != null) {
                    HashMap episodes = currentInfo.getEpisodes();
                    // Episodes reach SeriesSeasonsActivity through its static pendingSeasons field
                    // rather than the intent, and a null map is replaced by an empty one. The
                    // series travels as the SERIES extra.
                    SeriesSeasonsActivity.pendingSeasons = episodes == null ? new HashMap() : episodes;
                    Intent intent = new Intent(singleSeriesActivity, SeriesSeasonsActivity.class);
                    intent.putExtra("SERIES", singleSeriesActivity.series);
                    singleSeriesActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                SeriesInfo seriesInfo = this.activity.seriesInfo;
                // Missing info, a missing trailer, or a blank trailer string all show the toast.
                if (seriesInfo == null || this.activity.seriesInfo.getInfo() == null || this.activity.seriesInfo.getInfo().getYoutubeTrailer() == null || this.activity.seriesInfo.getInfo().getYoutubeTrailer().trim().isEmpty()) {
                    this.activity.showToast("No trailer for this item.");
                    return;
                } else {
                    App.instance.playTrailer(this.activity.seriesInfo.getInfo().getYoutubeTrailer());
                    return;
                }
            default:
                // A null series skips the toggle.
                if (this.activity.series != null) {
                    App.instance.getRepository().toggleFavorite(this.activity.series);
                    return;
                }
                return;
        }
    }
}
