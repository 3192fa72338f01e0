package app.player;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Media requests go out as the player the panels expect, the same agent the stream probe sends.
 */
public final class RequestInterceptor implements Interceptor {
    public static final String USER_AGENT = "VLC/3.0.20 LibVLC/3.0.20";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("User-Agent", USER_AGENT).build();
        return chain.proceed(request);
    }
}
