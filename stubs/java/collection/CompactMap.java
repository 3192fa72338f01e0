// Stand-in for the array-backed map of the analytics copy: a HashMap.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
}
