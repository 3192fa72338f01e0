// Stand-in for the callback of a listener registration, renamed listeners.Callback in this code: told the registered value when the registration is removed.
package listeners;

public interface Callback {
    void onRemoved(Object value);
}
