// Stand-in for the ordinal helper of enums stored as ints, renamed u.f_2 in this code: value v stands for ordinal v - 1.
package u;

public final class f_2 {
    public static int d(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
