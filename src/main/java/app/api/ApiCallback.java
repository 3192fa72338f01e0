package app.api;

import com.calroria.xtream.api.model.EpgResponse;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.BaseCallback;

/**
 * kind 0 handles a VOD stream list, 1 handles series info, and any other value handles EPG. kind
 * must match the call's body type: loadVodStreams passes 0 and loadSeriesInfo passes 1.
 */
public final class ApiCallback implements Callback {
  public final BaseCallback callback;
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
   * All kinds behave alike here. They hide loading, then report code 0 with a message whose server
   * URL and host are replaced by "---".
   */
  public final void onFailure(Call call, Throwable th) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        Throwable arr = new Throwable(ApiClient.trimHost(owner, th.getMessage()));
        callback.onError(0, arr);
        break;
      case 1:
        callback.hideLoading();
        Throwable arr2 = new Throwable(ApiClient.trimHost(owner, th.getMessage()));
        callback.onError(0, arr2);
        break;
      default:
        callback.hideLoading();
        Throwable arr3 = new Throwable(ApiClient.trimHost(owner, th.getMessage()));
        callback.onError(0, arr3);
        break;
    }
  }

  public final void onResponse(Call call, Response retrofitResponse) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        // URLs are built on every stream from the server config before the callback sees the list.
        // Both body() reads return the same list.
        if (retrofitResponse.isSuccessful()) {
          List serverListener = (List) retrofitResponse.body();
          Consumer serverListener5 = new ResultConsumer(0, this);
          serverListener.forEach(serverListener5);
          List serverListener3 = (List) retrofitResponse.body();
          callback.onVodStreams(serverListener3);
        } else {
          // On a non-2xx response the HTTP code is passed on with the server's error text from
          // getErrorMessage.
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
      case 1:
        callback.hideLoading();
        if (retrofitResponse.isSuccessful()) {
          // Each value of the episodes map is a list; EpisodeConsumer kind 0 walks it and builds
          // URLs for every episode. When the body or its episodes are null this step is skipped,
          // but onSeriesInfo still runs with that body.
          if (retrofitResponse.body() != null
              && ((SeriesInfo) retrofitResponse.body()).getEpisodes() != null) {
            SeriesInfo serverListener2 = (SeriesInfo) retrofitResponse.body();
            Map serverListener4 = serverListener2.getEpisodes();
            Collection serverListener12 = serverListener4.values();
            EpisodeConsumer episodeConsumer = new EpisodeConsumer(this, 0);
            serverListener12.forEach(episodeConsumer);
          }
          SeriesInfo serverListener5 = (SeriesInfo) retrofitResponse.body();
          callback.onSeriesInfo(serverListener5);
        } else {
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
      default:
        callback.hideLoading();
        // A null body or null listings become an empty list, so onEpg never receives null. Each
        // listing gets the server's time zone before delivery.
        if (retrofitResponse.isSuccessful()) {
          EpgResponse serverListener3 = (EpgResponse) retrofitResponse.body();
          List serverListener7;
          if (retrofitResponse.body() == null){
            serverListener7 = new ArrayList();
          } else {
            serverListener7 = serverListener3.getEpg_listings();
          }
          if (serverListener7 == null){
            serverListener7 = new ArrayList();
          }
          ResultConsumer serverListener15 = new ResultConsumer(2, this);
          serverListener7.forEach(serverListener15);
          callback.onEpg(serverListener7);
        } else {
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(owner, retrofitResponse.errorBody())));
        }
        break;
    }
  }
}
