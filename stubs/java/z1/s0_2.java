// Stand-in for the media player's audio renderer, renamed z1.s0_2 in this code: it renders nothing; it keeps the flags its output sets.
package z1;

public final class s0_2 {
    /** Told when the renderer can sleep no longer. */
    public static final class WakeupListener {
        /** The player part whose l0 flag asks for a wakeup. */
        public static final class Target {
            public boolean l0;
        }

        public final Target a = new Target();
        public int wakeups;

        public void a() {
            this.wakeups++;
        }
    }

    /** Told of a new audio session id. */
    public interface SessionIdListener {
        void J(int audioSessionId);
    }

    /** Event dispatcher: its handler is in u; the app registers no listener on it. */
    public final l3.f_2 d1;
    public WakeupListener c0;
    public SessionIdListener f1;
    /** Position discontinuity, has pending output, and position advancing flags. */
    public boolean l1;
    public boolean n1;
    public boolean o1;
    public int resets;

    public s0_2(l3.f_2 dispatcher) {
        this.d1 = dispatcher;
    }

    /** The output was reset: the renderer counts it. */
    public void t() {
        this.resets++;
    }
}
