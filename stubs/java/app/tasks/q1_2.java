// Stand-in for the analytics measurement service, renamed app.tasks.q1_2 in this code.
package app.tasks;

import android.content.Context;

public class q1_2 {
    private static q1_2 instance;
    public final e_2 z = new e_2();
    public final v4_2 E = new v4_2();
    public final p2_2 I = new p2_2();
    public final r0_2 B = new r0_2();
    public final l3_2 client = new l3_2();

    public static synchronized q1_2 c(Context context, Object options, Long id) {
        if (instance == null) {
            instance = new q1_2();
        }
        return instance;
    }

    public static void d(Object component) {
    }

    public static void e(Object component) {
    }

    public static void f(Object component) {
    }

    // Collection is off in this build.
    public boolean g() {
        return false;
    }

    public l3_2 p() {
        return this.client;
    }

    public p2_2 m() {
        return this.I;
    }
}
