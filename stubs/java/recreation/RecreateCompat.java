// Stand-in for AndroidX ActivityRecreator, renamed recreation.RecreateCompat in this code: the reflective hooks for API 26-27 relaunches; on the API levels here plain recreate() is used, so none is looked up.
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateCompat {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Method relaunchMethod = null;
    public static final Method stopMethod = null;
    public static final Method stopMethodCompat = null;
    public static final Field tokenField = null;
    public static final Field threadField = null;

    private RecreateCompat() {
    }
}
