/*
 * Describes one side of a swap: who owns it and who the peer is, the selected time period,
 * schedule events, shifts and two flags. It compares the selected period with the first shift: if
 * they differ, the selection counts as partial. Fields start as null or false and are set through
 * the setters. The shifts list is kept by reference, not copied.
 */
package com.calbeno.myday.swapnew.data;

import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.List;

public class SwapItemEntity
{
    private Employee mOwnerEmployee;
    private Employee mPeerEmployee;
    private TimePeriod mTimePeriod;
    private List<ScheduleEvent> mScheduleEvents;
    private List<Shift> mShifts;
    /**
     * Has no effect in this class; callers set it and read it back.
     */
    private boolean mGiveSwapCardEntity;
    private boolean isMine;

    public TimePeriod getTimePeriod()
    {
        return mTimePeriod;
    }

    public void setTimePeriod(TimePeriod timePeriod)
    {
        mTimePeriod = timePeriod;
    }

    public Employee getOwnerEmployee()
    {
        return mOwnerEmployee;
    }

    public void setOwnerEmployee(Employee ownerEmployee)
    {
        this.mOwnerEmployee = ownerEmployee;
    }

    public Employee getPeerEmployee()
    {
        return mPeerEmployee;
    }

    public void setPeerEmployee(Employee peerEmployee)
    {
        this.mPeerEmployee = peerEmployee;
    }

    public boolean isMine()
    {
        return isMine;
    }

    public void setMine(boolean mine)
    {
        isMine = mine;
    }

    public boolean isGiveSwapCardEntity()
    {
        return mGiveSwapCardEntity;
    }

    public void setGiveSwapCardEntity(boolean giveSwapCardEntity)
    {
        mGiveSwapCardEntity = giveSwapCardEntity;
    }

    public List<ScheduleEvent> getScheduleEvents()
    {
        return mScheduleEvents;
    }

    public void setScheduleEvents(List<ScheduleEvent> scheduleEvents)
    {
        mScheduleEvents = scheduleEvents;
    }

    public List<Shift> getShifts()
    {
        return mShifts;
    }

    public void setShifts(List<Shift> shifts)
    {
        mShifts = shifts;
    }

    /**
     * Example: a first shift of 09:00 to 17:00 with a selected period of 09:00 to 13:00 has
     * different end times, so this returns true. With no shifts it returns false. With a shift but
     * a null period it returns true.
     */
    public boolean isPartialShift()
    {
        Shift shift = getFirstShift();
        if (shift != null)
        {
            return !isTimePeriodEqual(shift, mTimePeriod);
        }

        return false;
    }

    /**
     * Only checks that both a shift and a period are present; it does not compare them, so a
     * selection that covers the whole shift also returns true.
     */
    public boolean hasPartialSelection()
    {
        return getFirstShift() != null && mTimePeriod != null;
    }

    /**
     * A null or empty list both give null, so callers need only one check.
     */
    private Shift getFirstShift()
    {
        return mShifts != null && mShifts.size() > 0 ? mShifts.get(0) : null;
    }

    /**
     * Two nulls count as equal, and a single null as unequal. Otherwise the start and end are
     * compared in epoch milliseconds.
     */
    private boolean isTimePeriodEqual(TimePeriod o1, TimePeriod o2)
    {
        if ((o1 == null && o2 != null) || (o1 != null && o2 == null))
        {
            return false;
        }

        // The null guards only matter when both are null; at this point either both are null or
        // both are non-null. Getting start and end assumes they are not null.
        return (o1 == null || o1.getStart().getTime() == o2.getStart().getTime())
                && (o1 == null || o1.getEnd().getTime() == o2.getEnd().getTime());
    }
}
