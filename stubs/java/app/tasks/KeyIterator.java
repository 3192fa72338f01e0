// Stand-in for the event parameter key iterator.
package app.tasks;

import java.util.Iterator;

public class KeyIterator implements Iterator {
    public Iterator keys;

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        return this.keys.next();
    }
}
