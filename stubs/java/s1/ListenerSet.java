// Stand-in for the media player's set of listeners (a class the code reaches only through fields): adds, removes and calls them.
package s1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private boolean released;

    /** Adds a listener once. */
    public void a(Object listener) {
        if (!this.released && listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /** Removes a listener. */
    public void b(Object listener) {
        this.listeners.remove(listener);
    }

    /** Calls the event for every listener, in the order they were added. */
    public void f(int eventFlag, l_2 event) {
        for (Object listener : this.listeners) {
            event.invoke(listener);
        }
    }

    /** Drops every listener; later events reach no one. */
    public void d() {
        this.released = true;
        this.listeners.clear();
    }
}
