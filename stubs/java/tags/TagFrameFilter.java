// Stand-in for the media player's ID3 frame predicate, named tags.TagFrameFilter in this code: which frames to keep.
package tags;

public interface TagFrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
