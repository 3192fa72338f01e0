/*
 * Retrofit callback for list requests, chosen by kind. Kind 0 delivers a series list as received.
 * Any other value delivers live streams after building each one's URLs from the client's server
 * config. Loading is hidden before any outcome is reported.
 */
package app.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.BaseCallback;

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
   * Both kinds report failure with code 0 and the server address masked.
   */
  public final void onFailure(Call call, Throwable th) {
    switch (this.kind) {
      case 0:
        {
          callback.hideLoading();
          callback.onError(0, new Throwable(ApiClient.trimHost(owner, th.getMessage())));
          break;
        }
      default:
        callback.hideLoading();
        callback.onError(0, new Throwable(ApiClient.trimHost(owner, th.getMessage())));
    }
  }

  public final void onResponse(Call call, Response retrofitResponse) {
    switch (kind) {
      case 0:
        callback.hideLoading();
        if (retrofitResponse.isSuccessful()) {
          callback.onSeriesList((List) retrofitResponse.body());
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
            // The body is used without a null check, so a successful response must carry a list.
            List streams = (List) retrofitResponse.body();
            // ResultConsumer kind 1 builds URLs on each LiveStream in place before the list is
            // delivered.
            streams.forEach(new ResultConsumer(1, this));
            this.callback.onLiveStreams(streams);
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
