// Stand-in for the media session's player info, renamed app.core.y3_2 in this code: a snapshot of the player's state, in the order the session lists it.
package app.core;

public final class y3_2 {
    public final Object[] a;

    public y3_2(Object... values) {
        this.a = values;
    }
}
