// Stand-in for the analytics session manager, renamed app.tasks.w3_2 in this code.
package app.tasks;

public class w3_2 {
    public Object t = new q1_2();
    public final a4_2 y = new a4_2();
    public boolean w;
    private final r0_2 log = new r0_2();
    private final c1_2 prefs = new c1_2();
    private final p2_2 logger = new p2_2();

    public void i1() {
    }

    public void p1() {
    }

    public r0_2 h() {
        return this.log;
    }

    public c1_2 g1() {
        return this.prefs;
    }

    public p2_2 j1() {
        return this.logger;
    }
}
