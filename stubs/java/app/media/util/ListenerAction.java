// Stand-in for an event sent to a listener, named app.media.util.ListenerAction in this code.
package app.media.util;

public interface ListenerAction {
    void invoke(Object listener);
}
