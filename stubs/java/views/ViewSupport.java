// Stand-in for AndroidX ViewCompat, renamed views.ViewSupport in this code: only its static view-state map is read.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap cache = p0.o0_2.a;

    private ViewSupport() {
    }
}
