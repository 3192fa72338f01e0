package sorting;

import app.player.TrackOption;

import java.util.Comparator;

/**
 * Puts track options in the order of their names, ignoring case (kind 18: the subtitle list).
 */
public final class TrackComparator implements Comparator {
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((TrackOption) first).getName().compareToIgnoreCase(((TrackOption) second).getName());
    }
}
