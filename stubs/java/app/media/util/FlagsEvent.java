// Stand-in for a flagged event sent to a listener, named app.media.util.FlagsEvent in this code.
package app.media.util;

public interface FlagsEvent {
    void deliver(Object listener, app.media.EventFlags flags);
}
