// Stand-in for a media item's clipping, renamed p1.a0_2 in this code: the app clips nothing.
package p1;

public final class a0_2 {
    public a0_2(y_2 builder) {
    }
}
