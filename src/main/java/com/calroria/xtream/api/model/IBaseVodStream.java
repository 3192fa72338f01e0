/*
 * Adds getTmdb and getRating, both returning empty strings unless overridden.
 */
package com.calroria.xtream.api.model;

public interface IBaseVodStream {
    default String getTmdb(){
        return "";
    }
    default String getRating(){
        return "";
    }
}
