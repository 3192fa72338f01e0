/*
 * Tells a wrapped failure apart from a plain value.
 */
package ud2;

import java.io.Serializable;

public abstract class Result implements Serializable {
    /**
     * Any value that is not a Failure, null included, gives null. This means a null return cannot
     * tell a plain null apart from a non-failure value.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
