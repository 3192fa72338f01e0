/*
 * Function that sets each series element's category name from the first entry of the shared
 * category list. CategoryPageHandler applies it before removing that entry, so every element gets
 * the current head category's name.
 */
package app.category;

import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SeriesCategory;
import com.calroria.xtream.api.model.SimpleSeries;

import java.util.List;
import java.util.function.Function;

public final class SeriesCategoryMapper implements Function {

    public final List categories;

    public SeriesCategoryMapper(final List categories ) {

        this.categories = categories;

    }

    @Override public final Object apply(Object obj) {
        SimpleSeries series = (Series) obj;
        series.setCategoryName( ((SeriesCategory) categories.get(0) ).getCategoryName() );

        return series;
    }

}
