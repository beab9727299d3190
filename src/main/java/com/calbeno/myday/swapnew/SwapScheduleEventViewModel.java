package com.calbeno.myday.swapnew;

import androidx.databinding.Bindable;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.util.DateTimeHelper;

/**
 * ViewModel holding data about a schedule event. This class supports Data Binding for observing changes. Use the
 * {@link Bindable} annotation to ensure changes are pushed to the view.
 */
public class SwapScheduleEventViewModel extends BaseViewModel
{
    private ScheduleEvent mScheduleEvent;

    /**
     * scheduleEvent must not be null, because both getters dereference it without a check.
     */
    public SwapScheduleEventViewModel(ScheduleEvent scheduleEvent)
    {
        mScheduleEvent = scheduleEvent;
    }

    @Bindable
    public String getTimePeriod()
    {
        // Recomputed from the event's start and end on every read, with formatting left to
        // DateTimeHelper.
        return DateTimeHelper.getInstance().toTimeInterval(mScheduleEvent.getStartTime(), mScheduleEvent.getEndTime());
    }

    @Bindable
    public String getActivityName()
    {
        return mScheduleEvent.getActivityName();
    }
}
