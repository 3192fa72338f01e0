// Stand-in for a media codec selector, renamed y1.i in this code: keeps the number it was made with.
package y1;

public final class i implements g2.r_2 {
    public final int a;

    public i(int value) {
        this.a = value;
    }
}
