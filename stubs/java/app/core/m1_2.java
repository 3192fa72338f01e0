// Stand-in for a task run on a media controller's implementation, renamed app.core.m1_2 in this code.
package app.core;

public interface m1_2 {
    void f(i1_2 controller);
}
