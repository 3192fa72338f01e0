// Stand-in for the media library's info, renamed p1.j0_2 in this code: the names of the modules that registered.
package p1;

public final class j0_2 {
    /** Registered module names, comma separated; read while holding this class's lock. */
    public static String b = "";
}
