// Stand-in for the video frame release helper, renamed p2.e_2 in this code: h hears the video size.
package p2;

public final class e_2 {
    public final p1.w0_2 h;

    public e_2(p1.w0_2 listener) {
        this.h = listener;
    }
}
