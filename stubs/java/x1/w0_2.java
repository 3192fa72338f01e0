// Stand-in for the media player's playback info, renamed x1.w0_2 in this code: state, positions and whether a sleep was requested.
package x1;

public final class w0_2 {
    public final int e;
    /** The period the positions refer to. */
    public final Object b;
    public boolean p;
    /** Buffered, total buffered and current positions in us. */
    public long q;
    public long r;
    public long s;

    public w0_2(int state, Object periodId, long positionUs) {
        this.e = state;
        this.b = periodId;
        this.q = positionUs;
        this.s = positionUs;
    }

    /** A copy with the sleep request cleared. */
    public w0_2 a() {
        w0_2 copy = new w0_2(this.e, this.b, this.s);
        copy.q = this.q;
        copy.r = this.r;
        return copy;
    }

    /** A copy for another period. */
    public w0_2 c(Object periodId) {
        w0_2 copy = new w0_2(this.e, periodId, this.s);
        copy.q = this.q;
        copy.r = this.r;
        copy.p = this.p;
        return copy;
    }
}
