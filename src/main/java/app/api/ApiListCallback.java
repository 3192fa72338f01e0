package app.api;

import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.BaseCallback;

/**
 * kind 0 passes the series list through unchanged; loadSeries uses this. Any other kind treats the
 * body as live streams and builds each stream's URLs from the server config before delivery.
 */
public final class ApiListCallback implements Callback {
  public final BaseCallback callback;
  public final int kind;
  public final ApiClient owner;

  public ApiListCallback(
      ApiClient apiClient,
      BaseCallback baseCallback,
      int kind) {
    this.kind = kind;
    this.owner = apiClient;
    this.callback = baseCallback;
  }

  /**
   * Both branches do the same work: hide loading and report code 0 with the host-trimmed message.
   */
  public final void onFailure(Call call, Throwable th) {
    switch (this.kind) {
      case 0:
        {
          callback.hideLoading();
          Throwable arr = new Throwable(ApiClient.trimHost(owner, th.getMessage()));
          callback.onError(0, arr);
          break;
        }
      default:
        callback.hideLoading();
        Throwable arr2 = new Throwable(ApiClient.trimHost(owner, th.getMessage()));
        callback.onError(0, arr2);
    }
  }

  public final void onResponse(Call call, Response retrofitResponse) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        if (retrofitResponse.isSuccessful()) {
          List serverListener6 = (List) retrofitResponse.body();
          callback.onSeriesList(serverListener6);
        } else {
          callback.onError(
              retrofitResponse.code(),
              new Throwable(ApiClient.getErrorMessage(this.owner, retrofitResponse.errorBody())));
        }
        break;
      default:
        {
          this.callback.hideLoading();
          if (retrofitResponse.isSuccessful()) {
            List list = (List) retrofitResponse.body();
            Consumer serverListener2 = new ResultConsumer(1, this);
            list.forEach(serverListener2);
            List list2 = (List) retrofitResponse.body();
            this.callback.onLiveStreams(list2);
          } else {
            this.callback.onError(
                retrofitResponse.code(),
                new Throwable(
                    ApiClient.getErrorMessage(this.owner, retrofitResponse.errorBody())));
          }
        }
    }
  }
}
