package com.calbeno.myday.swap.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.util.Date;

/**
 * Data binding class holding the model for posting a swap.
 */
public class SwapPostBindable extends BaseObservable {
    /**
     * Every getter and setter except those for the selected item, the entire-day flag and the
     * partial-pickup switch reads or writes this entity directly, so it must not be null.
     */
    private SwapPostingEntity mSwapPostingEntity;
    private Date mSelectedDate;
    private SwapDatePickerItem mSelectedSwapDatePickerItem;
    private boolean mEntireDay;
    private boolean mIsPartialPickupEnabled;

    /**
     * Instantiates a new data-binding class for creating a new {@link SwapPostBindable}
     */
    public SwapPostBindable() {
        // Create empty Swap Posting Entity to bind with UI.
        mSwapPostingEntity = new SwapPostingEntity.Builder().mStartDate(new Date()).mEndDate(new Date()).
                mExpirationDate(new Date()).mPostingDate(new Date()).
                mSwapType(SwapType.TWO_WAY).mAllowPartialPickup(false).
                mNegotiation(true).mComment("").
                mShiftType(ShiftType.SHIFT).build();
    }

    /**
     * Instantiates a new data-binding class for editing an existing {@link SwapPostBindable}.
     *
     * @param swapPostingEntity the swap posting entity
     */
    public SwapPostBindable(SwapPostingEntity swapPostingEntity) {
        // The caller's entity is kept by reference, not copied, so edits made through this
        // bindable change it.
        mSwapPostingEntity = swapPostingEntity;
    }

    /**
     * Sets the selected swap date picker item and copies its shift type and time range into the
     * swap posting entity.
     *
     * @param swapDatePickerItem the swap date picker item
     */
    public void setSelectedSwapDatePickerItem(SwapDatePickerItem swapDatePickerItem, boolean isSystemAction) {
        // Order matters here. The shift type is copied first, so the day-off check reads this
        // item's type. The item's times are trimmed before they are copied, so start, end and
        // expiration all receive the adjusted values.
        mSelectedSwapDatePickerItem = swapDatePickerItem;
        setShiftType(mSelectedSwapDatePickerItem.getShiftType());
        adjustTimeIfTodaySelected(swapDatePickerItem);
        notifyPropertyChanged(BR.selectedSwapDatePickerItem);
        setStartDate(mSelectedSwapDatePickerItem.getEventStart());
        setEndDate(mSelectedSwapDatePickerItem.getEventEnd());
        // Expiration is set to the same instant as the start, after any trimming done above.
        setExpirationDate(mSelectedSwapDatePickerItem.getEventStart());
    }

    /**
     * If the current time lies within the event time range, adjust the event start to the
     * current time.
     * Note that this will only happen to today's schedule for SHIFT. For DAY_OFF, it has nothing to
     * do with time.
     *
     * @param swapDatePickerItem the item whose time range may be adjusted
     */
    private void adjustTimeIfTodaySelected(SwapDatePickerItem swapDatePickerItem) {
        // This is computed once from the untrimmed range against the current time, and it is
        // reused below for the entire-day flag.
        final boolean isValid = SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd());
        if (!isDayOff() && isValid) {
            TimePeriod intervalPeriodFromNowToEndIfPossible = SwapDataHelper.getIntervalPeriodFromNowToEndIfPossible(
                    swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd());
            // A null period leaves the item's start and end unchanged.
            if (intervalPeriodFromNowToEndIfPossible != null) {
                // This changes the caller's picker item in place, so later reads of that item also
                // see the trimmed range.
                swapDatePickerItem.setEventStart(intervalPeriodFromNowToEndIfPossible.getStart());
                swapDatePickerItem.setEventEnd(intervalPeriodFromNowToEndIfPossible.getEnd());
            }
        }

