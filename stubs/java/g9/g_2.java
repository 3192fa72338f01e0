// Stand-in for Remote Config's server exception, renamed g9.g_2 in this code.
package g9;

public class g_2 extends Exception {
    public final int code;

    public g_2(int code, int kind, String message) {
        super(message);
        this.code = code;
    }
}
