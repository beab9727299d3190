/*
 * Describes one side of a swap as a card: its type, date, whether only part of a shift is being
 * swapped, the employee's and the peer's shift lists, and an optional custom time period.
 * SwapCardSummaryHelper reads these fields to decide which time period and which shift each side
 * gives or takes. The lists are stored as passed in, so the caller and this object share them.
 */
package com.calbeno.myday.swapnew.data;

import com.calbeno.myday.swapnew.SwapCardType;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Date;
import java.util.List;

public class SwapCardSummary
{
    private SwapCardType mType;
    private Date mDate;
    /**
     * When this is true, SwapCardSummaryHelper uses mCustomTimePeriod instead of the first shift.
     */
    private boolean mPartialSwap;
    /**
     * SwapCardSummaryHelper calls size() on this list, so it must not be null when the card is
     * passed to the helper.
     */
    private List<Shift> mEmployeeShifts;
    private List<Shift> mPeerShifts;
    /**
     * Not set by the constructor. For a partial swap, setCustomTimePeriod must be called before
     * the helper is built, or the helper's time period will be null.
     */
    private TimePeriod mCustomTimePeriod;

    public SwapCardSummary(SwapCardType type, Date date, boolean partialSwap, List<Shift> employeeShifts, List<Shift> peerShifts)
    {
        this.mType = type;
        this.mDate = date;
        this.mPartialSwap = partialSwap;
        this.mEmployeeShifts = employeeShifts;
        this.mPeerShifts = peerShifts;
    }

    public SwapCardType getType()
    {
        return mType;
    }

    public void setType(SwapCardType type)
    {
        mType = type;
    }

    public Date getDate()
    {
        return mDate;
    }

    public void setDate(Date date)
    {
        this.mDate = date;
    }

    public List<Shift> getEmployeeShifts()
    {
        return mEmployeeShifts;
    }

    public void setEmployeeShifts(List<Shift> employeeShifts)
    {
        this.mEmployeeShifts = employeeShifts;
    }

    public List<Shift> getPeerShifts()
    {
        return mPeerShifts;
    }

    public void setPeerShifts(List<Shift> peerShifts)
    {
        this.mPeerShifts = peerShifts;
    }

    public boolean isPartialSwap()
    {
        return mPartialSwap;
    }

    public void setPartialSwap(boolean partialSwap)
    {
        mPartialSwap = partialSwap;
    }

    public TimePeriod getCustomTimePeriod()
    {
        return mCustomTimePeriod;
    }

    public void setCustomTimePeriod(TimePeriod customTimePeriod)
    {
        mCustomTimePeriod = customTimePeriod;
    }
}
