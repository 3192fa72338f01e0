/*
 * BaseCategory subtype whose two-argument constructor sets category id and name through the
 * inherited setters.
 */
package com.calroria.xtream.api.model;

public class LiveCategory extends BaseCategory{
    public LiveCategory() {
        super();
    }

    public LiveCategory(String categoryId , String categoryName){
        setCategoryId(categoryId);
        setCategoryName(categoryName);
    }
}
