/*
 * Contract for adapters that take a whole data set and map an item id to its position.
 */
package com.calbeno.myday.message.adapter;

public interface BindableAdapter<T> {
    void setData(T data);
    int getIndexByItemId(final int itemId);
}
