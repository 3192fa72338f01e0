/*
 * Maps each item to an int key, picked by the type set at construction.
 */
package com.garmenix.lib.api;

import com.garmenix.lib.api.model.SortedCategory;

import java.util.List;
import java.util.function.ToIntFunction;

public final class CategoryOrderFunction implements ToIntFunction {
   public final int type;

   public CategoryOrderFunction(int type) {
      this.type = type;
   }

   @Override
   public final int applyAsInt(Object item) {
      // Type 0 returns a SortedCategory's order; any other type returns a List's size, which is 0
      // when the list is empty.
      switch (this.type) {
         case 0:
            return ((SortedCategory)item).getCategoryOrder();
         default:
            return ((List)item).size();
      }
   }
}
