// Stand-in for firebase-encoders' EncodingException as DataTransport catches it; s8.b_2 is the same exception.
package encoding;

public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
