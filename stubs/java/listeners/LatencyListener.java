// Stand-in for the value predicate interface of the Firebase/Play services copy.
package listeners;

public interface LatencyListener {
    boolean test(Object other);
}
