/*
 * Tests whether the track option at a given list index is flagged selected, so an index stream can
 * find the first selected entry.
 */
package app.ui.adapter;

import app.player.TrackOption;

import java.util.ArrayList;
import java.util.function.IntPredicate;

public final class CheckedPredicate implements IntPredicate {
    public final ArrayList items;
    
    @Override
    public boolean test(int index) {
        return ((TrackOption) this.items.get(index)).selected;
    }
    
    public CheckedPredicate(ArrayList items) {
        this.items = items;
    }
}
