// Stand-in for the analytics upload engine, renamed app.tasks.j4_2 in this code: its parts; it uploads nothing.
package app.tasks;

public class j4_2 {
    public g1_2 D;
    public i v;
    public j1_2 t = new j1_2();
    public v3_2 B;
    public x4_2 y;
    public u0_2 A;
    public e4_2 x;
    public z0 w;
    public int K;
    public int L;
    public boolean F;
    private final e_2 config = new e_2();
    private final r0_2 log = new r0_2();
    private final Object clock = new Object();

    public i v() {
        return this.v != null ? this.v : new i(this);
    }

    public e_2 S() {
        return this.config;
    }

    public r0_2 h() {
        return this.log;
    }

    public static void p(Object component) {
    }

    public Object v0() {
        return this.clock;
    }

    public void G() {
    }
}
