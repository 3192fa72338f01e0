// Stand-in for the media player's component listener, renamed x1.q_2 in this code: the player's own receiver of renderer output and messages.
package x1;

public final class q_2 implements z1.r_2, p2.j0_2 {
    public final u_2 a;

    public q_2(u_2 player) {
        this.a = player;
    }

    /** A message sent to the player itself: type 7 sets the video frame metadata listener. */
    public void handleMessage(int type, Object payload) {
        if (type == 7) {
            this.a.frameMetadataListener = (p2.w_2) payload;
        }
    }
}
