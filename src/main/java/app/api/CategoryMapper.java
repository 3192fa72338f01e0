/*
 * Function whose behaviour is chosen by kind. Kinds 0 to 2 tag a category with its type ("series",
 * "live" or "vod") and return the same object. Kinds 3 to 7 extract a name or date-added value
 * from a category or stream. Kind 8 copies a dialog item's hidden flag into its category, and any
 * other kind counts the set bits in an Integer. The input must match the cast for its kind, or a
 * ClassCastException is thrown.
 */
package app.api;

import app.dialogs.CategoryItem;

import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.LiveCategory;
import com.calroria.xtream.api.model.SeriesCategory;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.VodCategory;
import com.garmenix.lib.api.model.SortedCategory;

import java.util.function.Function;

public final class CategoryMapper implements Function {
  public final int kind;

  public CategoryMapper(int kind) {
    this.kind = kind;
  }

  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        {
          SeriesCategory baseCategory = (SeriesCategory) obj;
          // The category is changed in place, so callers see the type set on the object they
          // passed in.
          baseCategory.setType("series");
          return baseCategory;
        }
      case 1:
        {
          LiveCategory baseCategory = (LiveCategory) obj;
          baseCategory.setType("live");
          return baseCategory;
        }
      case 2:
        {
          VodCategory baseCategory = (VodCategory) obj;
          baseCategory.setType("vod");
          return baseCategory;
        }
      case 3:
        {
          return ((SortedCategory) obj).getName();
        }
      case 4:
        {
          return ((IBaseStream) obj).getName();
        }
      case 5:
        {
          return ((IBaseStream) obj).getDateAdded();
        }
      case 6:
        {
          return ((SimpleLiveStream) obj).getName();
        }
      case 7:
        {
          return ((SimpleLiveStream) obj).getDateAdded();
        }
      case 8:
        {
          CategoryItem categoryItem = (CategoryItem) obj;
          // The row's show / hide toggle sets the item's flag; the saved category carries it.
          categoryItem.category.setHidden(categoryItem.hidden);
          return categoryItem.category;
        }
      default:
        {
          // Returns the number of one bits; for example, 5 (binary 101) gives 2. A null input
          // throws on unboxing.
          return Integer.bitCount(((Integer) obj).intValue());
        }
    }
  }
}
