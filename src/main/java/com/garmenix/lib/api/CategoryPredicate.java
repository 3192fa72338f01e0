/*
 * Filters items by a rule picked with the type set at construction.
 */
package com.garmenix.lib.api;

import com.garmenix.lib.api.model.SortedCategory;

import java.util.function.Predicate;

import app.player.TrackOption;

public final class CategoryPredicate implements Predicate {
   public final int type;

   public CategoryPredicate(int type) {
      this.type = type;
   }

   @Override
   public final boolean test(Object item) {
      // Type 0 keeps categories that are not hidden; any other type keeps TrackOptions whose
      // non-null name equals "1:".
      switch (this.type) {
         case 0:
            return ((SortedCategory)item).isHidden() ^ true;
         default:
            TrackOption option = (TrackOption)item;
            return option.getName() != null && option.getName().equals("1:");
      }
   }
}
