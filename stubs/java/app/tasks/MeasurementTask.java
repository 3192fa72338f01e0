// Stand-in for the analytics event editor cache: configs and loaded editors by app key, both empty.
package app.tasks;

import collection.CompactMap;

import java.util.HashMap;

public class MeasurementTask {
    public static class Cache {
        public final HashMap map = new HashMap();

        public Object lookup(String key) {
            return this.map.get(key);
        }
    }

    public final CompactMap configs = new CompactMap();
    public final Cache evaluators = new Cache();
}
