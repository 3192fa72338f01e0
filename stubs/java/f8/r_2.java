// Stand-in for Crashlytics' controller, renamed f8.r_2 in this code: its start time and workers.
package f8;

public class r_2 {
    public final long d = System.currentTimeMillis();
    public final g8.c_2 o = new g8.c_2();
}
