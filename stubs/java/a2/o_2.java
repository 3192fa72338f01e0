// Stand-in for a Media3 media-source event dispatcher's state, renamed a2.o_2 in this code: t the window index, u the media period id.
package a2;

public final class o_2 {
    public final int t;
    public final Object u;

    public o_2(int windowIndex, Object mediaPeriodId) {
        this.t = windowIndex;
        this.u = mediaPeriodId;
    }
}
