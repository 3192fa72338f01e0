/*
 * Retrofit callback for three single requests, chosen by kind: 0 is a VOD stream list, 1 is series
 * info, and any other value is an EPG table. Whatever the outcome, the loading state is hidden
 * first. The body is then post-processed and handed to the matching BaseCallback method, or an
 * error is reported. Post-processing reads the owning ApiClient's ServerConfig through
 * ResultConsumer and EpisodeConsumer, which is why the client is kept.
 */
package app.api;

import com.calroria.xtream.api.model.EpgResponse;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.BaseCallback;

public final class ApiCallback implements Callback {
  public final BaseCallback callback;
  /**
   * Selects how the response is handled; a value other than 0 or 1 is treated as EPG.
   */
  public final int kind;
  public final ApiClient owner;

  public ApiCallback(
      ApiClient apiClient,
      BaseCallback baseCallback,
      int kind) {
    this.kind = kind;
    this.owner = apiClient;
    this.callback = baseCallback;
  }

  /**
   * All kinds report failure the same way: code 0, because no HTTP status exists, and the
   * exception message with the server address masked by trimHost.
   */
  public final void onFailure(Call call, Throwable th) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        callback.onError(0, new Throwable(ApiClient.trimHost(owner, th.getMessage())));
        break;
      case 1:
        callback.hideLoading();
        callback.onError(0, new Throwable(ApiClient.trimHost(owner, th.getMessage())));
        break;
      default:
        callback.hideLoading();
        callback.onError(0, new Throwable(ApiClient.trimHost(owner, th.getMessage())));
        break;
    }
  }

  public final void onResponse(Call call, Response retrofitResponse) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        // URLs are built on every stream from the server config before the callback sees the list.
        if (retrofitResponse.isSuccessful()) {
          List streams = (List) retrofitResponse.body();
          streams.forEach(new ResultConsumer(0, this));
          callback.onVodStreams(streams);
        } else {
          // A non-2xx response passes its HTTP status and the parsed, masked error body.
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
      case 1:
        callback.hideLoading();
        if (retrofitResponse.isSuccessful()) {
          // The body and its episode map may both be absent; series info is still forwarded,
          // possibly as null.
          if (retrofitResponse.body() != null
              && ((SeriesInfo) retrofitResponse.body()).getEpisodes() != null) {
            SeriesInfo seriesInfo = (SeriesInfo) retrofitResponse.body();
            // Each map value is a list of episodes; EpisodeConsumer kind 0 walks each list and
            // builds URLs for every episode in place.
            seriesInfo.getEpisodes().values().forEach(new EpisodeConsumer(this, 0));
          }
          callback.onSeriesInfo((SeriesInfo) retrofitResponse.body());
        } else {
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
      default:
        callback.hideLoading();
        if (retrofitResponse.isSuccessful()) {
          EpgResponse epgResponse = (EpgResponse) retrofitResponse.body();
          List listings;
          // A missing body and a missing listings field both become an empty list, so onEpg never
          // receives null.
          if (retrofitResponse.body() == null){
            listings = new ArrayList();
          } else {
            listings = epgResponse.getEpg_listings();
          }
          if (listings == null){
            listings = new ArrayList();
          }
          // ResultConsumer kind 2 sets a time zone on each listing from the server config before
          // delivery.
          listings.forEach(new ResultConsumer(2, this));
          callback.onEpg(listings);
        } else {
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
    }
  }
}
