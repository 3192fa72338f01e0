// Stand-in for the compat wrapper of the platform media session, renamed c4.o_2 in this code.
package c4;

import android.media.session.MediaSession;

public final class o_2 {
    public final MediaSession a;

    public o_2(MediaSession session) {
        this.a = session;
    }
}
