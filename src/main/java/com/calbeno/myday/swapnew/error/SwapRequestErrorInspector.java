/*
 * Checks a swap request's give card and, for two-way swaps, its pickup card against selection,
 * timing and rounding rules, and collects each failed rule as an Error constant. The constructor
 * stores the two card summaries and the swap flags. inspect() copies the shifts out of each
 * summary, runs the give checks and then the pickup checks in a fixed order, and then reports the
 * list. Results go to the scope's event bus when a scope exists, and to a listener registered
 * through inspect(listener), which is dropped after one report.
 */
package com.calbeno.myday.swapnew.error;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapCardType;
import com.calbeno.myday.swapnew.data.SwapCardItemType;
import com.calbeno.myday.swapnew.data.SwapCardSummary;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SwapRequestErrorInspector {
    /**
     * Reused across inspections: it is cleared at the start of each inspect() and handed out by
     * reference through getErrors(), the event bus and the listener, so any holder sees its
     * contents replaced on the next run.
     */
    private List<Error> mErrors;
    private boolean mTwoWaySwap;
    private boolean mPartialSwapAllowed;
    /**
     * Captured once when the inspector is built; every started, ended and two-hours-left check
     * measures against this instant, not the moment inspect() runs.
     */
    private Date mNow = new Date();
    private SwapRequestScope mSwapRequestScope;
    /**
     * One-shot listener: set by inspect(listener) and cleared right after it is notified.
     */
    private OnInspectedListener mListener;

    private SwapCardSummary mGiveCardSummary;
    private SwapCardSummary mPickupCardSummary;

    /**
     * Each constant names the card (give or pickup) and the row on that card (employee or peer
     * shift) that the message belongs to, plus a string resource and a priority.
     */
    public enum Error {
        UNKNOWN(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.unknown_error, 0),

        ERROR_1(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_1, 1),
        ERROR_2(SwapCardType.GIVE, SwapCardItemType.PEER, R.string.swap_error_2, 2),
        ERROR_3(SwapCardType.GIVE, SwapCardItemType.PEER, R.string.swap_error_3, 3),
        ERROR_4(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_4, 4),
        ERROR_5(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_5, 1),
        ERROR_6(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_6, 2),
        ERROR_7(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_7, 3),
        ERROR_8(SwapCardType.GIVE, SwapCardItemType.EMPLOYEE, R.string.swap_error_8, 1),

        ERROR_9(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_9, 1),
        ERROR_10(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_10, 2),
        ERROR_11(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_11, 3),
        ERROR_12(SwapCardType.PICKUP, SwapCardItemType.EMPLOYEE, R.string.swap_error_12, 4),
        ERROR_13(SwapCardType.PICKUP, SwapCardItemType.EMPLOYEE, R.string.swap_error_13, 5),
        ERROR_14(SwapCardType.PICKUP, SwapCardItemType.EMPLOYEE, R.string.swap_error_14, 6),
        ERROR_15(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_15, 7),
        ERROR_16(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_16, 8),
        ERROR_17(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_17, 9),
        ERROR_18(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_18, 10),
        ERROR_19(SwapCardType.PICKUP, SwapCardItemType.PEER, R.string.swap_error_19, 11);

        private SwapCardType mType;
        private SwapCardItemType mItemType;
        private int mTextResourceId;
        /**
         * Priority values are not unique: ERROR_1, ERROR_5 and ERROR_8 all use 1, and the pickup
         * constants restart from 1.
         */
        private int mPriority;
        /**
         * Not set by the constructor, so it stays 0 until setSwapCardItemIndex is called.
         */
        private int mSwapCardItemIndex;

        Error(SwapCardType type, SwapCardItemType itemType, int textResourceId, int priority) {
            this.mType = type;
            this.mItemType = itemType;
            this.mTextResourceId = textResourceId;
            this.mPriority = priority;
        }

        public SwapCardType getType() {
            return mType;
        }

        /**
         * Enum constants are single shared instances, so this setter and the other setters change
         * the value seen by every use of the constant, in every inspector.
         */
        public void setType(SwapCardType type) {
            this.mType = type;
        }

        public SwapCardItemType getItemType() {
            return mItemType;
        }

        public void setItemType(SwapCardItemType itemType) {
            this.mItemType = itemType;
        }

        public int getSwapCardItemIndex() {
            return mSwapCardItemIndex;
        }

        public void setSwapCardItemIndex(int swapCardItemIndex) {
            this.mSwapCardItemIndex = swapCardItemIndex;
        }

        public int getTextResourceId() {
            return mTextResourceId;
        }

        public int getPriority() {
            return mPriority;
        }
    }

    public SwapRequestErrorInspector(SwapRequestScope swapScope, final boolean twoWaySwap, final boolean partialSwapAllowed,
                                     SwapCardSummary giveCardSummary, SwapCardSummary pickupCardSummary) {
        this.mTwoWaySwap = twoWaySwap;
        this.mPartialSwapAllowed = partialSwapAllowed;
        this.mErrors = new ArrayList<>();
        this.mSwapRequestScope = swapScope;
        this.mGiveCardSummary = giveCardSummary;
        this.mPickupCardSummary = pickupCardSummary;
    }

    public List<Error> getErrors() {
        return this.mErrors;
    }

    /**
     * Publishes to the scope's errors observable first and then to the listener; because the
     * listener is cleared afterwards, a later plain inspect() notifies only the event bus.
     */
    private void reportInspectionResults() {
        if (mSwapRequestScope != null) {
            mSwapRequestScope.getSwapEventBus().getErrorsObservable().onEvent(mErrors);
        }

        if (mListener != null) {
            mListener.onInspected(mErrors);
            removeListener();
        }
    }

    /**
     * True when the shift ends at least two hours after mNow, and exactly two hours counts: with
     * mNow at 10:00, an end of 12:00 passes and 11:59 fails. A null shift or end returns false,
     * which callers read as less than two hours left.
     */
    private boolean isShiftHasMoreThan2HoursLeft(final Shift shift) {
        if (shift != null && shift.getEnd() != null) {
            return shift.getEnd().getTime() >= (mNow.getTime() + TimeUnit.HOURS.toMillis(2));
        }

        return false;
    }

    private boolean isRounded15Minutes(final Date date) {
        if (date == null) return false;

        return TimeHelper.isTimeMultipleOf(date, 15);
    }

    /**
     * Both start and end must pass the 15-minute test; a null shift or a missing bound returns
     * false, so the rounding errors fire.
     */
    private boolean isShiftRounded15Minutes(final Shift shift) {
        if (shift != null && shift.getStart() != null && shift.getEnd() != null) {
            return isRounded15Minutes(shift.getStart()) && isRounded15Minutes(shift.getEnd());
        }

        return false;
    }

    /**
     * Uses a strict after, so a shift starting exactly at mNow is not yet started; a null shift or
     * start counts as not started.
     */
    private boolean isShiftStarted(final Shift shift) {
        if (shift != null && shift.getStart() != null) {
            return mNow.after(shift.getStart());
        }

        return false;
    }

    private boolean isShiftEnded(final Shift shift) {
        if (shift != null && shift.getEnd() != null) {
            return mNow.after(shift.getEnd());
        }

        return false;
    }

    private void addError(Error error) {
        mErrors.add(error);
    }

    private void addListener(final OnInspectedListener listener) {
        this.mListener = listener;
    }

    private void removeListener() {
        this.mListener = null;
    }

    /**
     * Rebuilds the error list from scratch; inspect(listener) re-enters this method while holding
     * the same lock.
     */
    public synchronized void inspect() {
        mErrors.clear();

        List<Shift> giveEmployeeShifts = new ArrayList<>();
        List<Shift> givePeerShifts = new ArrayList<>();
        List<Shift> pickupEmployeeShifts = new ArrayList<>();
        List<Shift> pickupPeerShifts = new ArrayList<>();

        boolean givePartialSwap = false;
        boolean pickupPartialSwap = false;
        boolean giveToday = false;

        // Shifts are copied into local lists so every check can test emptiness the same way; a
        // missing give summary leaves the give lists empty, which raises ERROR_1.
        if (mGiveCardSummary != null) {
            giveEmployeeShifts.addAll(mGiveCardSummary.getEmployeeShifts());
            givePeerShifts.addAll(mGiveCardSummary.getPeerShifts());
            givePartialSwap = mGiveCardSummary.isPartialSwap();
            // Only the give card's date is compared with today; none of the pickup checks below
            // looks at the day.
            giveToday = CalendarUtils.isToday(mGiveCardSummary.getDate());
        }

        if (mPickupCardSummary != null) {
            pickupEmployeeShifts.addAll(mPickupCardSummary.getEmployeeShifts());
            pickupPeerShifts.addAll(mPickupCardSummary.getPeerShifts());
            pickupPartialSwap = mPickupCardSummary.isPartialSwap();
        }
        // Inspect for errors regarding give cards

        // give-1 - no shift selected
        if (giveEmployeeShifts.isEmpty() && givePeerShifts.isEmpty()) {
            addError(Error.ERROR_1);
        }

        // give-2 - only peer shift selected (not partial), not rounded to 15 minutes
        if ((giveEmployeeShifts.isEmpty() && !givePeerShifts.isEmpty() && !givePartialSwap && (!isShiftRounded15Minutes(givePeerShifts.get(0))))) {
            addError(Error.ERROR_2);
        }

        // give-3 - today, only peer shift selected (not partial), shift started or ended
        if (giveToday && (giveEmployeeShifts.isEmpty() && !givePeerShifts.isEmpty() && !givePartialSwap && (isShiftStarted(givePeerShifts.get(0)) || isShiftEnded(givePeerShifts.get(0))))) {
            addError(Error.ERROR_3);
        }

        // give-4 - today, shift started (not partial), more than 2 hours left, partial allowed
        // give-5 - today, shift started (not partial), more than 2 hours left, partial not allowed
        if (giveToday && (!giveEmployeeShifts.isEmpty() && isShiftStarted(giveEmployeeShifts.get(0)) && !givePartialSwap && isShiftHasMoreThan2HoursLeft(giveEmployeeShifts.get(0)))) {
            if (mPartialSwapAllowed) {
                addError(Error.ERROR_4);
            }
            else {
                addError(Error.ERROR_5);
            }
        }

        // give-6 - today, employee shift ended or less than 2 hours left
        if (giveToday && (!giveEmployeeShifts.isEmpty() && (isShiftEnded(giveEmployeeShifts.get(0)) || !isShiftHasMoreThan2HoursLeft(giveEmployeeShifts.get(0))))) {
            addError(Error.ERROR_6);
        }

        // give-7 - employee shift (not partial) not rounded to 15 minutes, partial allowed
        if ((!giveEmployeeShifts.isEmpty() && !givePartialSwap && !isShiftRounded15Minutes(giveEmployeeShifts.get(0)) && mPartialSwapAllowed)) {
            addError(Error.ERROR_7);
        }

        // give-8 - employee shift (not partial) not rounded to 15 minutes, partial not allowed
        if (!giveEmployeeShifts.isEmpty() && (!givePartialSwap && !isShiftRounded15Minutes(giveEmployeeShifts.get(0)) && !mPartialSwapAllowed)) {
            addError(Error.ERROR_8);
        }

        // Inspect for errors regarding pickup cards
        // check conditions only for two way swap
        if (mTwoWaySwap && (mPickupCardSummary != null)) {
            // pickup-9 - no shift selected
            if (pickupEmployeeShifts.isEmpty() && pickupPeerShifts.isEmpty()) {
                addError(Error.ERROR_9);
            }

            // pickup-10 - no give employee shift selected but pickup peer shift selected
            if (giveEmployeeShifts.isEmpty() && !pickupPeerShifts.isEmpty()) {
                addError(Error.ERROR_10);
            }

            // pickup-11 - give employee shift selected but no pickup peer shift selected
            if (!giveEmployeeShifts.isEmpty() && pickupPeerShifts.isEmpty()) {
                addError(Error.ERROR_11);
            }

            // pickup-12 - employee shift selected, not peer shift, employee shift has less than 2 hours left or has ended
            if (!pickupEmployeeShifts.isEmpty() && pickupPeerShifts.isEmpty() &&
                    (isShiftEnded(pickupEmployeeShifts.get(0)) || !isShiftHasMoreThan2HoursLeft(pickupEmployeeShifts.get(0)))) {
                addError(Error.ERROR_12);
            }

            // pickup-13 - employee shift selected, not peer shift, employee shift has started and has more than 2 hours left
            if (!pickupEmployeeShifts.isEmpty() && pickupPeerShifts.isEmpty() && isShiftStarted(pickupEmployeeShifts.get(0)) && isShiftHasMoreThan2HoursLeft(pickupEmployeeShifts.get(0))) {
                addError(Error.ERROR_13);
            }

            // pickup-14 - employee shift selected, not peer shift, employee shift needs rounding and not partial
            if (!pickupEmployeeShifts.isEmpty() && pickupPeerShifts.isEmpty() && !pickupPartialSwap && !isShiftRounded15Minutes(pickupEmployeeShifts.get(0))) {
                addError(Error.ERROR_14);
            }

            // pickup-15 - peer shift selected, shift ended or less than 2 hours left
            if (!pickupPeerShifts.isEmpty() && (isShiftEnded(pickupPeerShifts.get(0)) || !isShiftHasMoreThan2HoursLeft(pickupPeerShifts.get(0)))) {
                addError(Error.ERROR_15);
            }

            // pickup-16 - peer shift selected, not partial, shift started, partial allowed
            if (!pickupPeerShifts.isEmpty() && !pickupPartialSwap && isShiftStarted(pickupPeerShifts.get(0)) && mPartialSwapAllowed) {
                addError(Error.ERROR_16);
            }

            // pickup-17 - peer shift selected, shift started, partial not allowed
            if (!pickupPeerShifts.isEmpty() && isShiftStarted(pickupPeerShifts.get(0)) && !mPartialSwapAllowed) {
                addError(Error.ERROR_17);
            }

            // pickup-18 - peer shift selected, partial not selected, shift needs rounding but partial allowed
            if (!pickupPeerShifts.isEmpty() && !pickupPartialSwap && !isShiftRounded15Minutes(pickupPeerShifts.get(0)) && mPartialSwapAllowed) {
                addError(Error.ERROR_18);
            }

            // pickup-19 - peer shift selected, not partial, shift needs rounding but partial not allowed
            if ((!pickupPeerShifts.isEmpty() && !pickupPartialSwap && !isShiftRounded15Minutes(pickupPeerShifts.get(0)) && !mPartialSwapAllowed)) {
                addError(Error.ERROR_19);
            }
        }

        // Runs even when the list is empty, so observers also learn when a request has no errors.
        reportInspectionResults();
    }

    public synchronized void inspect(OnInspectedListener listener) {
        addListener(listener);
        inspect();
    }

    public interface OnInspectedListener {
        void onInspected(final List<Error> errors);
    }
}
