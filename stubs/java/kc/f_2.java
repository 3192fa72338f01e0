// Stand-in for an Engine.IO callback holder, renamed kc.f_2 in this code: b is what it was made for.
package kc;

public final class f_2 {
    public final Object b;

    public f_2(Object b) {
        this.b = b;
    }
}
