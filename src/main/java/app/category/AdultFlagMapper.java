/*
 * Function for stream pipelines that tags each downloaded live or VOD stream with its category's
 * name and an adult flag. It sets these on the element it receives and returns that same object.
 * The constructor fixes the flag, the category and a type code: type 0 selects live streams and
 * any other value selects VOD streams.
 */
package app.category;

import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;

import java.util.function.Function;

public final class AdultFlagMapper implements Function {

    public final int type;
    public final boolean adult;
    public final BaseCategory category;

    public AdultFlagMapper(
            final boolean adult,
            final BaseCategory category,
            final int type) {
        this.type = type;
        this.adult = adult;
        this.category = category;
    }

    @Override public final Object apply(Object obj) {
        Object retObj;

        switch ( type ) {
            case 0:
                // If a type 0 mapper meets an element that is not a LiveStream, this cast throws
                // ClassCastException; the VOD branch fails the same way for non-VodStream
                // elements.
                SimpleLiveStream live = (LiveStream) obj;
                live.setIsAdult( adult ? 1 : 0 );
                live.setCategoryName( category.getCategoryName() );
                retObj = live;
                break;
            default:
                SimpleVodStream vod = (VodStream) obj;
                vod.setIsAdult( adult ? 1 : 0 );
                vod.setCategoryName( category.getCategoryName() );
                retObj = vod;
                break;
        }

        return retObj;
    }

}
