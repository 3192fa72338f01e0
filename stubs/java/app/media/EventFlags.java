// Stand-in for a set of player event flags, named app.media.EventFlags in this code.
package app.media;

import java.util.BitSet;

public final class EventFlags {
    private final BitSet flags = new BitSet();

    public EventFlags(int... flags) {
        for (int flag : flags) {
            this.flags.set(flag);
        }
    }

    public boolean contains(int flag) {
        return this.flags.get(flag);
    }
}
