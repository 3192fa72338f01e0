// Stand-in for an event of the media player, renamed s7.i in this code: kind 9 tells listeners that release timed out.
package s7;

public final class i implements s1.l_2 {
    public final int t;

    public i(int kind) {
        this.t = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (this.t == 9) {
            // 1003: the player timed out.
            ((p1.w0_2) listener).P(new p1.r0_2("Player release timed out", new java.util.concurrent.TimeoutException(), 1003));
        }
    }
}
