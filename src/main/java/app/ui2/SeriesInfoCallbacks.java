/*
 * Receives series loads for SingleSeriesActivity. Kind 0 hides the progress indicator and renders
 * a SeriesInfo into the detail views; kind 1 fills the related grid from a series list. The list
 * and info handlers check isActivityAlive first, so results arriving after the screen has closed
 * change nothing. Rendering ends with loadRelatedSeries, so related titles are requested only
 * after the info is shown.
 */
package app.ui2;

import android.text.SpannableStringBuilder;

import com.evroza.app.activity.SingleSeriesActivity;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import app.callback.BaseCallback;
import app.ui.adapter.RelatedAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SeriesInfoCallbacks extends BaseCallback {
    public final int kind;
    public final SingleSeriesActivity activity;

    public SeriesInfoCallbacks(SingleSeriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void hideLoading() {
        switch (this.kind) {
            case 0:
                this.activity.showProgress(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSeriesList(List list) {
        switch (this.kind) {
            case 1:
                SingleSeriesActivity singleSeriesActivity = this.activity;
                if (singleSeriesActivity.isActivityAlive()) {
                    // Each result backs a new RelatedAdapter with a copy of the list, replacing
                    // any earlier grid adapter.
                    RelatedAdapter relatedAdapter = new RelatedAdapter(singleSeriesActivity, new ArrayList(list));
                    singleSeriesActivity.relatedGrid.setAdapter(relatedAdapter);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSeriesInfo(SeriesInfo seriesInfo) {
        switch (this.kind) {
            case 0:
                SingleSeriesActivity singleSeriesActivity = this.activity;
                if (singleSeriesActivity.isActivityAlive()) {
                    // The info is stored before rendering, which also makes it available to
                    // SeriesClickHandler for the seasons and trailer actions.
                    singleSeriesActivity.seriesInfo = seriesInfo;
                    String releaseDate = "";
                    // Without a series nothing is rendered, though the info stays stored.
                    if (singleSeriesActivity.series != null) {
                        SeriesInfo seriesInfo2 = singleSeriesActivity.seriesInfo;
                        if (seriesInfo2 != null) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            String plot = "";
                            // Each getter chain is wrapped, so a throw, such as from a missing
                            // info object, keeps the empty default and that section is skipped.
                            try {
                                plot = singleSeriesActivity.seriesInfo.getInfo().getPlot();
                            } catch (Exception unused) {
                            }
                            // Sections appear only when non-blank and are separated by blank
                            // lines, with Cast last and no trailing break. For example, plot X, a
                            // blank genre and cast Y give Description:\tX, a blank line, then
                            // Cast:\tY.
                            if (!plot.trim().isEmpty()) {
                                AccountBaseActivity.appendBoldWhiteText(spannableStringBuilder, "Description:\t");
                                AccountBaseActivity.appendGrayText(spannableStringBuilder, plot);
                                spannableStringBuilder.append("\n\n");
                            }
                            String genre = "";
                            try {
                                genre = singleSeriesActivity.seriesInfo.getInfo().getGenre();
                            } catch (Exception unused2) {
                            }
                            if (!genre.trim().isEmpty()) {
                                AccountBaseActivity.appendBoldWhiteText(spannableStringBuilder, "Category:\t");
                                AccountBaseActivity.appendGrayText(spannableStringBuilder, genre);
                                spannableStringBuilder.append("\n\n");
                            }
                            String cast = "";
                            try {
                                cast = singleSeriesActivity.seriesInfo.getInfo().getCast();
                            } catch (Exception unused3) {
                            }
                            if (!cast.trim().isEmpty()) {
                                AccountBaseActivity.appendBoldWhiteText(spannableStringBuilder, "Cast:\t");
                                AccountBaseActivity.appendGrayText(spannableStringBuilder, cast);
                            }
                            singleSeriesActivity.plotView.setText(spannableStringBuilder);
                            String rating = "";
                            try {
                                rating = singleSeriesActivity.seriesInfo.getInfo().getRating();
                            } catch (Exception unused4) {
                            }
                            // The rating goes into imdbView and the release date into
                            // durationView, both as plain text.
                            singleSeriesActivity.imdbView.setText(rating);
                            try {
                                releaseDate = singleSeriesActivity.seriesInfo.getInfo().getReleaseDate();
                            } catch (Exception unused5) {
                            }
                            singleSeriesActivity.durationView.setText(releaseDate);
                            // Related series are requested only after the info has been rendered.
                            singleSeriesActivity.loadRelatedSeries();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
