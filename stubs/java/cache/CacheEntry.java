// Stand-in for the crash reporter's keys map, renamed cache.CacheEntry in this code: the key/value pairs, read under the entry's own lock.
package cache;

import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public final Map values = new HashMap();
}
