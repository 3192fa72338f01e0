// Stand-in for the media player's video renderer, renamed g2.q_2 in this code: it renders nothing; it keeps what it was made with.
package g2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public final class q_2 {
    public final Context a;
    public final r_2 b;
    public final Handler c;
    public final Object d;
    /** The current codec input, and its last reading. */
    public Object R;
    public final AtomicReference X = new AtomicReference();

    public q_2(Context context, r_2 codecSelector, Handler handler, Object output) {
        this.a = context;
        this.b = codecSelector;
        this.c = handler;
        this.d = output;
    }

    /** Pairs an event source with the current input, as the renderer reads it. */
    public Object z(Object source, Object input, int flags) {
        return new Object[] {source, input, flags};
    }
}
