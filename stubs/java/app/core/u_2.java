// Stand-in for the media controller, renamed app.core.u_2 in this code: connects to a session through its token and passes play, pause and seeks on to the session's player.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class u_2 implements b4.u_2 {
    /** How far seek back and seek forward move, in ms. */
    public static final long SEEK_INCREMENT_MS = 10000L;

    public final Context a;
    public final i4_2 b;
    public final w_2 c;
    /** The listener given and the handler of the controller's thread. */
    public final Object w;
    public final Handler x;
    private a4_2 player;

    public u_2(Context context, i4_2 token, app.tasks.e0_2 listener, Looper looper, w_2 future) {
        this.a = context;
        this.b = token;
        this.w = listener;
        this.x = new Handler(looper);
        this.c = future;
    }

    /** Connects to the token's session, unless it was released. */
    public void connect() {
        g2_2 session = this.b.a;
        if (!session.j()) {
            this.player = session.t;
        }
    }

    /** Whether it is connected and can control playback. */
    public boolean O() {
        return this.player != null && !this.b.a.j();
    }

    public void V() {
        if (O()) {
            this.player.a.V();
        }
    }

    public void l0() {
        if (O()) {
            this.player.a.l0();
        }
    }

    /** Seeks back by the increment, not before the start. */
    public void J0() {
        if (O()) {
            p1.y0_2 target = this.player.a;
            target.c1(target.b0(), Math.max(0L, target.Q0() - SEEK_INCREMENT_MS), false);
        }
    }

    /** Seeks forward by the increment, not past a known duration. */
    public void I0() {
        if (O()) {
            p1.y0_2 target = this.player.a;
            long position = target.Q0() + SEEK_INCREMENT_MS;
            long duration = target.getDuration();
            if (duration != -9223372036854775807L) {
                position = Math.min(position, duration);
            }
            target.c1(target.b0(), position, false);
        }
    }
}
