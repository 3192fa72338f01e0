/*
 * Sets up the HTTP stack for one server and issues asynchronous catalogue requests. The
 * constructor turns ServerConfig.username into a Retrofit base URL, wires an OkHttp client with
 * logging and a Gson converter, and creates the ApiService proxy. The load methods then enqueue
 * calls whose results reach a BaseCallback through ApiCallback or ApiListCallback. Those callbacks
 * use getErrorMessage and trimHost, so the server address is replaced by "---" in text shown to
 * the caller. All calls share one OkHttp dispatcher, which is what lets the cancel methods reach
 * every request of this client.
 */
package app.api;

import android.net.Uri;

import app.callback.BaseCallback;
import app.xtream.sync.ServerConfig;

import com.google.gson.reflect.TypeToken;
import com.calroria.xtream.api.model.ErrorResponse;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import p9.n_2;
import p9.o_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
  public final ServerConfig config;
  public final OkHttpClient httpClient;
  public final ApiService service;

    public ApiClient(ServerConfig serverConfig) {
        this.config = serverConfig;
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended. This
        // writes into the shared ServerConfig, so every holder of that object sees the changed
        // value.
        if (!serverConfig.username.endsWith("/")) {
            serverConfig.username = strings.StringUtils.concat(new StringBuilder(), serverConfig.username, "/");
        }
        LoggingInterceptor interceptor = new LoggingInterceptor();
        this.httpClient =
                new OkHttpClient.Builder()
                        .followSslRedirects(true)
                        .followRedirects(true)
                        .addNetworkInterceptor(interceptor)
                        .build();
        o_2 gsonBuilder = new o_2();
        gsonBuilder.k = 1;
        com.google.gson.Gson gson = gsonBuilder.a().gson;
        Retrofit retrofit =
        new Retrofit.Builder()
        .baseUrl(serverConfig.username)
        .client(this.httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
        this.service = retrofit.create(ApiService.class);
    }
    
  /**
   * Reads the error body once, then tries to parse it as ErrorResponse. A non-empty message wins
   * over text; if parsing fails or both are missing, the raw body text is kept. For example, a
   * body of {"message":"Bad"} yields "Bad".
   */
  public static String getErrorMessage(ApiClient apiClient, ResponseBody responseBody) {
    String body;
    try {
      body = responseBody.string();
    } catch (Exception e) {
      // If the body cannot be read, the exception message becomes the text, and it may be null.
      body = e.getMessage();
    }

    String message = body;
    try {
        n_2 gson = new n_2();
      ErrorResponse errorResponse = (ErrorResponse) gson.b(body, TypeToken.get(ErrorResponse.class));
      if (errorResponse != null) {
          if (errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty()) {
          message = errorResponse.getMessage();
        } else if (errorResponse.getText() != null) {
            message = errorResponse.getText();
        }
      }
    } catch (Exception e) {
    }
    // Covers a null exception message when the body could not be read.
    if (message == null) {
      message = "";
    }
    // The base URL is masked wherever it appears in the message.
    return message.replace(apiClient.config.username, "---");
  }
  
  /**
   * Replaces the full URL first, then the bare host. If message or the parsed host is null, replace
   * throws and the fixed message is returned instead.
   */
  public static String trimHost(ApiClient apiClient, String message) {
    ServerConfig config = apiClient.config;
    try {
      Uri parse = Uri.parse(config.username);
      String host = parse.getHost();
      String replace = message.replace(config.username, "---");
      return replace.replace(host, "---");
    } catch (Exception unused) {
      return "Error trimming host.";
    }
  }

  /**
   * Cancels every call of this client, queued and running.
   */
  public final void cancelAll() {
    this.httpClient.dispatcher().cancelAll();
  }

  /**
   * Cancels only calls whose request tag equals Boolean.TRUE, first among queued calls and then
   * among running ones. Untagged calls keep going, and any exception while walking the lists is
   * ignored.
   */
  public final void cancelTaggedCalls() {
    try {
      Dispatcher dispatcher = httpClient.dispatcher();
      List<Call> queued = dispatcher.queuedCalls();
      for (Call call : queued) {
        if (Objects.equals(call.request().tag(), Boolean.TRUE)) {
          call.cancel();
        }
      }
      Dispatcher dispatcher2 = httpClient.dispatcher();
      List<Call> running = dispatcher2.runningCalls();
      for (Call call : running) {
        if (Objects.equals(call.request().tag(), Boolean.TRUE)) {
          call.cancel();
        }
      }
    } catch (Exception unused) {
    }
  }

  public final void loadSeries(String categoryId, BaseCallback baseCallback) {
    // The config's password and host fields are sent as the username and password query
    // parameters.
    String username = this.config.password;
    String password = this.config.host;
    // Series lists use ApiListCallback kind 0, which delivers the list unchanged.
    ApiListCallback apiListCallback = new ApiListCallback(this, baseCallback, 0);
    retrofit2.Call call = service.getSeriesList(username, password, categoryId);
    call.enqueue(apiListCallback);
  }

  public final void loadSeriesInfo(int seriesId, BaseCallback callback) {
    String username = this.config.password;
    String password = this.config.host;
    // Kind 1 selects series-info handling in ApiCallback.
    ApiCallback apiCallback = new ApiCallback(this, callback, 1);
    retrofit2.Call call = service.getSeriesInfo(username, password, String.valueOf(seriesId));
    call.enqueue(apiCallback);
  }

  public final void loadVodStreams(String categoryId, BaseCallback baseCallback) {
    String username = this.config.password;
    String password = this.config.host;
    ApiCallback apiCallback = new ApiCallback(this, baseCallback, 0);
    retrofit2.Call call = service.getVodStreams(username, password, categoryId);
    call.enqueue(apiCallback);
  }
}
