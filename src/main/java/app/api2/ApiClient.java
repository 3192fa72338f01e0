/*
 * Builds Retrofit clients that share one OkHttp setup: createHttpClient sets timeouts, redirects
 * and the header-rewriting AuthInterceptor, the constructor binds a client and a Gson converter to
 * a base URL, and create chains the two. The static token is the only state shared across every
 * client, and AuthInterceptor reads it on each request.
 */
package app.api2;

import java.util.concurrent.TimeUnit;

import json.JsonMapper;
import json.JsonSettingsBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public final Retrofit retrofit;
    public final OkHttpClient httpClient;
    /**
     * AuthInterceptor reads this on every request of every client built here. Null or blank means
     * no Authorization header is sent, and a new value applies from the next request on.
     */
    public static String token;

    public ApiClient(String url, OkHttpClient httpClient) {
        this.httpClient = httpClient;

        JsonSettingsBuilder settings = new JsonSettingsBuilder();
        settings.mode = 1;
        com.google.gson.Gson json = settings.build();

        this.retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(json))
                .build();
    }

    public static OkHttpClient createHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At level NONE the network interceptor passes traffic through without logging anything.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .cache(null)
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new AuthInterceptor())
                .build();
    }

    public static ApiClient create(String defaultEndpoint) {
        new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        try (SingleThreadScope scope = new SingleThreadScope()) {
            defaultEndpoint
                    .replaceFirst("https?://", "")
                    .replaceAll("/.*", "");

            OkHttpClient client = createHttpClient();
            return new ApiClient(defaultEndpoint, client);
        } catch (Exception e) {
            e.getMessage();

            OkHttpClient client = createHttpClient();
            return new ApiClient(defaultEndpoint, client);
        }
    }
}
