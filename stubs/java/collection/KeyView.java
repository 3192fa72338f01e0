// Stand-in for the array-backed map's key set view.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class KeyView extends AbstractSet {
    public final Set keys;

    public KeyView(Set keys) {
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public int size() {
        return this.keys.size();
    }
}
