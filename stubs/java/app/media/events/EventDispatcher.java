// Stand-in for a batch of analytics events, named app.media.events.EventDispatcher in this code: their flags and each one's info.
package app.media.events;

import android.util.SparseArray;

public final class EventDispatcher {
    public final app.media.EventFlags flags;
    public final SparseArray infos;

    public EventDispatcher(app.media.EventFlags flags, SparseArray infos) {
        this.flags = flags;
        this.infos = infos;
    }

    public boolean contains(int event) {
        return this.flags.contains(event);
    }
}
