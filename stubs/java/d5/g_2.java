// Stand-in for DataTransport's event metadata pair, renamed d5.g_2 in this code.
package d5;

public class g_2 {
    public final String a;
    public final String b;

    public g_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
