// Stand-in for the media player's internal playback side, renamed x1.d0_2 in this code: takes the release message and confirms it.
package x1;

import android.os.Handler;
import android.os.Looper;

public final class d0_2 {
    /** Handler wrapper that delivers messages here. */
    public final s1.d0_2 A;
    /** The looper it runs on. */
    public final Looper C;
    public final Object I = null;
    /** How long a release may take, in ms. */
    public final long N = 500L;
    /** Whether release was asked for. */
    public boolean c0;
    private final u_2 player;

    d0_2(u_2 player, Looper looper) {
        this.player = player;
        this.C = looper;
        this.A = new s1.d0_2(new Handler(looper), this::handle);
    }

    private void handle(int what, Object payload) {
        // 7 is release: loading stops and the waiting side is told.
        if (what == 7) {
            this.player.stopLoading();
            ((s1.g_2) payload).d();
        }
    }
}
