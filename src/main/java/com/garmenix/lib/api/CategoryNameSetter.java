/*
 * Consumer that writes one fixed string onto each item it is given, for example in a forEach loop.
 */
package com.garmenix.lib.api;

import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.garmenix.lib.api.model.SortedCategory;

import java.util.function.Consumer;

public final class CategoryNameSetter implements Consumer {
   public final int type;
   public final String value;

   public CategoryNameSetter(String value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final void accept(Object item) {
      // Type 0 sets a SortedCategory's type, 1 sets a Series' category name, and any other value
      // sets a LiveStream's; an item of the wrong class throws ClassCastException.
      switch (this.type) {
         case 0:
            ((SortedCategory)item).setType(this.value);
            break;
         case 1:
            ((Series)item).setCategoryName(this.value);
            break;
         default:
            ((LiveStream)item).setCategoryName(this.value);
      }

   }
}
