// Stand-in for the array-backed map of the analytics copy whose key set is a KeyView.
package collection;

import java.util.Set;

public class IndexedMap extends CompactMap {
    @Override
    public Set keySet() {
        return new KeyView(super.keySet());
    }
}
