// Stand-in for a merged holder of the analytics data transport, renamed f.a_2 in this code: the application Context, kept in t.
package f;

public final class a_2 {
    public final Object t;

    public a_2(Object t) {
        this.t = t;
    }
}
