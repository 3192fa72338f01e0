/*
 * Holds one AtomicReference, which starts as null.
 */
package ud;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final AtomicReference a = new AtomicReference(null);
}
