// Stand-in for Play services' Preconditions, renamed m5.v_2 in this code.
package m5;

public class v_2 {
    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
