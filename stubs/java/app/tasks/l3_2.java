// Stand-in for the analytics service client, renamed app.tasks.l3_2 in this code: no service is bound.
package app.tasks;

public class l3_2 {
    public void i1() {
    }

    public void m1() {
    }

    public boolean y1() {
        return false;
    }

    public e_2 h1() {
        return new e_2();
    }

    public n4_2 B1(boolean withId) {
        return new n4_2();
    }

    public void r1(Runnable task) {
    }
}
