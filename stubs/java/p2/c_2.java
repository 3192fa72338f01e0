// Stand-in for a task of the media player's analytics, renamed p2.c_2 in this code: kind 12 marks the collector released.
package p2;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;

    public c_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        if (this.a == 12 && this.b instanceof y1.m_2) {
            y1.m_2 collector = (y1.m_2) this.b;
            collector.released = true;
            collector.y.d();
        }
    }
}
