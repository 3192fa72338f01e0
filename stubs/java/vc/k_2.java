// Stand-in for the Kotlin collection helpers, renamed vc.k_2 in this code: only the member the app calls.
package vc;

public final class k_2 {
    private k_2() {
    }

    /** The size of a collection, else 10 (collectionSizeOrDefault). */
    public static int V(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
