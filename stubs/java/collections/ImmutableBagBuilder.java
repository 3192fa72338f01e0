// Stand-in for Guava's ImmutableMultiset.Builder, named collections.ImmutableBagBuilder in this code: counts items into a CountMap.
package collections;

public final class ImmutableBagBuilder {
    public CountMap counts = new CountMap();
    // Set once the counts were handed to a bag; later adds then work on a copy.
    public boolean built;

    public ImmutableBagBuilder add(Object element) {
        return addCopies(1, element);
    }

    public ImmutableBagBuilder addCopies(int occurrences, Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        if (occurrences < 0) {
            throw new IllegalArgumentException("occurrences cannot be negative: " + occurrences);
        }
        if (occurrences == 0) {
            return this;
        }
        if (this.built) {
            CountMap copy = new CountMap();
            copy.init(this.counts.size);
            for (int index = 0; index < this.counts.size; index++) {
                copy.add(this.counts.keys[index], this.counts.values[index]);
            }
            this.counts = copy;
            this.built = false;
        }
        this.counts.add(element, occurrences);
        return this;
    }
}
