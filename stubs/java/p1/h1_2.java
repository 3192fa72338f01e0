// Stand-in for the media player's timeline, renamed p1.h1_2 in this code: one window per media item.
package p1;

import java.util.ArrayList;
import java.util.List;

public final class h1_2 {
    public static final h1_2 a = new h1_2(new ArrayList());

    private final List items;

    public h1_2(List items) {
        this.items = new ArrayList(items);
    }

    /** Number of windows. */
    public int o() {
        return this.items.size();
    }

    /** Fills the window at the index and returns it. */
    public g1_2 m(int index, g1_2 window, long defaultPositionProjectionUs) {
        window.c = (i0_2) this.items.get(index);
        return window;
    }
}
