// Stand-in for the analytics upload engine's start task holder, renamed app.tasks.z0 in this code.
package app.tasks;

public class z0 {
    public final j4_2 a;

    public z0(j4_2 a) {
        this.a = a;
    }
}
