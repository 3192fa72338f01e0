// Stand-in for the Kotlin coroutine intrinsics (CoroutineSingletons), renamed zc.a_2 in this code.
package zc;

public final class a_2 {
    /** The marker a suspend function returns when it did not finish at once; kotlin-stdlib's own. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
