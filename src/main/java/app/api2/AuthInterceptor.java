package app.api2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder()
                .removeHeader("Cache-Control")
                .removeHeader("Pragma")
                .removeHeader("Cookie");

        String token = ApiClient.token;
        // A token of only spaces counts as absent, while a token of abc yields Authorization:
        // Bearer abc.
        if (token != null && !token.trim().isEmpty()) {
            builder.header("Authorization", "Bearer " + ApiClient.token);
        }

        builder.header("Cache-Control", "no-cache")
                .header("Cookie", "")
                .header("Content-Type", "application/json")
                .method(original.method(), original.body())
                .url(original.url());

        return chain.proceed(builder.build());
    }
}
