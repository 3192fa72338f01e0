/*
 * Turns watch-history results into grid content for the continue-watching screen. One callback
 * class serves several requests, and the kind given at construction picks which overrides react:
 * kind 0 fills live streams, 1 VOD streams, 2 series, and 3 has no history handler and reacts to
 * completion instead. Each history handler replaces the activity's adapter, sets the grid's column
 * count, converts history rows into stream model objects and then refreshes the empty-state view.
 */
package app.ui2;

import callback.ApiCallback;
import app.ui.adapter.StreamAdapter;
import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.app.activity.ContinueWatchingActivity;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;

import java.util.ArrayList;
import java.util.List;

public final class ContinueWatchingLoader extends ApiCallback {
    /**
     * Chooses the branch in every override; it is fixed at construction, so one instance answers
     * one request type.
     */
    public final int kind;

    public final ContinueWatchingActivity activity;

    public ContinueWatchingLoader(final ContinueWatchingActivity activity, final int n) {
        super();
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // Only kind 3 reacts to completion, with a success toast and a switch to the category tab;
        // every other kind ignores it.
        switch (this.kind) {
            case 3: {
                final ContinueWatchingActivity f = this.activity;
                f.showToast("success");
                f.selectCategoryTab();
                break;
            }
        }
    }

    @Override
    public final void onFinish() {
        final ContinueWatchingActivity activity = this.activity;
        // Both branches hide the progress indicator, so every kind ends the same way when the
        // request finishes.
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                activity.showProgress(false);
                break;
            }
            default:
                activity.showProgress(false);
                break;
        }
    }

    @Override
    public final void onError(final int n, final Throwable t) {
        final ContinueWatchingActivity activity = this.activity;
        // All kinds share one branch that toasts the throwable's message; the error code n is not
        // used.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default: {
                activity.showToast(t.getMessage());
                break;
            }
        }
    }

    @Override
    public void onLiveHistoryLoaded(final List list) {
        switch (this.kind) {
            case 0: {
                final ContinueWatchingActivity f = this.activity;
                // Without a server config no URLs can be built, so the method returns early,
                // leaves the grid as it was and does not refresh the empty state.
                final ServerConfig config = App.instance.readServer();
                if (config == null) {
                    break;
                }
                // Live rows use 6 columns, while the VOD and series handlers use 4.
                f.gridView.setNumColumns(6);
                // A fresh adapter replaces any earlier one, so items from a previous load do not
                // carry over.
                f.adapter = new StreamAdapter(f, new ArrayList<>(), 0);
                f.gridView.setAdapter(f.adapter);
                // An empty history leaves the new adapter empty, and updateEmptyState below still
                // runs so the empty view can show.
                if (!list.isEmpty()) {
                    final ArrayList list3 = new ArrayList<>();
                    for (final LiveStreamHistory liveStreamHistory : (List<LiveStreamHistory>) list) {
                        // Each history row is copied field by field into a LiveStream, and
                        // buildUrls then derives its playback URLs from the server config.
                        final SimpleLiveStream liveStream = new LiveStream();
                        liveStream.setCategoryId(liveStreamHistory.getCategoryId());
                        liveStream.setStreamId(liveStreamHistory.getStreamId());
                        liveStream.setName(liveStreamHistory.getName());
                        liveStream.setStreamIcon(liveStreamHistory.getStreamIcon());
                        liveStream.setEpgChannelId(liveStreamHistory.getEpgChannelId());
                        liveStream.setTvArchive(liveStreamHistory.getTvArchive());
                        liveStream.setIsAdult(liveStreamHistory.getIsAdult());
                        liveStream.buildUrls(config);
                        list3.add(liveStream);
                    }
                    // The selection index is reset to -1 before the new items go in, so no earlier
                    // position stays selected.
                    f.adapter.setSelectedPosition(-1);
                    f.adapter.setItems(list3);
                }
                // Runs whether or not any rows were added.
                f.updateEmptyState();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onVodHistoryLoaded(final List list) {
        switch (this.kind) {
            case 1: {
                final ContinueWatchingActivity f = this.activity;
                final ServerConfig config = App.instance.readServer();
                if (config == null) {
                    break;
                }
                f.gridView.setNumColumns(4);
                f.adapter = new StreamAdapter(f, new ArrayList<>(), 0);
                f.gridView.setAdapter(f.adapter);
                // Unlike the live handler, this one first sets an explicit empty list and replaces
                // it only if history rows exist.
                f.adapter.setItems(new ArrayList<>());
                if (!list.isEmpty()) {
                    final ArrayList list3 = new ArrayList<>();
                    for (final VodStreamHistory vodStreamHistory : (List<VodStreamHistory>) list) {
                        // VOD rows carry no EPG or archive fields, and buildUrl makes a single URL
                        // from the config.
                        final SimpleVodStream vodStream = new VodStream();
                        vodStream.setCategoryId(vodStreamHistory.getCategoryId());
                        vodStream.setStreamId(vodStreamHistory.getStreamId());
                        vodStream.setName(vodStreamHistory.getName());
                        vodStream.setStreamIcon(vodStreamHistory.getStreamIcon());
                        vodStream.setIsAdult(vodStreamHistory.getIsAdult());
                        vodStream.buildUrl(config);
                        list3.add(vodStream);
                    }
                    f.adapter.setSelectedPosition(-1);
                    f.adapter.setItems(list3);
                }
                f.updateEmptyState();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onSeriesHistoryLoaded(final List list) {
        switch (this.kind) {
            case 2: {
                final ContinueWatchingActivity f = this.activity;
                // The config is only checked here, never used: series items get no URLs, only id,
                // name, cover and category.
                if (App.instance.readServer() == null) {
                    break;
                }
                f.gridView.setNumColumns(4);
                f.adapter = new StreamAdapter(f, new ArrayList<>(), 0);
                f.gridView.setAdapter(f.adapter);
                f.adapter.setItems(new ArrayList<>());
                if (!list.isEmpty()) {
                    final ArrayList list3 = new ArrayList<>();
                    for (final SeriesHistory seriesHistory : (List<SeriesHistory>) list) {
                        // Series items are keyed by setSeriesId rather than a stream id.
                        final SimpleSeries series = new Series();
                        series.setCategoryId(seriesHistory.getCategoryId());
                        series.setSeriesId(seriesHistory.getSeriesId());
                        series.setName(seriesHistory.getName());
                        series.setCover(seriesHistory.getCover());
                        list3.add(series);
                    }
                    f.adapter.setSelectedPosition(-1);
                    f.adapter.setItems(list3);
                }
                f.updateEmptyState();
                break;
            }
            default: {
                break;
            }
        }
    }
}
