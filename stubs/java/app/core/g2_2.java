// Stand-in for the media session's implementation, renamed app.core.g2_2 in this code: holds the wrapped player and the controllers connected to it.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import l7.a2_2;

public final class g2_2 {
    /** Largest artwork side the session loads, in px. */
    public static final AtomicReference C = new AtomicReference(1024);

    public final v1_2 a;
    public final Context b;
    public final String i;
    public final i4_2 j;
    public final z2_2 h;
    /** Track groups the controllers were told of, by group id. */
    public final HashMap A = new HashMap();
    public a4_2 t;
    public e2_2 u;
    public y3_2 s;
    public final a2_2 customLayout;
    public final s1.c_2 bitmapLoader;
    private final List<t1_2> controllers = new ArrayList<>();
    private boolean released;

    g2_2(v1_2 session, Context context, String id, p1.y0_2 player, a2_2 customLayout, s1.c_2 bitmapLoader) {
        this.a = session;
        this.b = context;
        this.i = id;
        this.customLayout = customLayout;
        this.bitmapLoader = bitmapLoader;
        this.h = new z2_2(this);
        this.j = new i4_2(this);
        this.t = new a4_2(player);
    }

    /** Whether the session was released. */
    public boolean j() {
        return this.released;
    }

    /** A controller connected or, with disconnected true, left. */
    public void g(t1_2 controller, boolean disconnected) {
        if (disconnected) {
            this.controllers.remove(controller);
        } else if (!this.controllers.contains(controller)) {
            this.controllers.add(controller);
        }
    }

    /** Sets media items asked for by a controller: the session keeps them as they are. */
    public Object l(t1_2 controller, List items) {
        return java.util.concurrent.CompletableFuture.completedFuture(items);
    }

    /** Takes the player's available commands. */
    public void f(Object availableCommands) {
    }

    /** Whether the session can still take commands. */
    public Boolean o() {
        return !this.released;
    }

    /** Releases the session; its player is left to its owner. */
    public void r() {
        this.released = true;
        this.controllers.clear();
        if (this.u != null) {
            this.t.L0(this.u);
        }
    }
}
