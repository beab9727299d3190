/*
 * Holds the editable form state for picking up a swap posting and choosing a swap date item, and
 * exposes it to data binding. The constructor seeds the pickup and swap periods from the posting's
 * bounds. When the current time passes SwapDataHelper's check for the posting, the pickup period
 * is trimmed by the helper and marked partial. Selecting a swap date item keeps an untouched copy
 * beside a working copy, trims the working copy the same way, and copies its bounds into the swap
 * start and end fields, notifying bound views along the way.
 */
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

public class PickupSwapRequestBindable extends BaseObservable {

    private SwapPostingEntity mSwapPostingEntity;

    private boolean mPickupEntirePeriod;
    private Date mPickupStartDate;
    private Date mPickupEndDate;

    private boolean mSwapEntirePeriod;
    private Date mSwapStartDate;
    private Date mSwapEndDate;

    private Date mExpirationDate;

    private boolean mConfirmationRequired;

    private String mComment;

    private SwapDatePickerItem mSelectedSwapDatePickerItem;
    private SwapDatePickerItem mSelectedSwapDatePickerItemOriginal;

    /**
     * Defaults: both periods cover the whole posting, expiration equals the posting start,
     * confirmation follows the posting's negotiation flag, and the comment is empty. The pickup
     * trim runs before the swap fields are set, so here only the pickup side depends on the
     * current time.
     */
    public PickupSwapRequestBindable(SwapPostingEntity swapPostingEntity) {
        mSwapPostingEntity = swapPostingEntity;

        mPickupEntirePeriod = true;
        mPickupStartDate = swapPostingEntity.getStartDate();
        mPickupEndDate = mSwapPostingEntity.getEndDate();

        handleTodayOnSelectedPickupPeriod();

        mSwapEntirePeriod = true;
        mSwapStartDate = mSwapPostingEntity.getStartDate();
        mSwapEndDate = mSwapPostingEntity.getEndDate();

        mExpirationDate = mSwapPostingEntity.getStartDate();
        mConfirmationRequired = mSwapPostingEntity.isNegotiation();

        mComment = "";
    }

