package app.ui.adapter;

import app.api.ResultConsumer;
import callback.ApiCallback;

import java.util.List;

/**
 * Hands the watch histories of the continue-watching list to its StreamAdapter (kind 0 VOD,
 * 1 series); each series in the history then has its episodes fetched for the progress bar.
 */
public final class HistoryCallback extends ApiCallback {
    public final StreamAdapter adapter;
    public final int kind;

    public HistoryCallback(StreamAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onVodHistoryLoaded(List items) {
        if (this.kind != 0) {
            return;
        }
        this.adapter.vodHistories = items;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onSeriesHistoryLoaded(List items) {
        if (this.kind != 1) {
            return;
        }
        this.adapter.seriesHistories = items;
        if (items != null) {
            items.forEach(new ResultConsumer(3, this));
        }
        this.adapter.notifyDataSetChanged();
    }
}
