// Stand-in for AndroidX concurrent-futures' Completer, renamed t.h_2 in this code: tag, future, cancellation source and the done flag.
package t;

public class h_2 {
    public Object a;
    public j b = new j();
    public Object c;
    public boolean d;
}
