// Stand-in for the media player's tracks, named tracks.TrackSet in this code: the groups, which write themselves to bundles.
package tracks;

import collections.ImmutableSequence;

public final class TrackSet {
    /** Bundle key of the group list. */
    public static final String KEY_GROUPS = "0";

    public final ImmutableSequence groups;

    public TrackSet(Iterable groups) {
        this.groups = new ImmutableSequence(groups);
    }
}
