// Stand-in for Crashlytics' custom keys, renamed f8.m_2 in this code: keeps the values set.
package f8;

import java.util.HashMap;

public class m_2 {
    public final HashMap<String, Object> values = new HashMap<>();

    public synchronized void c(String key, Boolean value) {
        this.values.put(key, value);
    }
}
