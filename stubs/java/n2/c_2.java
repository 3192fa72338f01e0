// Stand-in for a bandwidth listener and its handler, renamed n2.c_2 in this code; c marks it removed.
package n2;

import android.os.Handler;

public final class c_2 {
    public final Handler a;
    public final d_2 b;
    public boolean c;

    public c_2(Handler handler, d_2 listener) {
        this.a = handler;
        this.b = listener;
    }
}
