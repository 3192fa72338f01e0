/*
 * Receives watch-history results for a StreamAdapter and stores them on it. The kind set at
 * construction decides which callback acts: kind 0 keeps VOD histories and redraws the adapter,
 * kind 1 keeps series histories and passes each entry to a ResultConsumer, and the other callback
 * ignores its result.
 */
package app.ui.adapter;

import app.api.ResultConsumer;
import callback.ApiCallback;

import java.util.List;

public final class StreamListCallback extends ApiCallback {
    // 0 handles VOD histories, 1 handles series histories
    public final int kind;
    public final StreamAdapter adapter;

    public StreamListCallback(StreamAdapter streamAdapter, int kind) {
        this.kind = kind;
        this.adapter = streamAdapter;
    }

    @Override
    public void onVodHistoryLoaded(List list) {
        switch (this.kind) {
            case 0:
                StreamAdapter streamAdapter = this.adapter;
                streamAdapter.vodHistories = list;
                streamAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSeriesHistoryLoaded(final List list) {
        switch (this.kind) {
            case 1:
                StreamAdapter adapter = this.adapter;
                adapter.seriesHistories = list;
                // A null list is still stored, leaving seriesHistories null, which getView treats
                // as no series progress.
                if (list != null) {
                    list.forEach(new ResultConsumer(4, this));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
