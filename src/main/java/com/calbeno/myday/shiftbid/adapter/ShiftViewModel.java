/*
 * Presents one ScheduleShift to a bound row. The times and interval are formatted through
 * DateTimeHelper on each read, the name is fixed at construction, and the check state is held in
 * plain fields that the adapter sets before binding. A null shift is allowed: its time getters
 * return empty strings and isEmpty returns true.
 */
package com.calbeno.myday.shiftbid.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.util.DateTimeHelper;

public class ShiftViewModel extends BaseObservable {

    private ScheduleShift mShift;
    private String mName;

    private boolean mIsCheckEnabled = true;
    private boolean mIsChecked;

    public ShiftViewModel(ScheduleShift shift) {
        mShift = shift;
        mName = getNameFromScheduleShift(shift);
    }

    /**
     * Falls back to the bid_option string resource when the shift, its schedule or the schedule's
     * name is null, or the name is empty.
     */
    private String getNameFromScheduleShift(final ScheduleShift shift)
    {
        // Return the schedule name else the default name for the option
        return (shift != null && shift.getSchedule() != null && shift.getSchedule().getName() != null && shift.getSchedule().getName().length() > 0)
                ? shift.getSchedule().getName() : StringUtils.getStringFromRes(R.string.bid_option);
    }

    @Bindable
    public String getStartTime() {
        return mShift != null ? DateTimeHelper.getInstance().toTime(mShift.getStartDate()) : "";
    }

    @Bindable
    public String getEndTime() {
        return mShift != null ? DateTimeHelper.getInstance().toTime(mShift.getEndDate()) : "";
    }


    @Bindable
    public String getInterval() {
        return mShift != null ? DateTimeHelper.getInstance().toTimeInterval(mShift.getStartDate(), mShift.getEndDate()) : "";
    }

    @Bindable
    public boolean isEmpty() {
        return mShift == null;
    }

    /**
     * Unlike the other getters, this one has no null check, so it needs a shift that has a
     * schedule.
     */
    public int getScheduleId(){
        return mShift.getSchedule().getId();
    }

    @Bindable
    public boolean isCheckEnabled() {
        return mIsCheckEnabled;
    }

    /**
     * Neither setter calls notifyPropertyChanged, so a change appears only if it is made before
     * the binding executes.
     */
    public void setCheckEnabled(boolean isCheckEnabled) {
        mIsCheckEnabled = isCheckEnabled;
    }

    @Bindable
    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    @Bindable
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
