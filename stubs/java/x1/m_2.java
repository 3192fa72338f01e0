// Stand-in for the media player's builder, renamed x1.m_2 in this code: holds the parts a new player is made of.
package x1;

import android.content.Context;

public final class m_2 {
    public final Context a;
    /** Suppliers of the renderers factory, track selector, load control and bandwidth meter. */
    public j2.p_2 c;
    public j2.p_2 e;
    public j2.p_2 f;
    public j2.p_2 g;
    public p1.d_2 j = p1.d_2.i;
    /** Whether audio focus is handled and whether playback pauses when audio becomes noisy. */
    public boolean k;
    public boolean l;
    /** Set once the player is built. */
    public boolean B;

    public m_2(Context context) {
        this.a = context;
    }
}
