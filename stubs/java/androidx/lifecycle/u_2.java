// Stand-in for AndroidX LifecycleOwner, renamed androidx.lifecycle.u_2 in this code.
package androidx.lifecycle;

public interface u_2 {
    /** getLifecycle. */
    w_2 n();
}
