// Stand-in for a renderer task, renamed g2.l_2 in this code: counts how often it ran.
package g2;

public final class l_2 {
    public int count;

    public void b() {
        this.count++;
    }
}
