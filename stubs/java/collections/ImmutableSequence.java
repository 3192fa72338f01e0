// Stand-in for Guava's ImmutableList, named collections.ImmutableSequence in this code: l7.n0_2 does the work; count is its size.
package collections;

public final class ImmutableSequence extends l7.n0_2 {
    public final int count;

    public ImmutableSequence(Iterable items) {
        super(items);
        this.count = size();
    }

    @Override
    public SequenceIterator listIterator(int index) {
        return new SequenceIterator(this.items.listIterator(index));
    }
}
