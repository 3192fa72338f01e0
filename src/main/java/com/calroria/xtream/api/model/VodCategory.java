/*
 * VOD category holding an id and name, stored through BaseCategory's setters.
 */
package com.calroria.xtream.api.model;

public class VodCategory extends BaseCategory {

    public VodCategory() {
    }

    public VodCategory(String categoryId, String categoryName) {
        setCategoryId(categoryId);
        setCategoryName(categoryName);
    }
}
