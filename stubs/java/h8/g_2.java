// Stand-in for Crashlytics' metadata file store, renamed h8.g_2 in this code: keeps the last list per session.
package h8;

import java.util.HashMap;
import java.util.List;

public class g_2 {
    public final HashMap<String, List> lists = new HashMap<>();

    public synchronized void h(String session, List values) {
        this.lists.put(session, values);
    }
}
