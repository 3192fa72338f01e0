// Stand-in for a media item's request metadata, renamed p1.e0_2 in this code: the app sends none.
package p1;

public final class e0_2 {
    public static final e0_2 d = new e0_2();
}
