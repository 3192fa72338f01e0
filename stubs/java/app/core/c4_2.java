// Stand-in for the media session's notification renderer, renamed app.core.c4_2 in this code: its lock holder and its update task.
package app.core;

public final class c4_2 {
    public final Object x = new g2.f_2();
    public final Object y = new g2.l_2();
}
