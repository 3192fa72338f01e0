// Stand-in for Firebase components' Lazy: computes its value once, on first get.
package lazy;

import java.util.concurrent.Callable;

public class LazyValue {
    private Callable source;
    private Object value;

    public LazyValue(Callable source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (this.source != null) {
            try {
                this.value = this.source.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            this.source = null;
        }
        return this.value;
    }
}
