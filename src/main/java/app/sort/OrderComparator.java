package app.sort;

import com.calroria.xtream.api.model.IBaseStream;

import java.util.Comparator;

/**
 * The default order of a stream list (kind 4): by stream id, the order the panel numbers them in.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((IBaseStream) first).getId(), ((IBaseStream) second).getId());
    }
}
