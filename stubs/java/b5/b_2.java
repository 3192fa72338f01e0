// Stand-in for DataTransport's scheduler holder, renamed b5.b_2 in this code: its transport context.
package b5;

public class b_2 {
    public Object u = new w4.i("cct", t4.c_2.DEFAULT);
}
