// Stand-in for the Kotlin collection helpers, renamed vc.i in this code: only the member the app calls.
package vc;

import java.util.ArrayList;

public final class i {
    private i() {
    }

    /** Copies the items into a new ArrayList (toMutableList). */
    public static ArrayList Y(Iterable items) {
        return (ArrayList) kotlin.collections.CollectionsKt.toCollection(items, new ArrayList());
    }
}
