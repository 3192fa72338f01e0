// Stand-in for a listener registration of the AndroidX library code, renamed listeners.Subscription in this code: RunnableDispatcher kind 11 removes it once and tells its callback.
package listeners;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Subscription {
    /** The registrations, each removed when its removal runs. */
    public static final class Registry {
        public final Set<Subscription> subscriptions = new CopyOnWriteArraySet<>();
    }

    public final Registry registry;
    public final Callback callback;
    public final Object value;
    public boolean removed;

    public Subscription(Registry registry, Callback callback, Object value) {
        this.registry = registry;
        this.callback = callback;
        this.value = value;
        registry.subscriptions.add(this);
    }
}
