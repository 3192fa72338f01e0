/*
 * Callback contract whose implementers receive each ListenerEvent through onEvent.
 */
package app.listener;

public interface Listener {
    void onEvent(ListenerEvent playerEvent);
}
