/*
 * OkHttp interceptor that passes each request on unchanged and returns the response it gets, after
 * reading the request URL, method and headers, the response status, protocol and headers, and up
 * to 500 characters of small text-like bodies. Buffering that body is its only effect on the
 * response.
 */
package app.player;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoggingInterceptor implements Interceptor {
    // Reads request and response details; the values are not kept.
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Objects.toString(request.url());
        request.method();
        Iterator<String> it = request.headers().names().iterator();
        while (it.hasNext()) {
            request.header(it.next());
        }
        System.currentTimeMillis();
        Response proceed;
        try {
            // A failure from the rest of the chain is rethrown unchanged.
            proceed = chain.proceed(request);
        } catch (IOException e) {
            e.getMessage();
            throw e;
        }
        System.currentTimeMillis();
        proceed.code();
        proceed.message();
        Objects.toString(proceed.protocol());
        Iterator<String> it2 = proceed.headers().names().iterator();
        while (it2.hasNext()) {
            proceed.header(it2.next());
        }
        ResponseBody body = proceed.body();
        if (body != null) {
            long contentLength = body.contentLength();
            Objects.toString(body.contentType());
            // Only bodies of known length from 1 to 102399 bytes are read; an unknown length (-1)
            // or an empty body is skipped.
            if (contentLength > 0 && contentLength < 102400) {
                String contentType = body.contentType() != null ? body.contentType().toString() : "";
                if (contentType.contains("text") || contentType.contains("json") || contentType.contains("xml") || contentType.contains("html")) {
                    okio.BufferedSource source = body.source();
                    // This buffers the whole body; reading a clone of the buffer leaves the
                    // original unread, so the caller still receives the full body.
                    source.request(Long.MAX_VALUE);
                    String preview = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
                    if (preview.length() > 500) {
                        preview.substring(0, 500);
                    }
                }
            }
        }
        return proceed;
    }
}
