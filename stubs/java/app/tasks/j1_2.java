// Stand-in for the analytics app metadata holder, renamed app.tasks.j1_2 in this code.
package app.tasks;

public class j1_2 {
    public final r0_2 log = new r0_2();

    public r0_2 h() {
        return this.log;
    }
}
