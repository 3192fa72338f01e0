// Stand-in for the renderer's lock holder, renamed g2.f_2 in this code: the lock and a count of uses under it.
package g2;

public final class f_2 {
    public final Object a = new Object();
    public int count;

    public void b() {
        this.count++;
    }
}
