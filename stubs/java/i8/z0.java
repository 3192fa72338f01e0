// Stand-in for Crashlytics' ProcessDetails value, renamed i8.z0 in this code: name, pid, importance, default-process flag.
package i8;

public class z0 extends c2_2 {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;

    public z0(String a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
