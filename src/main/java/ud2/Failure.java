/*
 * Wraps a throwable as a serializable value. Two Failures are equal when id.i.a accepts their
 * exceptions. The hash and text form come straight from the wrapped exception.
 */
package ud2;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable throwable) {
        id.i.e(throwable, "exception");
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Failure && id.i.a(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
