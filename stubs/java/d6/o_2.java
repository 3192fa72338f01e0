// Stand-in for the Play services cancel-listener holder, renamed d6.o_2 in this code: a lock and a listener.
package d6;

public class o_2 {
    public final Object v = new Object();
    public Object w;
}
