// Stand-in for the Kotlin UNINITIALIZED_VALUE marker, renamed ud2.i in this code.
package ud2;

public final class i {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private i() {
    }
}
