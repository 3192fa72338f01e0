// Stand-in for the analytics consent status decoder, renamed app.tasks.h2_2 in this code.
package app.tasks;

public class h2_2 {
    public static j2_2 e(char code) {
        return code == '1' ? j2_2.GRANTED : code == '0' ? j2_2.DENIED : j2_2.UNINITIALIZED;
    }
}
