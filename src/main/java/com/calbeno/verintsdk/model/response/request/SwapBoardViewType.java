/*
 * Names the four swap board views; each constant's value, returned by toString, is its own name,
 * for example "MY_POSTINGS".
 */
package com.calbeno.verintsdk.model.response.request;

public enum SwapBoardViewType {
    ALL_POSTINGS("ALL_POSTINGS"),
    MY_POSTINGS("MY_POSTINGS"),
    POSTING_BY_ORG("POSTING_BY_ORG"),
    POSTING_BY_CAMP("POSTING_BY_CAMP");

    private String mValue;

    SwapBoardViewType(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return mValue;
    }
}
