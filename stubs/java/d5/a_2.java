// Stand-in for DataTransport's event store config, renamed d5.a_2 in this code: how many events one load returns.
package d5;

public class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
