// Stand-in for an analytics upload engine part, renamed app.tasks.e4_2 in this code.
package app.tasks;

public class e4_2 {
    public e4_2(j4_2 service) {
    }

    public void n1() {
    }
}
