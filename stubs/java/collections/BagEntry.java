// Stand-in for Guava's Multiset.Entry, named collections.BagEntry in this code: an item and how often it occurs.
package collections;

public final class BagEntry {
    public final Object element;
    public final int count;

    public BagEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
