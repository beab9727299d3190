/*
 * Immutable holder for one comment: its text, date, author name and a flag telling whether the
 * current user wrote it, all fixed at construction.
 */
package com.calbeno.myday.swap.model;

import java.util.Date;

public class CommentInnerModel {

    private boolean mMine;
    private String mComment;
    private Date mDate;
    private String mName;

    public CommentInnerModel(boolean mine, String comment, Date date, String name) {
        mMine = mine;
        mComment = comment;
        mDate = date;
        mName = name;
    }

    public boolean isMine() {
        return mMine;
    }

    public String getComment() {
        return mComment;
    }

    public Date getDate() {
        return mDate;
    }

    public String getName() {
        return mName;
    }
}
