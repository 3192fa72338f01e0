// Stand-in for Crashlytics' ProcessDetails builder, renamed i8.y0_2 in this code.
package i8;

public class y0_2 {
    public String a;
    public int b;
    public int c;
    public boolean d;
    public byte e;

    public c2_2 a() {
        return new z0(this.a, this.b, this.c, this.d);
    }
}
