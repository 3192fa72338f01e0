// Stand-in for a merged helper of the analytics data transport, renamed a6.b0_2 in this code: the app builds one (kind 10)
// for the creation context (u.c_2) and reads nothing back.
package a6;

public final class b0_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }
}
