// Stand-in for the analytics trigger eligibility check, renamed app.tasks.v4_2 in this code: not eligible.
package app.tasks;

public class v4_2 {
    public void i1() {
    }

    public long q2() {
        return 0L;
    }
}
