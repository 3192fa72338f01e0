// Stand-in for an analytics upload engine part, renamed app.tasks.u0_2 in this code.
package app.tasks;

public class u0_2 {
    public u0_2(j4_2 service, int kind) {
    }

    public void n1() {
    }
}
