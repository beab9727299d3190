/*
 * Turns one or two swap card summaries into the time periods and shifts that are given and picked
 * up. Both constructors store the cards and call init straight away, so every getter returns
 * values computed once at construction. Later changes to the cards do not show up here. The give
 * card's employee shift list decides between a shift swap and a time-off swap, and whether a
 * pickup card exists decides which fields get filled. Fields that no branch sets stay null or
 * false.
 */
package com.calbeno.myday.swapnew.data;

import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftType;

public class SwapCardSummaryHelper
{
    private TimePeriod mGiveTimePeriod;
    private TimePeriod mPickupTimePeriod;
    private boolean mPartialGive = false;
    private boolean mPartialPickup = false;
    private TimePeriod mGiveShift;
    private TimePeriod mPickupShift;
    private ShiftType mShiftType;
    private SwapCardSummary mGiveCard;
    private SwapCardSummary mPickupCard;

    public SwapCardSummaryHelper(SwapCardSummary giveCard)
    {
        mGiveCard = giveCard;
        init();
    }

    public SwapCardSummaryHelper(SwapCardSummary giveCard, SwapCardSummary pickupCard)
    {
        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        init();
    }

    public ShiftType getShiftType()
    {
        return mShiftType;
    }

    public TimePeriod getGiveTimePeriod()
    {
        return mGiveTimePeriod;
    }

    public TimePeriod getPickupTimePeriod()
    {
        return mPickupTimePeriod;
    }

    public boolean isPartialGive()
    {
        return mPartialGive;
    }

    public boolean isPartialPickup()
    {
        return mPartialPickup;
    }

    public TimePeriod getGiveShift()
    {
        return mGiveShift;
    }

    public TimePeriod getPickupShift()
    {
        return mPickupShift;
    }

    private void init()
    {
        // A non-empty employee shift list on the give card means SHIFT; an empty one means
        // TIME_OFF. A null list would throw here.
        mShiftType = mGiveCard.getEmployeeShifts().size() > 0 ? ShiftType.SHIFT : ShiftType.TIME_OFF;

        // Two-card case: each side's values come from its own card, except in the time-off branch
        // below.
        if (mPickupCard != null)
        {
            if (ShiftType.SHIFT == mShiftType)
            {
                mPartialGive = mGiveCard.isPartialSwap();
                mPartialPickup = mPickupCard.isPartialSwap();

                // For a partial give the custom period replaces the shift. Example: a 09:00 to
                // 17:00 shift with a custom period of 09:00 to 12:00 gives 09:00 to 12:00 here,
                // while mGiveShift below stays 09:00 to 17:00.
                if (mPartialGive)
                {
                    mGiveTimePeriod = mGiveCard.getCustomTimePeriod();
                }
                else
                {
                    // Shift can be assigned to TimePeriod here, so Shift is a TimePeriod subtype.
                    // Only the first shift in the list is used.
                    mGiveTimePeriod = mGiveCard.getEmployeeShifts().size() > 0 ? mGiveCard.getEmployeeShifts().get(0) : null;
                }

                if (mPartialPickup)
                {
                    mPickupTimePeriod = mPickupCard.getCustomTimePeriod();
                }
                else
                {
                    // The pickup side reads the peer shift list of the pickup card, not its
                    // employee shifts.
                    mPickupTimePeriod = mPickupCard.getPeerShifts().size() > 0 ? mPickupCard.getPeerShifts().get(0) : null;
                }

                // The shift fields always hold the whole first shift, whatever the partial flags
                // are.
                mGiveShift = mGiveCard.getEmployeeShifts().size() > 0 ? mGiveCard.getEmployeeShifts().get(0) : null;
                mPickupShift = mPickupCard.getPeerShifts().size() > 0 ? mPickupCard.getPeerShifts().get(0) : null;
            }
            else
            {
                // For time off, the periods are built from each card's date, and the partial flags
                // stay false.
                mGiveTimePeriod = new TimePeriod(mGiveCard.getDate());
                mPickupTimePeriod = new TimePeriod(mPickupCard.getDate());
                // In this branch the given shift comes from the pickup card's employee list, and
                // the picked-up shift from the give card's peer list.
                mGiveShift = mPickupCard.getEmployeeShifts().size() > 0 ? mPickupCard.getEmployeeShifts().get(0) : null;
                mPickupShift = mGiveCard.getPeerShifts().size() > 0 ? mGiveCard.getPeerShifts().get(0) : null;
            }
        }
        else
        {
            // One-card case: only the give side is filled for a shift, and only the pickup side
            // for time off.
            if (ShiftType.SHIFT == mShiftType)
            {
                mPartialGive = mGiveCard.isPartialSwap();

                if (mPartialGive)
                {
                    mGiveTimePeriod = mGiveCard.getCustomTimePeriod();
                }
                else
                {
                    mGiveTimePeriod = mGiveCard.getEmployeeShifts().size() > 0 ? mGiveCard.getEmployeeShifts().get(0) : null;
                }
                // Unlike the two-card case, the give shift here copies the give period, so for a
                // partial swap it is the custom period rather than the whole shift.
                mGiveShift = mGiveTimePeriod;
            }
            else
            {
                // With a single time-off card, the card's date and its first peer shift describe
                // what is picked up; the give fields stay null.
                mPickupTimePeriod = new TimePeriod(mGiveCard.getDate());
                mPickupShift = mGiveCard.getPeerShifts().size() > 0 ? mGiveCard.getPeerShifts().get(0) : null;
            }
        }
    }
}
