// Stand-in for AndroidX DefaultLifecycleObserver, renamed androidx.lifecycle.f_2 in this code: only onDestroy (d) is used.
package androidx.lifecycle;

public interface f_2 {
    /** onDestroy. */
    void d(u_2 owner);
}
