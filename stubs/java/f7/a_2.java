// Stand-in for Play Core's InstallException, renamed f7.a_2 in this code.
package f7;

public class a_2 extends Exception {
    public final int code;

    public a_2(int code) {
        super("Install error " + code);
        this.code = code;
    }
}
