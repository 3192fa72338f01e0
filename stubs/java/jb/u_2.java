// Stand-in for the image loader's OkHttp downloader, renamed jb.u_2 in this code: reads a URL's bytes.
package jb;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class u_2 {
    public final OkHttpClient client;

    public u_2(OkHttpClient client) {
        this.client = client;
    }

    public byte[] load(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = this.client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().bytes();
        }
    }
}
