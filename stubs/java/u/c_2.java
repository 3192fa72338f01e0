// Stand-in for a merged holder, renamed u.c_2 in this code: the media player's device id listener registration (the context it was
// registered with and the listener), or a context kept with two helpers.
package u;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class c_2 {
    public final Object t;
    public final Object u;
    public final Object v;

    public c_2(WeakReference context, Object listener) {
        this.t = context;
        this.u = listener;
        this.v = null;
    }

    public c_2(Context context, Object first, Object second) {
        this.t = new WeakReference(context);
        this.u = first;
        this.v = second;
    }
}
