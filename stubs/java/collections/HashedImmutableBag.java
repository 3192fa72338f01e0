// Stand-in for Guava's RegularImmutableMultiset, named collections.HashedImmutableBag in this code: items and counts from a CountMap.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HashedImmutableBag extends ImmutableBag {
    public static final HashedImmutableBag EMPTY = new HashedImmutableBag(new CountMap());

    public final CountMap counts;

    public HashedImmutableBag(CountMap counts) {
        this.counts = counts;
    }

    /**
     * Builds a new set on each call, where Guava keeps the first one.
     */
    public ImmutableItems elementSet() {
        return new ImmutableItems(Arrays.copyOf(this.counts.keys, this.counts.size));
    }

    @Override
    public Set entrySet() {
        Set entries = new LinkedHashSet();
        for (int index = 0; index < this.counts.size; index++) {
            entries.add(new BagEntry(this.counts.keys[index], this.counts.values[index]));
        }
        return entries;
    }

    /** Each item as often as it was counted. */
    @Override
    public Iterator iterator() {
        ArrayList all = new ArrayList();
        for (int index = 0; index < this.counts.size; index++) {
            for (int copy = 0; copy < this.counts.values[index]; copy++) {
                all.add(this.counts.keys[index]);
            }
        }
        return java.util.Collections.unmodifiableList(all).iterator();
    }

    /**
     * Adds the counts as an int on every call, so a sum past Integer.MAX_VALUE wraps, where Guava
     * saturates it.
     */
    @Override
    public int size() {
        int total = 0;
        for (int index = 0; index < this.counts.size; index++) {
            total += this.counts.values[index];
        }
        return total;
    }
}
