// Stand-in for the media session's builder, renamed b4.p1_2 in this code: holds what a new session is made with.
package b4;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import l7.a2_2;

public final class p1_2 {
    /** Bitmap size limits worked out once per process. */
    public static final AtomicReference n = new AtomicReference();

    public final Context a;
    public final p1.y0_2 b;
    /** Session id. */
    public String c = "";
    public app.tasks.b0_2 d = new app.tasks.b0_2();
    public Bundle e = Bundle.EMPTY;
    public Bundle f = Bundle.EMPTY;
    public s1.c_2 g;
    public boolean h = true;
    public a2_2 i = a2_2.x;
    public a2_2 j = a2_2.x;
    public a2_2 k = a2_2.x;
    public boolean l = true;
    /** Set once the session is built. */
    public boolean m;

    public p1_2(Context context, p1.y0_2 player) {
        this.a = context;
        this.b = player;
    }
}
