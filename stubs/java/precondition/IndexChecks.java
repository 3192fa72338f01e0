// Stand-in for Guava's index checks, named precondition.IndexChecks in this code: Guava's Preconditions do the work.
package precondition;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }
}
