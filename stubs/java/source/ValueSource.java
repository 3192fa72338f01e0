// Stand-in for the value supplier interface of the Firebase/Play services copy.
package source;

public interface ValueSource {
    Object get();
}
