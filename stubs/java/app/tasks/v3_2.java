// Stand-in for the analytics upload engine state, renamed app.tasks.v3_2 in this code: the first-open time.
package app.tasks;

public class v3_2 {
    public final d1_2 A = new d1_2();

    public v3_2(j4_2 service) {
    }

    public void n1() {
    }
}
