// Stand-in for the media player's consumer, named mediacommon.ObjectConsumer in this code.
package mediacommon;

public interface ObjectConsumer {
    void accept(Object value);
}
