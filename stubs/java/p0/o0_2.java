// Stand-in for AndroidX ViewCompat's static view-state map, renamed p0.o0_2 in this code (views.ViewSupport.cache is the same map).
package p0;

import java.util.WeakHashMap;

public final class o0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private o0_2() {
    }
}
