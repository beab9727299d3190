/*
 * Holds a list of status histories and an expanded or collapsed flag for data binding. setItems
 * copies the collection and refreshes every binding. The toggle flips the flag and notifies only
 * the expanded and title properties, plus the items property when collapsing. Until setItems runs,
 * the count is 0 and the count text is empty.
 */
package com.calbeno.myday.history;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.model.response.request.StatusHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unused")
public class StatusHistoriesViewModel extends BaseObservable {

    private final Resources mResources;
    private List<StatusHistory> mItems;
    private boolean mExpanded;

    public StatusHistoriesViewModel(Resources resources) {
        mResources = resources;
    }

    public void setItems(Collection<StatusHistory> items) {
        // Copying means later changes to the caller's collection do not show here; a null
        // collection makes the ArrayList constructor throw.
        mItems = new ArrayList<>(items);
        notifyChange();
    }

    @Bindable
    public String getToggleTitle() {
        return mResources.getString(mExpanded ? R.string.hide : R.string.show);
    }

    @Bindable
    public int getCount() {
        return isEnabled() && null != mItems ? mItems.size() : 0;
    }

    @Bindable
    public String getCountRepresentation() {
        // isEnabled is true only when mItems is non-null, so size() is reached only after
        // setItems.
        return isEnabled() ? mResources.getString(R.string.history_count_bracket_x_bracket, mItems.size()) : "";
    }

    @Bindable
    public boolean isEnabled() {
        return null != mItems;
    }

    @Bindable
    public boolean isExpanded() {
        return mExpanded;
    }

    @Bindable
    public List<StatusHistory> getItems() {
        return mItems;
    }

    public void onToggleClicked() {
        mExpanded = !mExpanded;
        notifyPropertyChanged(BR.expanded);
        notifyPropertyChanged(BR.toggleTitle);
        // Expanding notifies just the flag and title; the items property is announced again only
        // when collapsing.
        if (!mExpanded) {
            notifyPropertyChanged(BR.items);
        }
    }

}
