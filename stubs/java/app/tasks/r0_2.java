// Stand-in for the analytics log, renamed app.tasks.r0_2 in this code: its channels by level.
package app.tasks;

public class r0_2 {
    public final t0_2 y = new t0_2();
    public final t0_2 z = new t0_2();
    public final t0_2 A = new t0_2();
    public final t0_2 B = new t0_2();
    public final t0_2 C = new t0_2();
    public final t0_2 D = new t0_2();
    public final t0_2 E = new t0_2();
    public final t0_2 F = new t0_2();
    public final t0_2 G = new t0_2();
}
