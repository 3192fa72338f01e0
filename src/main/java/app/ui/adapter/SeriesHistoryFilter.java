package app.ui.adapter;

import com.calroria.xtream.api.model.SimpleSeries;
import com.garmenix.lib.api.model.SeriesHistory;

import java.util.function.Predicate;

/**
 * Finds a series' entry in the watch history. The kind only tells the rows that use it apart.
 */
public final class SeriesHistoryFilter implements Predicate {
    public final SimpleSeries series;
    public final int kind;

    public SeriesHistoryFilter(SimpleSeries series, int kind) {
        this.series = series;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return item != null && ((SeriesHistory) item).getSeriesId() == this.series.getSeriesId();
    }
}
