/*
 * Predicate that matches an element whose getId equals streamId, casting the element by kind: 0 to
 * LiveStream, 1 to VodStream, 2 to Series, and any other value to IBaseStream.
 */
package app.favorite;

import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.VodStream;

import java.util.function.Predicate;

public final class StreamIdFilter implements Predicate {
    public final int kind;
    public final int streamId;

    /**
     * The arguments come as (streamId, kind); for example, (42, 1) matches VodStream elements
     * whose id is 42.
     */
    public StreamIdFilter(int streamId, int kind) {
        this.kind = kind;
        this.streamId = streamId;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
    	switch(kind) {
    	case 0:
    		return ((LiveStream) obj).getId() == streamId;
    	case 1:
    		return ((VodStream) obj).getId() == streamId;
    	case 2:
    		return ((Series) obj).getId() == streamId;
    		
    	case 3:
    		return ((IBaseStream) obj).getId() == streamId;
    		
    	default:
    		return ((IBaseStream) obj).getId() == streamId;
    	}

    }
}
