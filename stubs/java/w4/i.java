// Stand-in for DataTransport's TransportContext, renamed w4.i in this code: a backend name and a priority.
package w4;

public class i {
    public final String a;
    public final t4.c_2 c;

    public i(String backend, t4.c_2 priority) {
        this.a = backend;
        this.c = priority;
    }

    public i b(t4.c_2 priority) {
        return new i(this.a, priority);
    }
}
