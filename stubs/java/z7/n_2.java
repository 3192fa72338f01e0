// Stand-in for Firebase components' Deferred, renamed z7.n_2 in this code: the provider never arrives, handlers are kept.
package z7;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class n_2 {
    public final ArrayList<Consumer<Supplier<Object>>> handlers = new ArrayList<>();

    public synchronized void a(Consumer<Supplier<Object>> handler) {
        this.handlers.add(handler);
    }
}
