package ud;

/**
 * Receiver with one method d that takes one value and a continuation.
 */
public interface c_2 {
    Object d(Object value, yc.c_2 continuation);
}
