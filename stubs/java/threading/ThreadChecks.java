// Stand-in for the Play services thread check used by the flag cache.
package threading;

import android.os.Looper;

public class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
