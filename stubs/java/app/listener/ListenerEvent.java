// Stand-in for the event that the media player's analytics listeners receive, named app.listener.ListenerEvent (and PlayerEvent) in this code: Listener and TaskDispatcher only pass it on.
package app.listener;

public class ListenerEvent {
}
