// Stand-in for a merged callback holder, renamed l7.l1 in this code: kind 22 is the stream probe's HTTP callback.
package l7;

import java.io.IOException;
import java.util.function.Consumer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class l1 implements Callback {
    public final Object u;
    public final Object v;
    public final int kind;

    public l1(Object u, Object v, int kind, boolean unused) {
        this.u = u;
        this.v = v;
        this.kind = kind;
    }

    /** Hands the event to the target when it takes one. */
    public static void j(Object target, Object event) {
        if (target instanceof Consumer) {
            ((Consumer) target).accept(event);
        }
    }

    /**
     * Kind 22: u holds the MIME aliases, v takes the stream's MIME type as a
     * Consumer: the alias of the response's Content-Type, or null when it is unknown or the probe
     * failed, so that playback still starts.
     */
    @Override
    public void onResponse(Call call, Response response) {
        String mimeType = null;
        try {
            String contentType = response.header("Content-Type");
            if (contentType != null) {
                String base = contentType.split(";")[0].trim();
                mimeType = (String) ((app.player.MimeTypeAliases) this.u).mimeAliases.get(base);
            }
        } finally {
            response.close();
        }
        ((Consumer) this.v).accept(mimeType);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((Consumer) this.v).accept(null);
    }
}
