// Stand-in for the crash reporter's metadata store, renamed cache.MetadataWriter in this code: keeps the last keys written for each session instead of a file.
package cache;

import java.util.HashMap;
import java.util.Map;

public class MetadataWriter {
    public final Map<String, Map> written = new HashMap<>();
    public final Map<String, Map> writtenInternal = new HashMap<>();

    public synchronized void write(String sessionId, Map keys, boolean internal) {
        (internal ? this.writtenInternal : this.written).put(sessionId, keys);
    }
}
