// Stand-in for the media player's playback error, renamed p1.r0_2 in this code: a message, a cause and an error code.
package p1;

public class r0_2 extends Exception {
    /** The error code, such as 2001 for a failed network connection. */
    public final int t;

    public r0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.t = errorCode;
    }
}
