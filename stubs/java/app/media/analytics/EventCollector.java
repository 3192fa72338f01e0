// Stand-in for the player's analytics collector, named app.media.analytics.EventCollector in this code: the last event info of each event.
package app.media.analytics;

import android.util.SparseArray;

public final class EventCollector {
    public final SparseArray eventInfos = new SparseArray();
}
