// Stand-in for a media load event, renamed j2.b0_2 in this code: the URI loaded and the bytes read.
package j2;

public final class b0_2 {
    public final Object a;
    public final long b;

    public b0_2(Object uri, long bytesLoaded) {
        this.a = uri;
        this.b = bytesLoaded;
    }
}
