// Stand-in for the analytics preferences, renamed app.tasks.c1_2 in this code.
package app.tasks;

public class c1_2 {
    public final d1_2 F = new d1_2();
    public final d1_2 J = new d1_2();
    public final d1_2 K = new d1_2();
    public final d1_2 M = new d1_2();
    public final d1_2 P = new d1_2();

    // Whether a new session is due at this time; sessions are not tracked here.
    public boolean n1(long now) {
        return false;
    }
}
