// Stand-in for Play Core's AppUpdateManager, renamed d7.f_2 in this code: no update is ever available.
package d7;

import android.os.Handler;
import android.os.Looper;

import d6.s_2;

public class f_2 {
    public final Handler c = new Handler(Looper.getMainLooper());

    // The app update info task; availability 1 means no update is available.
    public s_2 a() {
        return r5.a_2.u(new a_2(1));
    }
}
