/*
 * Turns watch-history results into grid items on the browsing screen. Mode 0 handles movie history
 * and mode 1 handles series history, and each ignores the other kind of result. Hiding progress
 * and showing error toasts work the same for every mode. Neither history path does anything when
 * no server is saved. Otherwise it clears the grid first, rebuilds it from the history records,
 * and then lets the empty view react to the final item count.
 */
package app.ui2;

import com.evroza.app.App;
import com.evroza.app.activity.GeneralVodActivity;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import app.xtream.sync.ServerConfig;
import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class GeneralVodHistoryCallback extends ApiCallback {
    public final GeneralVodActivity activity;
    public final int mode;

    public GeneralVodHistoryCallback(GeneralVodActivity a, int m) {
        super();
        mode = m;
        activity = a;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
            default:
                activity.showProgress(false);
                break;
        }
    }

    @Override
    public final void onError(int code, Throwable error) {
        switch (mode) {
            case 0:
            default:
                // Shows the exception's message as a toast; the code argument is not used.
                activity.showToast(error.getMessage());
                break;
        }
    }

    @Override
    public void onVodHistoryLoaded(List history) {
        switch (mode) {
            case 0:
                GeneralVodActivity a = activity;
                ServerConfig serverConfig = App.instance.readServer();
                // With no saved server, the method returns without touching the grid or the empty
                // view.
                if (serverConfig != null) {
                    // Clearing first means an empty history leaves an empty grid rather than the
                    // previous items.
                    a.streamAdapter.setItems(new ArrayList<>());
                    if (!history.isEmpty()) {
                        ArrayList<SimpleVodStream> items = new ArrayList<>();
                        for (VodStreamHistory h : (List<VodStreamHistory>) history) {
                            // Copies the display fields from each record into a new VodStream and
                            // calls buildUrl with the saved server config before adding it.
                            SimpleVodStream stream = new VodStream();
                            stream.setCategoryId(h.getCategoryId());
                            stream.setStreamId(h.getStreamId());
                            stream.setName(h.getName());
                            stream.setStreamIcon(h.getStreamIcon());
                            stream.setIsAdult(h.getIsAdult());
                            stream.buildUrl(serverConfig);
                            items.add(stream);
                        }
                        a.streamAdapter.setItems(items);
                        // Resets the selection to -1 so no highlight from the old list carries
                        // over.
                        a.streamAdapter.setSelectedPosition(-1);
                    }
                    // Passes the final item count, which is 0 when the history was empty, so the
                    // empty view can decide whether to show.
                    a.emptyView.update("vod", a.gridView, a.streamAdapter.getCount());
                }
                break;
        }
    }

    @Override
    public void onSeriesHistoryLoaded(List history) {
        switch (mode) {
            case 1:
                GeneralVodActivity a = activity;
                if (App.instance.readServer() != null) {
                    a.streamAdapter.setItems(new ArrayList<>());
                    if (!history.isEmpty()) {
                        ArrayList<SimpleSeries> items = new ArrayList<>();
                        // Series records supply only id, category, name and poster. The poster
                        // becomes the cover, and unlike the movie path no URL is built here.
                        for (SeriesHistory h : (List<SeriesHistory>) history) {
                            SimpleSeries stream = new Series();
                            stream.setCategoryId(h.getCategoryId());
                            stream.setSeriesId(h.getSeriesId());
                            stream.setName(h.getName());
                            stream.setCover(h.getPoster());
                            items.add(stream);
                        }
                        a.streamAdapter.setItems(items);
                        a.streamAdapter.setSelectedPosition(-1);
                    }
                    // Uses the same vod key as the movie path.
                    a.emptyView.update("vod", a.gridView, a.streamAdapter.getCount());
                }
                break;
        }
    }
}
