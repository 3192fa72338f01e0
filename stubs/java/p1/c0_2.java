// Stand-in for a media item's live configuration, renamed p1.c0_2 in this code: target, lowest and highest live offsets in ms.
package p1;

public final class c0_2 {
    public final long a;
    public final long b;
    public final long c;

    public c0_2(b2.t_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    /** A builder holding these values. */
    public b2.t_2 a() {
        b2.t_2 builder = new b2.t_2();
        builder.a = this.a;
        builder.b = this.b;
        builder.c = this.c;
        return builder;
    }
}
