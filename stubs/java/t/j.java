// Stand-in for AndroidX concurrent-futures' safe future, renamed t.j in this code: the future it completes.
package t;

public class j {
    public final g_2 u = new g_2();
}
