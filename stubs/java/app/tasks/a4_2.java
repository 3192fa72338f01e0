// Stand-in for the analytics session state, renamed app.tasks.a4_2 in this code.
package app.tasks;

public class a4_2 {
    public Object v = new b4_2();

    public void a(long elapsed, boolean manual, boolean background) {
    }
}
