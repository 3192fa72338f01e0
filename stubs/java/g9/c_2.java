// Stand-in for FirebaseRemoteConfig, renamed g9.c_2 in this code: an executor and two empty config caches; nothing is fetched.
package g9;

import java.util.concurrent.Executor;

public class c_2 {
    public final Executor c = Runnable::run;
    public final h9.c_2 d = new h9.c_2();
    public final h9.c_2 e = new h9.c_2();

    /** Listeners for config updates; the stand-in never receives one. */
    public final java.util.List<a_2> updateListeners = new java.util.ArrayList<>();

    public void addOnConfigUpdateListener(a_2 listener) {
        this.updateListeners.add(listener);
    }

    /** Nothing is fetched: the task completes at once, reporting that no new config was activated. */
    public d6.s_2 fetchAndActivate() {
        return r5.a_2.u(Boolean.FALSE);
    }
}
