/*
 * Backs the editable part of a custom shift request form: start date and time pickers, shift-type
 * and activity spinners, the overtime toggle and several enable flags. All of these read and write
 * mCustomShiftBindable. onDetailDataShiftChanged rebuilds both spinner adapters from the detail
 * data, restores their selected positions and then notifies every dependent property. Picking a
 * date stores the new start and asks the listener to fetch fresh detail data. Picking a time,
 * shift or activity updates the bindable and re-notifies the end date, end time and duration. The
 * enable flags combine the local mControlsEnabled switch with organization settings, assignment,
 * overtime and extension state.
 */
package com.calbeno.myday.customshift.observable;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.adapter.SelectableAdapter;
import com.calbeno.myday.customshift.listener.IEditableCustomShiftListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShift;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ShiftAssignment;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditableCustomShiftViewModel<T extends IEditableCustomShiftListener> extends StaticCustomShiftViewModel<T> {

    /**
     * Scratch calendar that only seeds the pickers' initial year, month and day, or hour and
     * minute; it is overwritten on each click.
     */
    private final Calendar mCalendarStart = CalendarUtils.getCalendarForToday();

    private int mSelectedShiftPosition;
    private int mSelectedShiftActivityPosition;

    private SelectableAdapter<ShiftWrapper> mShiftAdapter;
    private SelectableAdapter<RequestableActivity> mShiftActivityAdapter;

    /**
     * The same list instance is given to mShiftAdapter, so indices here are the spinner positions
     * used by onShiftSelected and getShiftTypePositionById. initShiftTypeAdapter mutates it in
     * place and never replaces it.
     */
    private List<ShiftWrapper> mShiftWrappers = new ArrayList<>();

    /**
     * Local override set through setControlsEnabled; getIsControlsEnabled requires both this flag
     * and the static bindable check.
     */
    private boolean mControlsEnabled = true;

    private TimePeriod mShiftAssignment;

    @Deprecated
    public void setShiftAssignment(TimePeriod shiftAssignment) {
        mShiftAssignment = shiftAssignment;
    }

    public EditableCustomShiftViewModel(T listener) {
        super(listener);

        mShiftAdapter = new SelectableAdapter<>(mListener.getContext(), R.layout.spinner_item_time_off_type, mShiftWrappers);
        // Created without a backing list; initActivityAdapter fills it with clear and addAll.
        mShiftActivityAdapter = new SelectableAdapter<>(mListener.getContext(), R.layout.spinner_item_time_off_type);
    }

    /**
     * Adapters are rebuilt first, so the selected positions and getShiftReadable look up the fresh
     * wrapper list before the notifications below make bound views re-read them.
     */
    public synchronized void onDetailDataShiftChanged() {

        initShiftTypeAdapter();
        initActivityAdapter();

        notifyPropertyChanged(BR.fromDate);
        notifyPropertyChanged(BR.fromTime);

        notifyPropertyChanged(BR.toDate);
        notifyPropertyChanged(BR.toTime);

        notifyPropertyChanged(BR.durationEnabled);
        notifyPropertyChanged(BR.duration);

        onShiftChanged();
        notifyPropertyChanged(BR.isOvertimeEnabledByDefault);
        notifyPropertyChanged(BR.overtime);
        notifyPropertyChanged(BR.isControlsEnabled);
        notifyPropertyChanged(BR.isStartTimeEnabled);
        notifyPropertyChanged(BR.isShiftTypeEnabled);
        notifyPropertyChanged(BR.requestTypeLabelVisible);
        notifyPropertyChanged(BR.requestTypeLabel);
    }

    public boolean hasShiftAssignment() {
        return mCustomShiftBindable.hasAssignment();
    }

    @Bindable
    public boolean isRequestTypeLabelVisible() {
        // The label appears only for a new custom shift that already has a start time.
        return (mCustomShiftBindable.isNewCustomShift() && mCustomShiftBindable.getStartTime() != null);
    }

    @Bindable
    public String getRequestTypeLabel() {

        // Uses the modify wording when an intraday scheduled shift exists, and the create wording
        // otherwise.
        @StringRes int labelResId = mCustomShiftBindable.hasScheduledShiftIntraday() ? R.string.request_type_label_message_tab_shift_modify : R.string.request_type_label_message_tab_shift_create;

        return StringUtils.getStringFromRes(labelResId);
    }

    public void onFromDateClick(View view) {

        // With no start time yet, the dialog opens on today's date.
        Date fromDate = (mCustomShiftBindable.getStartTime() == null) ?
                CalendarUtils.getDateBeginOfDay(new Date()) : mCustomShiftBindable.getStartTime();

        mCalendarStart.setTime(fromDate);
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), R.style.MyPickerStyle, onDateFromSetListener, mCalendarStart.get(Calendar.YEAR), mCalendarStart.get(Calendar.MONTH),
                mCalendarStart.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    public void onFromTimeClick(View view) {

        // With no start time, the dialog opens at the hour and minute of today's begin-of-day
        // calendar rather than the current time.
        mCalendarStart.setTime((mCustomShiftBindable.getStartTime() == null) ?
                CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday()).getTime() : mCustomShiftBindable.getStartTime());

        TimePickerDialog timePickerDialog = new TimePickerDialog(view.getContext(), R.style.MyPickerStyle, onTimeFromSetListener, mCalendarStart.get(Calendar.HOUR_OF_DAY),
                mCalendarStart.get(Calendar.MINUTE), TimeHelper.is24HourLocale());
        timePickerDialog.show();
    }

    @Bindable
    public boolean isShiftAssignmentExist() {
        return hasShiftAssignment();
    }

    /**
     * Only year, month and day are set on today's begin-of-day calendar, so the time fields come
     * from that calendar and any start time picked earlier is dropped. Detail data is then
     * requested again for the new date.
     */
    protected DatePickerDialog.OnDateSetListener onDateFromSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar start = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
        start.set(year, monthOfYear, dayOfMonth);
        mCustomShiftBindable.setStartTime(start.getTime());
        notifyPropertyChanged(BR.fromDate);
        notifyPropertyChanged(BR.fromTime);

        executeGetDetailDataShiftRequest();
    };

    /**
     * Keeps the date of the current start time and replaces the time. Seconds and milliseconds are
     * zeroed, so 9:30 becomes exactly 09:30:00.000. The bindable recomputes the end before the end
     * properties are re-notified and the listener is told.
     */
    protected TimePickerDialog.OnTimeSetListener onTimeFromSetListener = (view, hourOfDay, minute) -> {
        Calendar start = CalendarUtils.getCalendarFrom(mCustomShiftBindable.getStartTime());
        start.set(Calendar.HOUR_OF_DAY, hourOfDay);
        start.set(Calendar.MINUTE, minute);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        mCustomShiftBindable.setStartTime(start.getTime());
        notifyPropertyChanged(BR.fromTime);

        mCustomShiftBindable.updateEndTime();

        updateEndTime();

        mListener.onCustomShiftRequestChanged();
    };

    @Override
    @Bindable
    public String getShiftReadable() {
        // Looks the shift up in mShiftWrappers, so the adapter must already be built. It shows the
        // wrapper's name and duration, which for the selected shift may be the assignment's
        // duration. It returns an empty string when the id is 0 or below, or not found.
        DetailDataShift shift = getShiftTypeById(mCustomShiftBindable.getCustomShiftRequest().getShiftID());
        if (shift != null) {
            return shift.getName() + " (" + TimeHelper.getDurationString(shift.getDuration()) + ")";
        }
        else {
            return "";
        }
    }

    @Bindable
    public ArrayAdapter<ShiftWrapper> getShiftAdapter() {
        return mShiftAdapter;
    }

    @Bindable
    public ArrayAdapter<RequestableActivity> getShiftActivityAdapter() {
        return mShiftActivityAdapter;
    }

    @Bindable
    public int getSelectedShiftActivityPosition() {
        return mSelectedShiftActivityPosition;
    }

    @Bindable
    public int getSelectedShiftPosition() {
        return mSelectedShiftPosition;
    }

    public boolean getIsDateEnabled() {
        return getCustomShiftRequestBindable().isNewCustomShift();
    }

    @Bindable
    public boolean getIsControlsEnabled() {
        // Both the local switch and isControlsEnabled must be true; either one alone disables the
        // controls.
        return mControlsEnabled && isControlsEnabled(mCustomShiftBindable);
    }

    @Bindable
    public boolean getIsStartTimeEnabled() {
        // Because && binds tighter than ||, this reads ((in scheduling period and no assignment)
        // or org allows editing start) and controls enabled. With an assignment and the org flag
        // set, it is still false if the controls are disabled.
        return (getDetailDataShiftWrapper() != null && getDetailDataShiftWrapper().isInSchedulingPeriod() && !mCustomShiftBindable.hasAssignment() || isOrganizationSettingsAllowEditingShiftStart()) && getIsControlsEnabled();
    }

    @Bindable
    public boolean getIsShiftTypeEnabled() {
        // Same rule as the start time, but without the controls-enabled check, so the shift type
        // can stay enabled while the other controls are disabled.
        return getDetailDataShiftWrapper() != null && getDetailDataShiftWrapper().isInSchedulingPeriod() && !mCustomShiftBindable.hasAssignment() || isOrganizationSettingsAllowEditingShiftSelection();
    }

    // Controls are disabled when the organization settings forbid the request, for overtime shifts,
    // when the assignment has extensions, or when no start time is set.
    public static boolean isControlsEnabled(final CustomShiftBindable bindable) {
        // A null bindable leaves this false, so the method reports the controls as enabled.
        boolean disabled = false;

        if (bindable != null) {
            boolean isExtensionBeforeAvailable = false;
            boolean isExtensionAfterAvailable = false;
            boolean isExtensionAvailable;

            if (bindable.getDetailDataShiftWrapper() != null && bindable.getDetailDataShiftWrapper().getShiftAssignment() != null) {
                ShiftAssignment shiftAssignment = bindable.getDetailDataShiftWrapper().getShiftAssignment();

                // Any non-zero extension before or after the assignment disables the controls.
                // Extensions count only when both the detail wrapper and its assignment are
                // present.
                isExtensionBeforeAvailable = (shiftAssignment.getExtensionBefore() != 0);
                isExtensionAfterAvailable = (shiftAssignment.getExtensionAfter() != 0);
            }

            isExtensionAvailable = (isExtensionBeforeAvailable || isExtensionAfterAvailable);
            final boolean hasAssignment = bindable.hasAssignment();
            disabled =
                (hasAssignment && !bindable.getOrgCustomShiftSettings().isAllowChangeShiftRequests()) ||
                (!hasAssignment && !bindable.getOrgCustomShiftSettings().isAllowNewShiftRequests()) ||
                bindable.isOvertimeShift() ||
                isExtensionAvailable ||
                bindable.getStartTime() == null;
        }

        return !disabled;
    }

    /**
     * Inverse helper for callers that hold a disabled flag; it goes through setControlsEnabled so
     * the notification still fires.
     */
    public void setControlsDisabled(boolean controlsDisabled) {
        setControlsEnabled(!controlsDisabled);
    }

    public void setControlsEnabled(boolean controlsEnabled) {
        mControlsEnabled = controlsEnabled;
        notifyPropertyChanged(BR.isControlsEnabled);
    }

    @Bindable
    public boolean getIsOvertimeEnabledByDefault() {
        // The overtime toggle is on by default only when the organization allows both regular and
        // overtime requests, there is no assignment and the controls are enabled.
        return mCustomShiftBindable.getOrgCustomShiftSettings().isAllowRequestsForRegularShifts() &&
                mCustomShiftBindable.getOrgCustomShiftSettings().isAllowRequestsForOvertimeShifts() &&
                !hasShiftAssignment() && getIsControlsEnabled();
    }

    @Bindable
    public boolean isOvertime() {
        return mCustomShiftBindable.getCustomShiftRequest().isOvertime();
    }

    public void setOvertime(boolean isOvertime) {
        // Writes straight to the request without notifying BR.overtime.
        mCustomShiftBindable.getCustomShiftRequest().setOvertime(isOvertime);
    }

    private void onShiftChanged() {
        // Re-reads the activity position from the bindable, so the activity spinner follows what
        // the bindable holds after a shift change rather than keeping the old local index.
        mSelectedShiftActivityPosition = mCustomShiftBindable.getShiftActivityPosition();
        notifyPropertyChanged(BR.selectedShiftActivityPosition);

        updateEndTime();
    }

    public void onShiftSelected(int position) {

        // The adapter's selection is set before the early return, so it is updated even when the
        // spinner reports the already-selected position.
        mShiftAdapter.setSelectedPosition(position);

        if (mSelectedShiftPosition == position) {
            return;
        }

        mSelectedShiftPosition = position;

        // The position indexes mShiftWrappers. Index 0 may be the custom assignment entry added in
        // initShiftTypeAdapter, whose id is never set there.
        ShiftWrapper shiftWrapper = mShiftWrappers.get(position);
        mCustomShiftBindable.setShiftTypeId(shiftWrapper.getId(), true);

        onShiftChanged();
    }

    public void onShiftActivitySelected(int position) {
        mShiftActivityAdapter.setSelectedPosition(position);

        if (mSelectedShiftActivityPosition == position) {
            return;
        }

        mSelectedShiftActivityPosition = position;
        // The position is stored as an index into the activity list loaded from the detail data by
        // initActivityAdapter.
        mCustomShiftBindable.setActivityPosition(position);

        updateEndTime();
    }

    private boolean isOrganizationSettingsAllowEditingShiftStart() {
        return (getCustomShiftRequestBindable() != null && getCustomShiftRequestBindable().getOrgCustomShiftSettings().isAllowEditingShiftStart());
    }

    private boolean isOrganizationSettingsAllowEditingShiftSelection() {
        return (getCustomShiftRequestBindable() != null && getCustomShiftRequestBindable().getOrgCustomShiftSettings().isAllowEditShiftSelection());
    }

    private boolean isShiftSelected(final DetailDataShift shift) {
        boolean isSelected = false;
        if (shift != null) {
            int shiftId = 0;

            if (mCustomShiftBindable != null && mCustomShiftBindable.getCustomShiftRequest() != null) {
                shiftId = mCustomShiftBindable.getCustomShiftRequest().getShiftID();
            }

            // An id of 0 never counts as selected; a missing bindable or request is treated as id
            // 0.
            isSelected = (shiftId == shift.getId()) && shiftId != 0;
        }

        return isSelected;
    }

    /**
     * Copies only id, activity id, name and duration. The duration override applied in
     * initShiftTypeAdapter therefore changes the copy, not the shift inside the detail data.
     */
    private DetailDataShift getClonedShift(final DetailDataShift shift) {
        if (shift == null) return null;

        DetailDataShift cloneShift = new DetailDataShift();
        cloneShift.setId(shift.getId());
        cloneShift.setActivityId(shift.getActivityId());

        cloneShift.setName(shift.getName());
        cloneShift.setDuration(shift.getDuration());

        return cloneShift;
    }

    private void initShiftTypeAdapter() {

        // Cleared in place because the adapter shares this list; all positions are rebuilt from
        // scratch.
        mShiftWrappers.clear();

        DetailDataShiftWrapper detailDataShiftWrapper = getDetailDataShiftWrapper();

        if (detailDataShiftWrapper != null) {

            for (DetailDataShift dataShift : detailDataShiftWrapper.getShifts()) {

                // When an assignment exists, the shift matching the request's id is listed with
                // the assignment's duration. If the shift and the assignment have different
                // durations, the entry and getShiftReadable show the assignment's.
                if (isShiftSelected(dataShift) && detailDataShiftWrapper.getShiftAssignment() != null) {

                    DetailDataShift clonedShift = getClonedShift(dataShift);

                    if (clonedShift != null) {
                        clonedShift.setDuration(detailDataShiftWrapper.getShiftAssignment().getDuration());
                        mShiftWrappers.add(new ShiftWrapper(clonedShift));
                    }
                }
                else {
                    mShiftWrappers.add(new ShiftWrapper(dataShift));
                }
            }
        }

        if (mCustomShiftBindable.hasCustomShiftAssignment()) {
            ShiftWrapper customShiftWrapper = new ShiftWrapper();

            customShiftWrapper.setActivityId(getDetailDataShiftWrapper().getShiftAssignment().getActivityId());
            customShiftWrapper.setCustomShift(true);
            customShiftWrapper.setDuration(mCustomShiftBindable.getShiftAssignmentDuration());
            customShiftWrapper.setName(StringUtils.getStringFromRes(R.string.custom_shift_assigned_type_name));
            // Inserted at index 0, which moves every other entry down by one, so selected
            // positions must be recomputed afterwards.
            mShiftWrappers.add(0, customShiftWrapper);
        }

        if (mShiftAdapter != null) {
            mShiftAdapter.notifyDataSetChanged();
        }

        // A shift id that matches no entry gives position 0, the first entry, which is the custom
        // assignment entry when one was added.
        mSelectedShiftPosition = getShiftTypePositionById(mCustomShiftBindable.getCustomShiftRequest().getShiftID());

        notifyPropertyChanged(BR.selectedShiftPosition);
    }

    private void initActivityAdapter() {
        if (mShiftActivityAdapter != null) {
            mShiftActivityAdapter.clear();

            // Activities are loaded only when detail data exists; otherwise the spinner is left
            // empty.
            if (getDetailDataShiftWrapper() != null) {
                mShiftActivityAdapter.addAll(getDetailDataShiftWrapper().getActivities());
            }

            mShiftActivityAdapter.notifyDataSetChanged();
        }

        mSelectedShiftActivityPosition = mCustomShiftBindable.getShiftActivityPosition();

        notifyPropertyChanged(BR.selectedShiftActivityPosition);
    }

    /**
     * Only notifications; the end date, end time and duration values come from the bindable when
     * bound views re-read them.
     */
    private void updateEndTime() {
        notifyPropertyChanged(BR.toDate);
        notifyPropertyChanged(BR.toTime);
        notifyPropertyChanged(BR.duration);
    }

    private DetailDataShiftWrapper getDetailDataShiftWrapper() {
        return mCustomShiftBindable.getDetailDataShiftWrapper();
    }

    private DetailDataShift getShiftTypeById(int shiftTypeId) {

        // Ids of 0 or below are never matched. The match returned is the wrapper itself, which may
        // carry the assignment's duration.
        if (shiftTypeId > 0) {
            for (ShiftWrapper shiftWrapper : mShiftWrappers) {
                if (shiftWrapper.getId() == shiftTypeId) {
                    return shiftWrapper;
                }
            }
        }

        return null;
    }

    /**
     * The first matching index wins. Both no match and a match at the first entry return 0, so
     * callers cannot tell them apart.
     */
    private int getShiftTypePositionById(int shiftTypeId) {
        for (int i = 0; i < mShiftWrappers.size(); i++) {
            if (mShiftWrappers.get(i).getId() == shiftTypeId) {
                return i;
            }
        }

        return 0;
    }

    private void executeGetDetailDataShiftRequest() {
        mListener.executeGetDetailDataShiftRequest();
    }

    public void onOvertimeCheckedChanged(boolean isChecked) {

        // The overtime flag is written before extensions are chosen. Those defaults come from the
        // assignment's overtime extension ids, not the extensionBefore and extensionAfter values
        // that isControlsEnabled checks.
        mCustomShiftBindable.getCustomShiftRequest().setOvertime(isChecked);

        boolean isExtensionBeforeAvailable = false;
        boolean isExtensionAfterAvailable = false;

        if (getDetailDataShiftWrapper() != null && getDetailDataShiftWrapper().getShiftAssignment() != null) {
            ShiftAssignment shiftAssignment = getDetailDataShiftWrapper().getShiftAssignment();

            isExtensionBeforeAvailable = (shiftAssignment.getOvertimeExtensionBeforeId() != 0);
            isExtensionAfterAvailable = (shiftAssignment.getOvertimeExtensionAfterId() != 0);
        }

        // set default extensions on the request from the assignment's overtime extensions
        mCustomShiftBindable.setDefaultExtensions(isExtensionBeforeAvailable, isExtensionAfterAvailable);

        // The listener is told only after both the flag and the extensions are updated on the
        // request.
        mListener.onCustomShiftRequestChanged();
    }

    /**
     * Spinner item holding a copy of a shift plus a flag that marks the entry built from a custom
     * assignment rather than one of the offered shifts.
     */
    public static class ShiftWrapper extends DetailDataShift {

        private boolean mIsCustomShift;

        /**
         * Used for the custom assignment entry, whose fields are set one by one after
         * construction.
         */
        public ShiftWrapper() {

        }

        /**
         * Copies only id, name, activity id and duration from the source shift.
         */
        public ShiftWrapper(DetailDataShift detailDataShift) {
            setId(detailDataShift.getId());
            setName(detailDataShift.getName());
            setActivityId(detailDataShift.getActivityId());
            setDuration(detailDataShift.getDuration());
        }

        public boolean isCustomShift() {
            return mIsCustomShift;
        }

        public void setCustomShift(boolean mIsCustomShift) {
            this.mIsCustomShift = mIsCustomShift;
        }

        @Override
        public String toString() {
            // Returns only the name, which is the text an ArrayAdapter shows by default.
            return getName();
        }
    }
}
