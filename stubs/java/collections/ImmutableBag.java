// Stand-in for Guava's ImmutableMultiset, named collections.ImmutableBag in this code: a read-only counting collection.
package collections;

import java.util.AbstractCollection;
import java.util.Set;

public abstract class ImmutableBag extends AbstractCollection implements Bag {
    public static final int INITIAL_CAPACITY = 16;

    /** One BagEntry per distinct item. */
    public abstract Set entrySet();
}
