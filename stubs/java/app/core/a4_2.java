// Stand-in for the media session's player wrapper, renamed app.core.a4_2 in this code: passes calls on to the player and reports its state for the session.
package app.core;

public final class a4_2 {
    public final p1.y0_2 a;
    private Object surface;

    public a4_2(p1.y0_2 player) {
        this.a = player;
    }

    public void I(p1.w0_2 listener) {
        this.a.I(listener);
    }

    public void L0(p1.w0_2 listener) {
        this.a.L0(listener);
    }

    /** Every command is available: the stand-in session restricts none. */
    public boolean c0(int command) {
        return true;
    }

    /** The output surface a controller gave; null clears it. */
    public void K0(Object surface) {
        this.surface = surface;
    }

    public void Z(p1.n1_2 parameters) {
        this.a.Z(parameters);
    }

    public p1.n1_2 B0() {
        return this.a.B0();
    }

    public p1.p1_2 K() {
        return this.a.K();
    }

    public boolean B() {
        return this.a.B();
    }

    public int H() {
        return this.a.H();
    }

    /** Whether it is playing now. */
    public boolean O() {
        return this.a.B() && this.a.H() == 3;
    }

    /** Whether it is loading: buffering counts as loading. */
    public boolean c() {
        return this.a.H() == 2;
    }

    public p1.s0_2 f() {
        return this.a.f();
    }

    /** Player error; the session reports none of its own. */
    public p1.r0_2 j() {
        return null;
    }

    /** Session and old/new positions, all the current position in ms. */
    public Object b() {
        return this.a.Q0();
    }

    public Object a() {
        return this.a.Q0();
    }

    /** Repeat mode: off. */
    public int s0() {
        return 0;
    }

    /** Shuffle: off. */
    public boolean A0() {
        return false;
    }

    /** The timeline. */
    public Object S() {
        return t0();
    }

    public p1.h1_2 t0() {
        return p1.h1_2.a;
    }

    /** Timeline change reason, playback suppression reason and device volume: none. */
    public int v() {
        return 0;
    }

    public int p0() {
        return 0;
    }

    public int k() {
        return 0;
    }

    public p1.l0_2 N() {
        return p1.l0_2.L;
    }

    public p1.l0_2 A() {
        return p1.l0_2.L;
    }

    /** Volume, full. */
    public float W() {
        return 1.0f;
    }

    public p1.d_2 Y() {
        return p1.d_2.i;
    }

    public r1.c_2 R() {
        return r1.c_2.d;
    }

    /** Device info: none. */
    public Object e0() {
        return null;
    }

    /** Device muted: no. */
    public boolean v0() {
        return false;
    }

    /** Seek back and forward increments and the largest seek to previous, in ms. */
    public long S0() {
        return u_2.SEEK_INCREMENT_MS;
    }

    public long o() {
        return u_2.SEEK_INCREMENT_MS;
    }

    public long M() {
        return 3000L;
    }

    /** The commands the player offers. */
    public Object u() {
        return new p1.u0_2(java.util.Collections.emptySet());
    }

    /** Removes the item at the index; the stand-in plays one item, which is removed by stopping. */
    public void x0(int index) {
        if (index == this.a.b0()) {
            this.a.stop();
        }
    }
}
