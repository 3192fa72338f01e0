/*
 * When called, maps an index to one holder's shared instance: 0 ObjectHolder, 1 ComponentHolder, 2
 * DecoderHolder and 3 EncoderHolder, while any other index returns null. A holder class is
 * initialized when call() first reads it.
 */
package app.singleton;

import java.util.concurrent.Callable;

public final class IndexedSingletonLoader implements Callable {
    public final int index;

    public IndexedSingletonLoader(int index) {
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 0: {
                return ObjectHolder.value;
            }
            case 1: {
                return ComponentHolder.value;
            }
            case 2: {
                return DecoderHolder.value;
            }
            case 3: {
                return EncoderHolder.value;
            }
        }
        return null;
    }
}
