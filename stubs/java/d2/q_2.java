// Stand-in for an HLS sample stream wrapper, renamed d2.q_2 in this code: its track groups once prepared, and a holder of its period.
package d2;

public final class q_2 {
    /** Holds the period, in u_3. */
    public static final class Holder {
        public Object u_3;
    }

    public final Holder v = new Holder();
    public j2.r1_2 b0;

    /** Checks that it is prepared. */
    public void e() {
        if (this.b0 == null) {
            throw new IllegalStateException("Not prepared");
        }
    }
}
