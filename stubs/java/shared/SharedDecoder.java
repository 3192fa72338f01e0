// Stand-in for one of Firebase's shared executor singletons.
package shared;

public class SharedDecoder {
}