    /**
     * Skipped for time-off postings. When the current time passes the helper's check against the
     * posting bounds, the period is always marked partial, but the dates change only if the helper
     * returns a non-null period; otherwise the full posting bounds stay.
     */
    private void handleTodayOnSelectedPickupPeriod() {
        if (!isDayOff()) {
            if (SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSwapPostingEntity.getStartDate(), mSwapPostingEntity.getEndDate())) {

                TimePeriod perfectTimePeriod = SwapDataHelper.getIntervalPeriodFromNowToEndIfPossible(mSwapPostingEntity.getStartDate(), mSwapPostingEntity.getEndDate());

                if (perfectTimePeriod != null) {
                    mPickupStartDate = perfectTimePeriod.getStart();
                    mPickupEndDate = perfectTimePeriod.getEnd();
                }
                mPickupEntirePeriod = false;
            }
        }
    }

    public SwapPostingEntity getSwapPostingEntity() {
        return mSwapPostingEntity;
    }

    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItemOriginal() {
        return mSelectedSwapDatePickerItemOriginal;
    }

    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItem() {
        return mSelectedSwapDatePickerItem;
    }

    /**
     * The argument is copied twice: the original copy keeps the untrimmed bounds used by the
     * partial-swap checks, and the working copy may be trimmed. A null argument throws
     * NullPointerException.
     */
    public void setSelectedSwapDatePickerItem(SwapDatePickerItem selectedSwapDatePickerItem) {
        mSelectedSwapDatePickerItemOriginal = new SwapDatePickerItem(selectedSwapDatePickerItem);
        mSelectedSwapDatePickerItem = new SwapDatePickerItem(selectedSwapDatePickerItem);

        notifyPropertyChanged(BR.selectedSwapDatePickerItemOriginal);
        notifyPropertyChanged(BR.selectedSwapDatePickerItem);
        notifyPropertyChanged(BR.partialSwapCanBeChanged);

        // Order matters: the entire-period flag is reset to true before the today check, which may
        // set it back to false, and the trim must run before the swap dates are read from the
        // working copy. For example, if the helper returns 14:00-18:00 for a 09:00-18:00 item, the
        // swap dates become 14:00-18:00 and the flag false.
        setSwapEntirePeriod(true);
        handleTodayOnSelectedSwapPeriod();

        setSwapStartDate(mSelectedSwapDatePickerItem.getEventStart());
        setSwapEndDate(mSelectedSwapDatePickerItem.getEventEnd());

        // The plain setters fire no notification, so the bound date and time properties are
        // refreshed here explicitly.
        notifyPropertyChanged(BR.swapStartDate);
        notifyPropertyChanged(BR.swapEndDate);
        notifyPropertyChanged(BR.swapStartTime);
        notifyPropertyChanged(BR.swapEndTime);
    }

    private void handleTodayOnSelectedSwapPeriod() {
        if (!isDayOff()) {
            // Checks against the original copy's bounds, while the isDayOff test reads the
            // posting's shift type rather than the selected item's.
            if (SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSelectedSwapDatePickerItemOriginal.getEventStart(), mSelectedSwapDatePickerItemOriginal.getEventEnd())) {

                TimePeriod perfectTimePeriod = SwapDataHelper.getIntervalPeriodFromNowToEndIfPossible(mSelectedSwapDatePickerItemOriginal.getEventStart(), mSelectedSwapDatePickerItemOriginal.getEventEnd());

                if (perfectTimePeriod != null) {
                    mSelectedSwapDatePickerItem.setEventStart(perfectTimePeriod.getStart());
                    mSelectedSwapDatePickerItem.setEventEnd(perfectTimePeriod.getEnd());
                }
                setSwapEntirePeriod(false);
            }
        }
    }


    @Bindable
    public boolean isPartialPickupCanBeChanged() {
        // True unless the current time passes the helper's check for the posting, the same
        // condition that makes the constructor mark the pickup period partial.
        return !SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSwapPostingEntity.getStartDate(), mSwapPostingEntity.getEndDate());
    }

    @Bindable
    public boolean isPartialSwapCanBeChanged() {
        // With no item selected yet, the partial swap counts as changeable.
        return mSelectedSwapDatePickerItemOriginal == null || !SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSelectedSwapDatePickerItemOriginal.getEventStart(), mSelectedSwapDatePickerItemOriginal.getEventEnd());
    }

    public boolean isPartialPickupAllowed() {
        return mSwapPostingEntity.isAllowPartialPickup();
    }

    public boolean isTwoWaySwap() {
        return mSwapPostingEntity.getSwapType() == SwapType.TWO_WAY;
    }

    public boolean isDayOff() {
        return mSwapPostingEntity.getShiftType() == ShiftType.TIME_OFF;
    }

    @Bindable
    public boolean isPickupEntirePeriod() {
        return mPickupEntirePeriod;
    }

    public void setPickupEntirePeriod(boolean pickupEntirePeriod) {
        mPickupEntirePeriod = pickupEntirePeriod;
        notifyPropertyChanged(BR.pickupEntirePeriod);
    }

    @Bindable
    public Date getPickupStartDate() {
        return mPickupStartDate;
    }

    /**
     * The date, comment, expiration and confirmation setters only store the value and fire no
     * change notification.
     */
    public void setPickupStartDate(Date pickupStartDate) {
        mPickupStartDate = pickupStartDate;
    }

    @Bindable
    public Date getPickupEndDate() {
        return mPickupEndDate;
    }

    public void setPickupEndDate(Date pickupEndDate) {
        mPickupEndDate = pickupEndDate;
    }

    @Bindable
    public boolean isSwapEntirePeriod() {
        return mSwapEntirePeriod;
    }

    public void setSwapEntirePeriod(boolean swapEntirePeriod) {
        mSwapEntirePeriod = swapEntirePeriod;
        notifyPropertyChanged(BR.swapEntirePeriod);
    }

    @Bindable
    public Date getSwapStartDate() {
        return mSwapStartDate;
    }

    public void setSwapStartDate(Date swapStartDate) {
        mSwapStartDate = swapStartDate;
    }

    @Bindable
    public Date getSwapEndDate() {
        return mSwapEndDate;
    }

    public void setSwapEndDate(Date swapEndDate) {
        mSwapEndDate = swapEndDate;
    }

    @Bindable
    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        mExpirationDate = expirationDate;
    }

    @Bindable
    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    @Bindable
    public boolean isConfirmationRequired() {
        return mConfirmationRequired;
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        mConfirmationRequired = confirmationRequired;
    }
}
