/*
 * BaseCategory subtype whose two-argument constructor sets category id and name through the
 * inherited setters.
 */
package com.calroria.xtream.api.model;

public class SeriesCategory extends BaseCategory{
    public SeriesCategory() {
        super();
    }
    public SeriesCategory(String categoryId , String categoryName){
        setCategoryId(categoryId);
        setCategoryName(categoryName);
    }
}
