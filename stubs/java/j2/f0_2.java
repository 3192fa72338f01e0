// Stand-in for a media period id, renamed j2.f0_2 in this code: the period's uid and its window sequence number.
package j2;

public final class f0_2 {
    public final Object a;
    public final long b;

    public f0_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.b = windowSequenceNumber;
    }
}
