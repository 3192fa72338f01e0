// Stand-in for a session command handler, renamed app.core.t3_2 in this code: gives the result (a value or a future) of a controller's command.
package app.core;

public interface t3_2 {
    Object c(g2_2 session, t1_2 controller, int sequence);
}
