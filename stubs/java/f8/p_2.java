// Stand-in for Crashlytics' breadcrumb handler, renamed f8.p_2 in this code: the controller it writes to.
package f8;

public class p_2 {
    public final r_2 a;

    public p_2(r_2 a) {
        this.a = a;
    }
}
