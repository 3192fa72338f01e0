// Stand-in for the media player's analytics collector, renamed y1.m_2 in this code: its listeners, the handler it posts to and the last bandwidth estimate.
package y1;

public final class m_2 implements n2.d_2 {
    public final s1.d0_2 A;
    public final s1.ListenerSet y = new s1.ListenerSet();
    /** Set once released. */
    public boolean released;
    public long bitrateEstimate;

    public m_2(s1.d0_2 handler) {
        this.A = handler;
    }

    @Override
    public void y(long elapsedMs, long bitrateEstimate, int bytes) {
        this.bitrateEstimate = bitrateEstimate;
    }
}
