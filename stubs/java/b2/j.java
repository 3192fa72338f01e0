// Stand-in for a ranged URI of a media segment, renamed b2.j in this code: a reference, a start and a length.
package b2;

public final class j {
    public final String a;
    public final long b;
    public final long c;

    public j(String reference, long start, long length) {
        this.a = reference;
        this.b = start;
        this.c = length;
    }
}