        // Time off is always entire day, whatever the time range is.
        if (isDayOff()) {
            setIsEntireDay(true);
        } else {
            // For a shift, entire day is false only when the helper accepted the current time for
            // this range. Otherwise it is true.
            setIsEntireDay(!isValid);
        }
    }

    /**
     * Gets the selected swap date picker item.
     *
     * @return the selected swap date picker item
     */
    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItem() {
        return mSelectedSwapDatePickerItem;
    }

    /**
     * Gets shift type.
     *
     * @return the shift type
     */
    @Bindable
    public ShiftType getShiftType() {
        return mSwapPostingEntity.getShiftType();
    }

    /**
     * Sets shift type.
     *
     * @param mShiftType the shift type
     */
    public void setShiftType(ShiftType mShiftType) {
        mSwapPostingEntity.setShiftType(mShiftType);
        // The second and third ids are the ones notified by setIsEntireDay and
        // setIsAllowPartialPickup, so views bound to those properties refresh when the shift type
        // changes.
        notifyPropertyChanged(BR.shiftType);
        notifyPropertyChanged(BR.isEntireDay);
        notifyPropertyChanged(BR.isAllowPartialPickup);
    }

    /**
     * Gets the swap posting entity.
     *
     * @return the swap posting entity
     */
    @Bindable
    public SwapPostingEntity getSwapPostingEntity() {
        return mSwapPostingEntity;
    }

    /**
     * Gets whether it is entire day swap.
     *
     * @return whether it is entire day swap
     */
    @Bindable
    public boolean getIsEntireDay() {
        return mEntireDay;
    }

    /**
     * Sets whether it is entire day swap.
     *
     * @param mEntireDay the boolean value for entire day swap
     */
    public void setIsEntireDay(boolean mEntireDay) {
        this.mEntireDay = mEntireDay;
        notifyPropertyChanged(BR.isEntireDay);
    }

    /**
     * Gets swap type of swapping when posting a request, binded to UI checkbox component.
     *
     * @return is two-way swap requested
     */
    @Bindable
    public boolean getIsTwoWaySwap() {
        // Any other swap type, including null, reads as false.
        return SwapType.TWO_WAY == mSwapPostingEntity.getSwapType();
    }

    /**
     * Sets swap type of swapping when posting a request.
     *
     * @param isTwoWaySwap is two-way swap requested
     */
    public void setIsTwoWaySwap(boolean isTwoWaySwap) {
        mSwapPostingEntity.setSwapType(isTwoWaySwap ? SwapType.TWO_WAY : SwapType.ONE_WAY);
        // This uses the same id as setSwapType, because both change the entity's swap type.
        notifyPropertyChanged(BR.isTwoWaySwap);
    }

    /**
     * If isAllowPartialPickup is true, you allow someone to partially take one of your shifts.
     *
     * @return true: user allows some people to have some parts of his shift. false: only the entire
     * shift period can be swapped.
     */
    @Bindable
    public boolean getIsAllowPartialPickup() {
        return mSwapPostingEntity.isAllowPartialPickup();
    }

    /**
     * Sets allow partial shifts
     *
     * @param isAllowPartialPickup true: allow someone to partially take one of your shifts. false:
     *                             only the entire shift period can be swapped.
     */
    public void setIsAllowPartialPickup(boolean isAllowPartialPickup) {
        mSwapPostingEntity.setAllowPartialPickup(isAllowPartialPickup);
        notifyPropertyChanged(BR.isAllowPartialPickup);
    }

    /**
     * Gets confirmation required when swap is picked up a request, binded to UI checkbox component.
     *
     * @return Confirmation required
     */
    @Bindable
    public boolean getIsConfirmation() {
        return mSwapPostingEntity.isNegotiation();
    }

    /**
     * Sets confirmation required for swapping a request.
     *
     * @param isConfirmation the boolean value showing whether this requires confirmation
     */
    public void setIsConfirmation(boolean isConfirmation) {
        mSwapPostingEntity.setNegotiation(isConfirmation);
        notifyPropertyChanged(BR.isConfirmation);
    }

    /**
     * Gets comment made to the current swap request, binded to UI comment edittext field.
     *
     * @return comment to the current swap request
     */
    @Bindable
    public String getComment() {
        return mSwapPostingEntity.getComment();
    }

    /**
     * Sets comment made to the current swap request
     *
     * @param comment the comment to shift swap
     */
    public void setComment(String comment) {
        mSwapPostingEntity.setComment(comment);
        notifyPropertyChanged(BR.comment);
    }

    /**
     * Gets start date of the swap.
     *
     * @return the start date
     */
    @Bindable
    public Date getStartDate() {
        return mSwapPostingEntity.getStartDate();
    }

    /**
     * Sets new start date for the swap.
     *
     * @param startDate the start date
     */
    public void setStartDate(Date startDate) {
        mSwapPostingEntity.setStartDate(startDate);
        notifyPropertyChanged(BR.startDate);
        notifyPropertyChanged(BR.startTime);
    }

    /**
     * Gets end date of the swap.
     *
     * @return the end date
     */
    @Bindable
    public Date getEndDate() {
        return mSwapPostingEntity.getEndDate();
    }

    /**
     * Sets new end date for the swap.
     *
     * @param endDate the end date
     */
    public void setEndDate(Date endDate) {
        mSwapPostingEntity.setEndDate(endDate);
        notifyPropertyChanged(BR.endDate);
        notifyPropertyChanged(BR.endTime);
    }

    /**
     * Gets expiration date of the swap.
     *
     * @return the expiration date
     */
    @Bindable
    public Date getExpirationDate() {
        return mSwapPostingEntity.getExpirationDate();
    }

    /**
     * Sets new expiration date for the swap.
     *
     * @param expirationDate the expiration date
     */
    public void setExpirationDate(Date expirationDate) {
        mSwapPostingEntity.setExpirationDate(expirationDate);
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    /**
     * Gets swap type to Swap Posting Entity
     *
     * @return the swap type
     */
    @Bindable
    public SwapType getSwapType() {
        return mSwapPostingEntity.getSwapType();
    }

    /**
     * Sets swap type to Swap Posting Entity
     *
     * @param swapType the swap type
     */
    public void setSwapType(SwapType swapType) {
        mSwapPostingEntity.setSwapType(swapType);
        notifyPropertyChanged(BR.isTwoWaySwap);
    }

    /**
     * Sets whether the partial pickup switch should be enabled.
     *
     * @param isPartialPickupEnabled whether partial pickup switch should be enabled
     */
    public void setPartialPickupEnabled(boolean isPartialPickupEnabled) {
        // There is no change notification and the getter is not @Bindable, so bound views do not
        // pick this up automatically.
        this.mIsPartialPickupEnabled = isPartialPickupEnabled;
    }

    /**
     * Gets whether the partial pickup switch should be enabled.
     *
     * @return whether partial pickup switch should be enabled or disabled.
     */
    public boolean isPartialPickupEnabled() {
        return mIsPartialPickupEnabled;
    }

    /**
     * Returns whether the posted shift type is time off.
     *
     * @return True if it is day off. False if the user has shift that day.
     */
    public boolean isDayOff() {
        // Only TIME_OFF counts as a day off. SHIFT and every other type are treated as a working
        // day.
        return mSwapPostingEntity.getShiftType() == ShiftType.TIME_OFF;
    }
}
