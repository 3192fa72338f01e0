// Stand-in for an analytics engagement timer, renamed app.tasks.b4_2 in this code.
package app.tasks;

public class b4_2 {
    public void a() {
    }
}
