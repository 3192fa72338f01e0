// Stand-in for Remote Config's RolloutAssignment value, renamed k9.c_2 in this code.
package k9;

public class c_2 extends e_2 {
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final long f;

    public c_2(String b, String c, String d, String e, long f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
