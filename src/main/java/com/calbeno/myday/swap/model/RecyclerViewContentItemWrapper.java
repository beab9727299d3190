/*
 * Pairs a list content object with the adapter view type used to render it.
 */
package com.calbeno.myday.swap.model;

public class RecyclerViewContentItemWrapper<T> {

    private int mAdapterType;

    private T mContentObject;

    public RecyclerViewContentItemWrapper(int adapterType, T contentObject) {
        mAdapterType = adapterType;
        mContentObject = contentObject;
    }

    /**
     * Uses -1 as the adapter type when the caller gives none.
     */
    public RecyclerViewContentItemWrapper(T contentObject) {
        this(-1, contentObject);
    }

    public int getAdapterType() {
        return mAdapterType;
    }

    public T getContentObject() {
        return mContentObject;
    }
}
