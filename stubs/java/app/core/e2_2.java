// Stand-in for the media session's listener on its player, renamed app.core.e2_2 in this code: keeps the session's snapshot current.
package app.core;

public final class e2_2 implements p1.w0_2 {
    public final g2_2 a;
    public final a4_2 b;

    public e2_2(g2_2 session, a4_2 player) {
        this.a = session;
        this.b = player;
    }

    @Override
    public void D(int state) {
        snapshot();
    }

    @Override
    public void W(boolean playing) {
        snapshot();
    }

    private void snapshot() {
        a4_2 player = this.b;
        this.a.s = new y3_2(player.j(), player.H(), player.B(), player.O(), player.f(), player.b(), player.K(), player.B0());
    }
}
