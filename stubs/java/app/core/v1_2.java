// Stand-in for the media session, renamed app.core.v1_2 in this code: a player under a unique id that controllers connect to.
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import l7.a2_2;

public final class v1_2 {
    /** Guards c. */
    public static final Object b = new Object();
    /** Live sessions by id. */
    public static final HashMap c = new HashMap();

    public final g2_2 a;

    public v1_2(Context context, String id, p1.y0_2 player, a2_2 customLayout, a2_2 mediaButtonPreferences, a2_2 commandButtons, app.tasks.b0_2 callback,
            Bundle tokenExtras, Bundle sessionExtras, s1.c_2 bitmapLoader, boolean playIfSuppressed, boolean periodicUpdates) {
        synchronized (b) {
            if (c.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            this.a = new g2_2(this, context, id, player, customLayout, bitmapLoader);
            c.put(id, this);
        }
    }
}
