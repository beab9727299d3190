/*
 * Formats one shift bid request for a list row through data binding: status text and badge, total
 * scheduled hours, preference number, rank and submission time. Each getter reads the wrapped
 * request when the binding asks for it. Only the rank is cached after its first computation. The
 * first element of the schedule collection, in iteration order, supplies the rank.
 */
package com.calbeno.myday.auction.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShiftBidRequestViewModel extends BaseObservable
{
    /**
     * Used when there is no schedule, or when the first schedule has no rank text.
     */
    private static final String DEFAULT_RANK = "0";

    private MyShiftBidRequest mMyShiftBidRequest;
    private String mRank;
    private Integer mHours;

    public ShiftBidRequestViewModel(final MyShiftBidRequest myShiftBidRequest)
    {
        this.mMyShiftBidRequest = myShiftBidRequest;
    }

    @Bindable
    public String getStatus()
    {
        return StringUtils.getStringFormatted(R.string.shift_bid_request_status, ResourceMappingUtils.getDescriptionFromStatusCode(mMyShiftBidRequest.getStatusCode()));
    }

    @Bindable
    public String getHours()
    {
        // Stays 0 when the request has no schedule collection.
        int hours = 0;

        if (mMyShiftBidRequest.getScheduleCollection() != null)
        {
            int totalMinutes = 0;

            for (Schedule schedule : mMyShiftBidRequest.getScheduleCollection())
            {
                totalMinutes += schedule.getMinutes();
            }

            // Integer division drops partial hours: schedules of 90 and 45 minutes add up to 135
            // minutes, which is shown as 2 hours.
            hours = totalMinutes / 60;
        }

        // The hour count serves both as the plural quantity and as the format argument.
        return MyApplication.getContext().getResources().getQuantityString(R.plurals.hours, hours, hours);
    }

    @Bindable
    public String getPreference()
    {
        return String.valueOf(mMyShiftBidRequest.getPreference());
    }

    @Bindable
    public String getRank()
    {
        // Computed once and kept in mRank, so later calls skip the schedule lookup.
        if (mRank == null)
        {
            Schedule schedule = getFirstSchedule();

            if (schedule != null)
            {
                // A null or empty rank display falls back to the default rank.
                mRank = (schedule.getRankDisplay() != null && schedule.getRankDisplay().length() > 0) ? schedule.getRankDisplay() : DEFAULT_RANK;
            }
        }

        // If it's still null, fall back to the default rank
        if (mRank == null)
        {
            mRank = DEFAULT_RANK;
        }

        return StringUtils.getStringFormatted(R.string.rank, mRank);
    }

    @Bindable
    public String getSubmittedOn()
    {
        // The submission timestamp uses a medium date style with a short time style.
        return DateTimeHelper.getInstance().toDateTime(mMyShiftBidRequest.getSubmittedOn(), DateFormat.MEDIUM, DateFormat.SHORT);
    }

    @Bindable
    public int getBidBadge()
    {
        return ResourceMappingUtils.getBadgeResourceFromStatusCode(mMyShiftBidRequest.getStatusCode());
    }

    @Bindable
    public int getBidImage()
    {
        return R.drawable.ic_shiftbid_my;
    }

    /**
     * Copies the collection into a list to take the element its iterator yields first; returns
     * null when the collection is missing or empty.
     */
    private Schedule getFirstSchedule()
    {
        if (mMyShiftBidRequest.getScheduleCollection() != null)
        {
            List<Schedule> schedules = new ArrayList<>(mMyShiftBidRequest.getScheduleCollection());
            if (schedules.size() > 0)
            {
                return schedules.get(0);
            }
        }

        return null;
    }

    private ScheduleShift getFirstShift()
    {
        Schedule schedule = getFirstSchedule();
        if (schedule != null && schedule.getShiftCollection() != null)
        {
            List<ScheduleShift> shifts = new ArrayList<>(schedule.getShiftCollection());
            if (shifts.size() > 0)
            {
                return shifts.get(0);
            }
        }

        return null;
    }
}
