/*
 * Shared stream view; getIsAdult returns 0 unless an implementation overrides it.
 */
package com.calroria.xtream.api.model;

public interface IBaseStream {
    String getType();
    String getPoster();
    int getId();
    String getName();
    String getDateAdded();
    String getCategoryId();
    String getCategoryName();

    default int getIsAdult(){
        return 0;
    }
}
