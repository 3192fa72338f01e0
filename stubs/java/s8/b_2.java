// Stand-in for firebase-encoders' EncodingException, renamed s8.b_2 in this code (encoding.EncodingFailure names the same exception).
package s8;

public class b_2 extends encoding.EncodingFailure {
    public b_2(String message) {
        super(message, null);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
