// Stand-in for the media player's Consumer interface, renamed content.ContentService in this code: TaggedAdapter uses it to shut an executor down.
package content;

public interface ContentService {
    void accept(Object value);
}
