// Stand-in for the RxAndroid AndroidSchedulers, renamed lb.b_2 in this code: a is the main thread's scheduler.
package lb;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final e_2 a = new e_2(new Handler(Looper.getMainLooper()));

    private b_2() {
    }
}
