// Stand-in for a task run for a controller by the session's legacy side, renamed app.core.y2_2 in this code.
package app.core;

public interface y2_2 {
    void g(t1_2 controller);
}
