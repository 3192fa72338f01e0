// Stand-in for AndroidX Lifecycle.Event, renamed androidx.lifecycle.o_2 in this code.
package androidx.lifecycle;

public enum o_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
