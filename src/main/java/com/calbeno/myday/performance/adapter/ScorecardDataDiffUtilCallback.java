/*
 * Compares two scorecard item lists for DiffUtil so a RecyclerView updates only the rows that
 * changed. Items count as the same row when they have the same runtime class and equal dim, main
 * and item ids; they count as unchanged when equals on the old item returns true for the new one.
 * A null list counts as empty when sizes are reported.
 */
package com.calbeno.myday.performance.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.calbeno.verintsdk.model.response.performance.ScorecardItem;

import java.util.List;

public class ScorecardDataDiffUtilCallback extends DiffUtil.Callback {

    private List<ScorecardItem> mOldData;
    private List<ScorecardItem> mNewData;

    public ScorecardDataDiffUtilCallback(List<ScorecardItem> mOldData, List<ScorecardItem> mNewData) {
        this.mOldData = mOldData;
        this.mNewData = mNewData;
    }

    @Override
    public int getOldListSize() {
        return mOldData != null ? mOldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewData != null ? mNewData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        final ScorecardItem oldItem = mOldData.get(oldItemPosition);
        final ScorecardItem newItem = mNewData.get(newItemPosition);

        // TextUtils.equals treats two nulls as equal, so two items of the same class whose three
        // ids are all null match each other.
        return oldItem.getClass() == newItem.getClass() &&
                TextUtils.equals(oldItem.getDimId(), newItem.getDimId()) &&
                TextUtils.equals(oldItem.getMainId(), newItem.getMainId()) &&
                TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        final ScorecardItem oldItem = mOldData.get(oldItemPosition);
        final  ScorecardItem newItem = mNewData.get(newItemPosition);

        return oldItem.equals(newItem);
    }

}
