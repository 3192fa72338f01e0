// Stand-in for a merged library callback holder, renamed db.c_2 in this code: f a listener, e the event for it.
package db;

public final class c_2 {
    public final Object f;
    public final Object e;

    public c_2(Object listener, Object event) {
        this.f = listener;
        this.e = event;
    }
}
