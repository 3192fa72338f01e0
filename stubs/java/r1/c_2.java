// Stand-in for a group of subtitle cues, renamed r1.c_2 in this code: the cues shown at one time.
package r1;

import l7.a2_2;

public final class c_2 {
    public static final c_2 d = new c_2(a2_2.x, 0L);

    public final a2_2 a;
    public final long b;

    public c_2(a2_2 cues, long presentationTimeUs) {
        this.a = cues;
        this.b = presentationTimeUs;
    }
}
