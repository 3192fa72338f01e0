// Stand-in for the analytics event utilities: bundle to map, and bundle copies.
package app.tasks;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public class EventConverter {
    public static HashMap bundleToMap(Bundle bundle, boolean keepInternal) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            if (keepInternal || !key.startsWith("_")) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }

    // The edited event in the app's event form; the stand-in editor makes no edits to convert.
    public static Object toEvent(Object event) {
        return event;
    }

    public Bundle copyBundle(String eventName, Bundle params, List allowed, boolean keepInternal) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
