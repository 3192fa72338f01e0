/*
 * Computes a value on first use and caches it. The stored initializer t is run at most once per
 * successful computation, using double-checked locking on v, which is this object. Until then, u
 * holds the marker i.a.
 */
package ud2;

import java.io.Serializable;

public final class h_2 implements d_2, Serializable {
    public hd.a_2 t;
    public volatile Object u;
    public final Object v;

    public h_2(hd.a_2 t) {
        this.t = t;
        this.u = i.a;
        this.v = this;
    }

    /**
     * The fast path is a single volatile read. The lock is taken only while u still equals i.a.
     */
    public final Object a() {
        Object value = this.u;

        if (value != i.a) {
            return value;
        }

        // initialize once under the lock
        synchronized (this.v) {
            // Re-reads u under the lock, because another thread may have finished the
            // initialization while this thread waited.
            value = this.u;
            if (value == i.a) {
                hd.a_2 initializer = this.t;
                id.i.b(initializer);
                // If invoke throws, u keeps i.a and t is kept, so the next call to a() tries
                // again.
                value = initializer.invoke();
                this.u = value;
                // Dropping the initializer releases whatever it references once the value is
                // cached.
                this.t = null;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Checks the marker first, so printing never triggers the initialization.
        if (this.u != i.a) {
            return String.valueOf(a());
        }
        return "Lazy value not initialized yet.";
    }
}
