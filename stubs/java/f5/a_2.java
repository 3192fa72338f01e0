// Stand-in for DataTransport's wall clock, renamed f5.a_2 in this code.
package f5;

public class a_2 {
    public long t() {
        return System.currentTimeMillis();
    }
}
