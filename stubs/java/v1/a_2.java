// Stand-in for the media player's OkHttp data source factory, renamed v1.a_2 in this code: opens media URIs with the OkHttp client it is given.
package v1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class a_2 {
    /** The server answered with an error status. */
    public static final class HttpStatusException extends IOException {
        public final int code;

        public HttpStatusException(int code) {
            super("Response code: " + code);
            this.code = code;
        }
    }

    public final OkHttpClient a;
    private final Map<Thread, Call> calls = new ConcurrentHashMap<>();

    public a_2(OkHttpClient client) {
        this.a = client;
    }

    /** Opens the URI for the reading thread; the stream closes the call. */
    public InputStream open(Uri uri, Thread owner) throws IOException {
        Call call = this.a.newCall(new Request.Builder().url(uri.toString()).build());
        this.calls.put(owner, call);
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            this.calls.remove(owner);
            throw new HttpStatusException(response.code());
        }
        InputStream body = response.body().byteStream();
        return new java.io.FilterInputStream(body) {
            @Override
            public void close() throws IOException {
                a_2.this.calls.remove(owner);
                response.close();
            }
        };
    }

    /** Cancels the reading thread's call, if it has one. */
    public void cancel(Thread owner) {
        Call call = this.calls.remove(owner);
        if (call != null) {
            call.cancel();
        }
    }
}
