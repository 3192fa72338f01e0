// Stand-in for the analytics flag list, renamed app.tasks.x_2 in this code.
package app.tasks;

public class x_2 {
    public static final g0_2 O0 = new g0_2(false);
    public static final g0_2 c1 = new g0_2(false);
    public static final g0_2 h0 = new g0_2(0L);
}
