/*
 * Observable row of the shift bid table: a schedule id, whether it is checked, and the shift items
 * shown in that row.
 */
package com.calbeno.myday.shiftbid.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;

import java.util.List;

public class MainModel extends BaseObservable {

    /**
     * Package-private, so code in this package can change it without the notification that
     * setChecked sends.
     */
    boolean mChecked;
    private int mScheduleId;
    List<ShiftViewModel> mItems;

    public MainModel() {
    }

    public MainModel(boolean checked, int scheduleId, List<ShiftViewModel> items) {
        mChecked = checked;
        mScheduleId = scheduleId;
        mItems = items;
    }

    @Bindable
    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        // Notifies BR.checked, so views bound to isChecked refresh.
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public int getScheduleId() {
        return mScheduleId;
    }

    @Bindable
    public List<ShiftViewModel> getItems() {
        return mItems;
    }

    /**
     * Unlike setChecked, this sends no change notification, so bound views show the new list only
     * when they are bound again.
     */
    public void setItems(List<ShiftViewModel> items) {
        this.mItems = items;
    }
}
