// Stand-in for an analytics upload engine part, renamed app.tasks.x4_2 in this code.
package app.tasks;

public class x4_2 {
    public x4_2(j4_2 service) {
    }

    public void n1() {
    }
}
