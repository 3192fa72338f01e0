// Stand-in for the builder of a media item's clipping, renamed p1.y_2 in this code: the app sets nothing on it.
package p1;

public final class y_2 {
}
