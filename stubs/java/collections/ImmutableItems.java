// Stand-in for Guava's ImmutableSet, named collections.ImmutableItems in this code: a read-only set of distinct items.
package collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class ImmutableItems extends AbstractSet {
    public final Object[] items;

    public ImmutableItems(Object[] items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(this.items).iterator();
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
