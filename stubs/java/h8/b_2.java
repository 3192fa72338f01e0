// Stand-in for Crashlytics' rollout assignment value, renamed h8.b_2 in this code.
package h8;

public class b_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;

    public b_2(String a, String b, String c, String d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
