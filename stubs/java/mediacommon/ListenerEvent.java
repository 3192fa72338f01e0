// Stand-in for a listener event of the media player, named mediacommon.ListenerEvent in this code: called once for each listener.
package mediacommon;

public interface ListenerEvent {
    void invoke(Object listener);
}
