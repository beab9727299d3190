package com.calbeno.myday.swapnew;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SwapItemEntity;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SwapItemViewModel extends BaseViewModel {
    /**
     * Minimum time that must remain in an in-progress shift before its swap range may be edited.
     */
    protected static final int REQUIRED_MIN_SHIFT_REMAINING_IN_HOURS = 2;

    /**
     * In the cards representation there are first and second shift view columns.
     *
     * If employee has a shift in progress (active shift), it is displayed in the first column and the next shift
     * in the second column.
     *
     * If employee does not have an active shift at the moment, the first shift is displayed in the first
     * column and the second shift in the second column.
     *
     * In create mode the swap time period replaces the times of the active shift (or of the first shift when
     * there is no active one), so the two cases have to be told apart.
     */
    private boolean mHasActiveShift;
    @Inject
    EmployeeHelper mEmployeeHelper;
    private SwapItemEntity mSwapItemEntity;
    private boolean mScheduleEventsExpanded;
    private boolean mSelected;
    private boolean mContainsError;

    private boolean mCreateMode;
    private boolean mPeerHasShift;

    public SwapItemViewModel(SwapItemEntity swapItemEntity, final boolean isNewSwapRequest, final boolean peerHasShift) {
        // mEmployeeHelper stays null until this inject call, so it runs before anything that could
        // read it.
        mDaggerComponentManager.getSwapRequestComponent().inject(this);
        mSwapItemEntity = swapItemEntity;
        mCreateMode = isNewSwapRequest;
        mPeerHasShift = peerHasShift;
    }

    @Bindable
    public boolean isFirstShiftActive() {
        return mHasActiveShift;
    }

    /**
     * Several bound values change when this flag flips, because it shifts which list entries count
     * as inactive. Each of them is re-notified here.
     */
    public void setFirstShiftActive(boolean hasActiveShift) {
        this.mHasActiveShift = hasActiveShift;
        notifyPropertyChanged(BR.firstShiftActive);
        notifyPropertyChanged(BR.activeShiftTimePeriod);
        notifyPropertyChanged(BR.firstInActiveShiftTimePeriod);
        notifyPropertyChanged(BR.secondInActiveShiftTimePeriod);
        notifyPropertyChanged(BR.inactiveShiftExist);
    }

    @Bindable
    public boolean isScheduleEventsExpanded() {
        return mScheduleEventsExpanded;
    }

    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    @Bindable
    public String getTitle() {
        // A null shift list and an empty one both count as a non-working day.
        return (mSwapItemEntity.getShifts() != null && mSwapItemEntity.getShifts().size() > 0)
                ? mResources.getString(R.string.shift)
                : mResources.getString(R.string.non_working_day);
    }

    @Bindable
    public String getSubtitle() {
        // Non-empty only when the item has no shifts, belongs to the current user, the peer has a
        // shift and this is a give card. Any one of those failing yields "".
        return mSwapItemEntity.getShifts() != null && mSwapItemEntity.getShifts().size() != 0 || !mSwapItemEntity.isMine() || !mPeerHasShift || !mSwapItemEntity.isGiveSwapCardEntity() ? "" : mResources.getString(R.string.you_will_pickup_shift, getEmployeeLabel(mSwapItemEntity.getPeerEmployee()));
    }

    @Bindable
    public String getActiveShiftTimePeriod() {
        // In create mode the swap time period replaces the active shift's own times. With no
        // active shift or no shifts this returns "".
        if(mHasActiveShift && mSwapItemEntity.getShifts() != null && mSwapItemEntity.getShifts().size() > 0){
            final Shift shift = mSwapItemEntity.getShifts().get(0);
            final Date startTime= mCreateMode ? mSwapItemEntity.getTimePeriod().getStart(): shift.getStart();
            final Date endTime= mCreateMode ? mSwapItemEntity.getTimePeriod().getEnd(): shift.getEnd();
            return DateTimeHelper.getInstance().toTimeInterval(startTime, endTime);
        }
        return "";
    }

    @Bindable
    public String getFirstInActiveShiftTimePeriod() {
        final Shift inActiveShift = getInactiveShift(0);
        if(inActiveShift != null){
            // With an active shift, this entry is shifts[1] and keeps its own times. Without one
            // it is shifts[0], which takes the swap period in create mode.
            if(mHasActiveShift) {
                return DateTimeHelper.getInstance().toTimeInterval(inActiveShift.getStart(), inActiveShift.getEnd());
            } else {
                final Date startTime= mCreateMode ? mSwapItemEntity.getTimePeriod().getStart(): inActiveShift.getStart();
                final Date endTime= mCreateMode ? mSwapItemEntity.getTimePeriod().getEnd(): inActiveShift.getEnd();
                return DateTimeHelper.getInstance().toTimeInterval(startTime, endTime);
            }
        }
        return "";
    }

    @Bindable
    public String getSecondInActiveShiftTimePeriod() {
        final Shift inActiveShift = getInactiveShift(1);
        if(inActiveShift != null){
            return DateTimeHelper.getInstance().toTimeInterval(inActiveShift.getStart(), inActiveShift.getEnd());
        }
        return "";
    }

    /**
     * Verifies that Employee has inactive shift
     * @return true if Employee has inactive shift; otherwise false.
     */
    @Bindable
    public boolean isInactiveShiftExist() {
        return getInactiveShift(0) != null;
    }

    /**
     * Get Employee shift that currently is not in progress and active.
     * @return Employee inactive shift, or null if there is none
     */
    private Shift getInactiveShift(int nswShiftIndex) {
        // In case that Employee has not in progress shift for now, the not in progress shift index is 0
        // If Employee has active shift at the moment the second shift should be selected.
        // Inactive shift index is 0 or 1 in accordance to the active shift condition.
        nswShiftIndex = mHasActiveShift ? nswShiftIndex + 1 : nswShiftIndex;
        // The requested index moves up by one when there is an active shift. With an active shift,
        // asking for 1 reads shifts[2]. A null list or one too short yields null.
        return (mSwapItemEntity.getShifts() != null && mSwapItemEntity.getShifts().size() > nswShiftIndex)
                ? mSwapItemEntity.getShifts().get(nswShiftIndex)
                : null;
    }

    @Bindable
    public String getEmployeeLabel() {
        return getEmployeeLabel(mSwapItemEntity.getOwnerEmployee());
    }

    @Bindable
    public boolean isOverNight() {
        // Falls back to the swap time period when there are no shifts, so that period must be
        // non-null then. Start 22:00 and end 06:00 the next day counts as overnight.
        TimePeriod timePeriod = getShift();
        if (timePeriod == null)
            timePeriod = mSwapItemEntity.getTimePeriod();
        return !DateTimeHelper.getInstance().isTheSameDay(timePeriod.getStart(), timePeriod.getEnd());
    }

    @Bindable
    public boolean isShiftSwap() {
        return getShift() != null;
    }

    @Bindable
    public Shift getShift() {
        return (mSwapItemEntity.getShifts() != null && mSwapItemEntity.getShifts().size() > 0)
                ? mSwapItemEntity.getShifts().get(0)
                : null;
    }

    @Bindable
    public List<Shift> getShifts() {
        return mSwapItemEntity.getShifts();
    }

    @Bindable
    public List<ScheduleEvent> getScheduleEvents() {
        return mSwapItemEntity.getScheduleEvents();
    }

    @Bindable
    public TimePeriod getTimePeriod() {
        return mSwapItemEntity.getTimePeriod();
    }

    public boolean hasPartialSelection() {
        return mSwapItemEntity.hasPartialSelection();
    }

    @Bindable
    public boolean isPartialSwap() {
        return mSwapItemEntity.isPartialShift();
    }

    @Bindable
    public boolean isContainsError() {
        return mContainsError;
    }

    /**
     * Returns false for a null shift, missing times, end not after start, negative hours or a
     * negative timestamp. A future shift passes whatever its length. For an 08:00 to 16:00 shift
     * with 2 required hours, 14:00 passes and 14:30 fails.
     */
    protected boolean isShiftHasAtLeastXHoursUntilTheEnd(final Shift shift, final long currentTimestamp, final int requiredMinShiftRemainsInHours) {
        boolean result = false;
        final long requiredRemaining = TimeUnit.HOURS.toMillis(requiredMinShiftRemainsInHours);
        if ( shift != null && shift.getStart() != null && shift.getEnd() != null && shift.getEnd().getTime() > shift.getStart().getTime()
                && requiredMinShiftRemainsInHours >= 0 && currentTimestamp >= 0) {
            final long shiftStartTimestamp = shift.getStart().getTime();
            final long shiftEndTimestamp = shift.getEnd().getTime();

            final long shiftDuration = shiftEndTimestamp - shiftStartTimestamp;

            if (shiftStartTimestamp > currentTimestamp) {
                // If shift is in the future
                result = true;
            }
            else if (shiftStartTimestamp < currentTimestamp) {
                // If shift is in progress, the time left until its end should be at least the required minimum
                result = shiftEndTimestamp - requiredRemaining >= currentTimestamp;
            }
            else {
                // The shift starts exactly now, so the whole shift length must cover the required
                // time.
                result = shiftDuration >= requiredRemaining;
            }
        }
        return result;
    }

    /**
     * Verifies whether the employee and peer policies allow customizing the shift swap time range.
     * @return true if the swap time range can be customized; otherwise false.
     */
    @Bindable
    public boolean getIsEditSwapPeriodButtonVisible(){
        // Only the first shift is checked, and no shift means the button is hidden. Owner and peer
        // employees are dereferenced without null checks.
        final boolean swapsActiveShift = isShiftHasAtLeastXHoursUntilTheEnd(getShift(), CalendarUtils.getSystemTimeInMillis(), REQUIRED_MIN_SHIFT_REMAINING_IN_HOURS);
        return isShiftSwapRangeCustomizationPossible(
            mSwapItemEntity.getOwnerEmployee().isAllowPartialShiftSwap(),
            mSwapItemEntity.getPeerEmployee().isAllowPartialShiftSwap(),
            mCreateMode,
            swapsActiveShift,
            mSwapItemEntity.isGiveSwapCardEntity(),
            mSwapItemEntity.isMine());
    }

    @Bindable
    public boolean getIsCreateMode() {
        return mCreateMode;
    }

    @Bindable
    public boolean isMine() {
        return mSwapItemEntity.isMine();
    }

    public Employee getOwnerEmployee(){
        return mSwapItemEntity.getOwnerEmployee();
    }

    public Employee getPeerEmployee(){
        return mSwapItemEntity.getPeerEmployee();
    }

    public void setScheduleEvents(List<ScheduleEvent> scheduleEvents) {
        mSwapItemEntity.setScheduleEvents(scheduleEvents);
        notifyPropertyChanged(BR.scheduleEvents);
    }

    private String getEmployeeLabel(Employee employee) {
        return mEmployeeHelper.getNameInitials(employee);
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setStartTime(Date date) {
        // Edits the entity's time period in place, so it must be non-null. setEndTime raises the
        // same three notifications.
        mSwapItemEntity.getTimePeriod().setStart(date);
        notifyPropertyChanged(BR.partialSwap);
        notifyPropertyChanged(BR.timePeriod);
        notifyPropertyChanged(BR.overNight);
    }

    public void setEndTime(Date date) {
        mSwapItemEntity.getTimePeriod().setEnd(date);
        notifyPropertyChanged(BR.partialSwap);
        notifyPropertyChanged(BR.timePeriod);
        notifyPropertyChanged(BR.overNight);
    }

    public void setScheduleEventsExpanded(boolean scheduleEventsExpanded) {
        mScheduleEventsExpanded = scheduleEventsExpanded;
        notifyPropertyChanged(BR.scheduleEventsExpanded);
    }

    public void setContainsError(final boolean containsError) {
        mContainsError = containsError;
        notifyPropertyChanged(BR.containsError);
    }

    protected boolean isShiftSwapRangeCustomizationPossible(final boolean partialSwapAllowedByEmployeeOrgSettings, final boolean partialSwapAllowedByPeerOrgSettings, final boolean createNewSwapMode,
                                                         final boolean swapsShiftWhichHasEnoughTimeUntilTheEnd, final boolean giveAwaySwapCard, final boolean currentUserCardItem) {
        // The last clause holds when both card flags match. That is a give card on the user's own
        // item, or a non-give card on the peer's item.
        return partialSwapAllowedByEmployeeOrgSettings
            && partialSwapAllowedByPeerOrgSettings
            && createNewSwapMode
            && swapsShiftWhichHasEnoughTimeUntilTheEnd
            && ((giveAwaySwapCard && currentUserCardItem) || (!giveAwaySwapCard && !currentUserCardItem));
    }

}
