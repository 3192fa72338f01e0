// Stand-in for an HLS media period, renamed d2.k_2 in this code: its child wrappers, how many still prepare, the merged track groups and its callback.
package d2;

import java.util.HashMap;

public final class k_2 implements j2.h1_2 {
    /** Told when the period is prepared and when it wants to load more. */
    public interface Callback extends j2.g1_2 {
        void t(k_2 period);
    }

    /** The playlist tracker's bundles, by playlist URI, in w. */
    public static final class Tracker {
        public final HashMap w = new HashMap();
    }

    public final q_2[] M;
    public final Callback J;
    public final Tracker u = new Tracker();
    public int K;
    public j2.r1_2 L;

    public k_2(q_2[] wrappers, Callback callback) {
        this.M = wrappers;
        this.J = callback;
        this.K = wrappers.length;
    }
}
