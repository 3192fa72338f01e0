/*
 * Per-element action for forEach, chosen by kind, with target holding the object that created it.
 * Kinds 0 to 2 fill in derived fields on VOD streams, live streams and EPG entries from the server
 * config of the target's ApiClient. Any other kind starts a series-info load for each series
 * history entry. target must be of the class that its kind casts to.
 */
package app.api;

import com.evroza.app.App;
import com.calroria.xtream.api.model.Epg;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.VodStream;
import com.garmenix.lib.api.model.SeriesHistory;

import java.util.function.Consumer;

import app.ui2.DelegatingCallback;

import app.ui.adapter.HistoryCallback;
import app.ui.adapter.StreamAdapter;
import app.ui.adapter.StreamListCallback;

import app.xtream.sync.ServerConfig;

public final class ResultConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public ResultConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        ApiCallback apiCallback = (ApiCallback) this.target;
        VodStream vodStream = (VodStream) obj;
        ServerConfig config = apiCallback.owner.config;
        vodStream.buildUrl(config);
        break;
      case 1:
        ApiListCallback apiListCallback = (ApiListCallback) this.target;
        LiveStream liveStream = (LiveStream) obj;
        ServerConfig config2 = apiListCallback.owner.config;
        liveStream.buildUrls(config2);
        break;
      case 2:
        ApiCallback apiCallback2 = (ApiCallback) this.target;
        Epg epg = (Epg) obj;
        ServerConfig config3 = apiCallback2.owner.config;
        // The config's baseUrl field is passed as the time zone value.
        epg.setTimeZone(config3.baseUrl);
        break;
      case 3:
        HistoryCallback historyCallback = (HistoryCallback) this.target;
        SeriesHistory seriesHistory = (SeriesHistory) obj;
        StreamAdapter streamAdapter = historyCallback.adapter;
        // Null history entries are skipped. Each remaining entry starts its own asynchronous
        // request through the app session, so a list of n entries yields n requests.
        if (seriesHistory != null) {
          App.instance.getSession().loadSeriesInfo(
              seriesHistory.getSeriesId(), new DelegatingCallback(streamAdapter, 3, seriesHistory));
        }
        break;
      // Any kind above 3 acts like kind 3, but takes a StreamListCallback target and gives the
      // DelegatingCallback mode 4.
      default:
        StreamListCallback streamListCallback = (StreamListCallback) this.target;
        SeriesHistory seriesHistory2 = (SeriesHistory) obj;
        StreamAdapter streamAdapter2 = streamListCallback.adapter;
        if (seriesHistory2 != null) {
          App.instance.getSession().loadSeriesInfo(
              seriesHistory2.getSeriesId(), new DelegatingCallback(streamAdapter2, 4, seriesHistory2));
        }
    }
  }
}
