// Stand-in for Media3's DASH segment index, renamed a2.m_2 in this code: the members app.metadata.TaggedDelegate implements.
package a2;

public interface m_2 {
    long c(long timeUs);

    long d(long timeUs, long periodDurationUs);

    long e(long segmentNum, long periodDurationUs);

    long i(long periodDurationUs, long nowUnixTimeUs);

    long l(long periodDurationUs, long nowUnixTimeUs);

    /** The segment's address (a ranged URI). */
    Object n(long segmentNum);

    boolean o();

    long r();

    long v(long periodDurationUs);

    long x(long periodDurationUs, long nowUnixTimeUs);
}
