// Stand-in for the media session's token, renamed app.core.i4_2 in this code: lets a controller find the session it stands for.
package app.core;

public final class i4_2 {
    /** The session the token stands for. */
    public final g2_2 a;

    public i4_2(g2_2 session) {
        this.a = session;
    }
}
