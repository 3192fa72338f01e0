// Stand-in for Remote Config's metadata client, renamed h9.k_2 in this code: preferences, their lock and the backoff state.
package h9;

import android.content.SharedPreferences;

import java.util.Date;

public class k_2 {
    public static final Date f = new Date(-1L);
    public final SharedPreferences a;
    public final Object b = new Object();
    public Date backoffEnd = f;

    public k_2(SharedPreferences a) {
        this.a = a;
    }

    public j b() {
        synchronized (this.b) {
            return new j(this.backoffEnd);
        }
    }

    public void d(int attempts, Date end) {
        synchronized (this.b) {
            this.backoffEnd = end;
        }
    }
}
