// Stand-in for the media player's bandwidth meter, renamed n2.g_2 in this code: estimates the bitrate from the media data read and tells its listeners.
package n2;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements e_2 {
    /** Holds the listeners (n2.c_2) in its field u. */
    public final l3.f_2 c;
    private final long initialEstimate;
    private volatile long estimate;

    public g_2(Context context, HashMap initialBitrates) {
        this.c = new l3.f_2(null);
        this.c.u = new CopyOnWriteArrayList();
        Object initial = initialBitrates.get(0);
        this.initialEstimate = initial instanceof Long && (Long) initial > 0 ? (Long) initial : 0L;
        this.estimate = this.initialEstimate;
    }

    @Override
    public long estimate() {
        return this.estimate;
    }

    /** Bytes read over elapsedMs: a new estimate for every listener not removed. */
    public void onTransfer(long bytes, long elapsedMs) {
        if (elapsedMs <= 0) {
            return;
        }
        long bitrate = bytes * 8000L / elapsedMs;
        this.estimate = bitrate;
        for (Object item : (CopyOnWriteArrayList) this.c.u) {
            c_2 holder = (c_2) item;
            if (!holder.c) {
                holder.a.post(() -> {
                    if (!holder.c) {
                        holder.b.y(elapsedMs, bitrate, (int) Math.min(bytes, Integer.MAX_VALUE));
                    }
                });
            }
        }
    }
}
