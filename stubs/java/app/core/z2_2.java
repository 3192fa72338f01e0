// Stand-in for the media session's side for older controllers, renamed app.core.z2_2 in this code: the session and the platform session it drives.
package app.core;

public final class z2_2 {
    /** Where the player is announced to older controllers. */
    public static final class Announcer {
        public a4_2 player;
        public int flags;

        public void n(int flags, a4_2 player) {
            this.flags = flags;
            this.player = player;
        }
    }

    /** Holds the platform session, in u_3. */
    public static final class Holder {
        public Object u_3;
    }

    public final g2_2 g;
    public final Announcer i = new Announcer();
    public final Holder m = new Holder();

    public z2_2(g2_2 session) {
        this.g = session;
    }
}
