// Stand-in for the media player's event listener, renamed p1.w0_2 in this code: the callbacks the app overrides, each doing nothing by default.
package p1;

import java.util.List;

public interface w0_2 {
    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void D(int state) {
    }

    /** Playback failed; the player is idle afterwards. */
    default void P(r0_2 error) {
    }

    /** The track selection parameters changed. */
    default void T(n1_2 parameters) {
    }

    /** The playback speed or pitch changed. */
    default void U(s0_2 parameters) {
    }

    /** Whether media is playing now (ready and asked to play). */
    default void W(boolean playing) {
    }

    /** The size of the video changed. */
    default void b(t1_2 videoSize) {
    }

    /** The tracks of the current item changed. */
    default void p(p1_2 tracks) {
    }

    /** The first output of the current item is out (a stand-in renders none: it comes when the item first plays). */
    default void s() {
    }

    /** The subtitle cues to show changed. */
    default void w(r1.c_2 cues) {
    }

    /** The same, as a plain list of cues. */
    default void x(List cues) {
    }

    /** Another item became current, for the given reason. */
    default void m(int reason, i0_2 item) {
    }
}
