// Stand-in for a media item's DRM configuration, renamed p1.b0_2 in this code: the scheme and licence URI it was built with.
package p1;

public final class b0_2 {
    public final Object a;
    public final Object b;

    public b0_2(m4.a_2 builder) {
        this.a = builder.d;
        this.b = builder.e;
    }
}
