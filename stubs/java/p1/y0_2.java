// Stand-in for the media player interface, renamed p1.y0_2 in this code: the calls the app, its session and its controller make on a player.
package p1;

public interface y0_2 {
    void I(w0_2 listener);

    void L0(w0_2 listener);

    /** Prepares the media that was set. */
    void d();

    void stop();

    /** Starts or resumes playback. */
    void V();

    /** Pauses playback. */
    void l0();

    void l(boolean playWhenReady);

    boolean B();

    int H();

    void c1(int itemIndex, long positionMs, boolean repeatingCurrentItem);

    /** Seeks to the default position of the current item. */
    void X();

    int b0();

    long Q0();

    long getDuration();

    boolean T0();

    s0_2 f();

    void g(float speed);

    p1_2 K();

    n1_2 B0();

    void Z(n1_2 parameters);
}
