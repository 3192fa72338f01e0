package app.ui.adapter;

import com.calroria.xtream.api.model.SimpleVodStream;
import com.garmenix.lib.api.model.VodStreamHistory;

import java.util.function.Predicate;

/**
 * Finds a movie's entry in the watch history. The kind only tells the rows that use it apart.
 */
public final class VodHistoryFilter implements Predicate {
    public final SimpleVodStream stream;
    public final int kind;

    public VodHistoryFilter(SimpleVodStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return item != null && ((VodStreamHistory) item).getStreamId() == this.stream.getStreamId();
    }
}
