// Stand-in for the media player's text renderer, renamed l2.f_2 in this code: it renders nothing and keeps its flag.
package l2;

import android.os.Looper;

public final class f_2 {
    public final Object a;
    public final Looper b;
    public boolean e0;

    public f_2(Object output, Looper looper) {
        this.a = output;
        this.b = looper;
    }
}
