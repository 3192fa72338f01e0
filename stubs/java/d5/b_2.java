// Stand-in for DataTransport's PersistedEvent, renamed d5.b_2 in this code: id, context and event.
package d5;

public class b_2 {
    // The stored event hands out a builder of the caller's type.
    public interface Event {
        <T> T c();
    }

    public final long a;
    public final Object b;
    public final Event c;

    public b_2(long a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = (Event) c;
    }
}
