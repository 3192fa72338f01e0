// Stand-in for a merged holder, renamed b4.n2_2 in this code: kind 9 continues a realtime config connection, which the stand-in client never opens.
package b4;

public final class n2_2 implements d6.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public n2_2(Object client, Object first, Object second, int kind) {
        this.a = client;
        this.b = first;
        this.c = second;
        this.d = kind;
    }

    /** No connection is made. */
    @Override
    public Object d(d6.s_2 task) {
        return null;
    }
}
