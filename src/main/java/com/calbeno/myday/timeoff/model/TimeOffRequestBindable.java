/*
 * Wraps a MyTimeOffRequest for Android data binding and adds UI-only state: all-day, the waitlist
 * choice and whether it was changed, the comment, the new-request flag and a voluntary-time-off
 * ordering flag. Most accessors pass straight through to the wrapped request. The comment,
 * all-day, waitlist and new flags live here and notify bound views. getActivity rebuilds the
 * activity from the request and looks up its waitlist capability in the TimeOffDataManager
 * singleton. The whole object, request included, can be written to and restored from a Parcel.
 */
package com.calbeno.myday.timeoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.timeoff.manager.TimeOffDataManager;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.TimeOffData;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class TimeOffRequestBindable extends BaseObservable implements Parcelable
{
    //**********************************************************************************************
    // Properties
    //**********************************************************************************************

    private MyTimeOffRequest mTimeOffRequest;
    /**
     * The organization's debit setting, kept apart from the debit type stored on the request
     * itself; never null after either public constructor.
     */
    private TimeOffDebitType mOrganizationDebitType;

    private boolean mNew;
    private boolean mAddToWaitList;
    private boolean mAllDay;
    /**
     * Becomes true on the first setAddToWaitList call and is never reset; it is kept through
     * parcelling.
     */
    private boolean mWaitListWasChangedByUser;
    private boolean mMoveVoluntaryTimeOffTop;
    private String mComment;

    /**
     * For an existing request: not new, and the waitlist flag is seeded from the request's first
     * choice.
     */
    public TimeOffRequestBindable(MyTimeOffRequest bindable, TimeOffDebitType debitType)
    {
        setIsNew(false);
        mTimeOffRequest = bindable;

        // A null debit type is stored as UNKNOWN.
        mOrganizationDebitType = (debitType == null) ? TimeOffDebitType.UNKNOWN : debitType;

        initWaitList();
    }

    public TimeOffRequestBindable(TimeOffDebitType debitType)
    {
        setIsNew(true);
        mOrganizationDebitType = (debitType == null) ? TimeOffDebitType.UNKNOWN : debitType;

        // When the organization allows BOTH, a new request starts with the time-off-hours option;
        // any other value, UNKNOWN included, is used as is.
        TimeOffDebitType debitTypeToUse = TimeOffDebitType.BOTH == mOrganizationDebitType ? TimeOffDebitType.SCHEDULE_MY_ABSENCE_USING_MY_TIME_OFF_HOURS : mOrganizationDebitType;

        // Start, end and expiration share one instant, so the new request begins as a zero-length
        // span at creation time.
        Date now = new Date();
        mTimeOffRequest = new MyTimeOffRequest.Builder().debitType(debitTypeToUse).startTime(now).endTime(now).expiration(now).build();
    }

    public MyTimeOffRequest getTimeOffRequest()
    {
        return mTimeOffRequest;
    }

    private void initWaitList()
    {
        // Leaves mAddToWaitList false when the request is null or has no choices.
        if (mTimeOffRequest != null && mTimeOffRequest.getChoices() != null && mTimeOffRequest.getChoices().size() > 0)
        {
            // Only the first choice the collection's iterator yields decides the flag.
            TimeOffChoice choice = mTimeOffRequest.getChoices().iterator().next();

            mAddToWaitList = choice.isWaitlist();
        }
    }

    //**********************************************************************************************
    // Accessors
    //**********************************************************************************************

    @Bindable
    public boolean isAllDay()
    {
        return mAllDay;
    }

    public void setAllDay(boolean allDay)
    {
        mAllDay = allDay;
        notifyPropertyChanged(BR.allDay);

        // Turning all-day off leaves the times unchanged. When it is on, the start is snapped
        // first and the end is then computed from that new start, so swapping these two lines
        // would use the old start.
        if (allDay)
        {
            setStartTime(TimeOffRequestHelper.getAllDayStartTime(getStartTime()));
            setEndTime(TimeOffRequestHelper.getAllDayEndTime(getStartTime(), getEndTime()));
        }
    }

    public boolean isMoveVoluntaryTimeOffTop() {
        return mMoveVoluntaryTimeOffTop;
    }

    public void setMoveVoluntaryTimeOffTop(boolean moveVoluntaryTimeOffTop) {
        this.mMoveVoluntaryTimeOffTop = moveVoluntaryTimeOffTop;
    }

    @Bindable
    public RequestableActivity getActivity()
    {
        // Returns null when the request has no activity name; otherwise a fresh object is built on
        // every call.
        RequestableActivity requestableActivity = null;

        if (mTimeOffRequest.getActivityName() != null)
        {
            String name = mTimeOffRequest.getActivityName();
            int id = mTimeOffRequest.getActivityId();

            requestableActivity = new RequestableActivity(id, name);

            // canWaitlist is copied from the first activity with the same id in the shared
            // time-off data; if that data is unset or has no match, the value from the
            // two-argument constructor stays.
            TimeOffData timeOffData = TimeOffDataManager.getInstance().getTimeOffData();

            if (timeOffData != null && timeOffData.getRequestableActivities() != null)
            {
                for (RequestableActivity activity : timeOffData.getRequestableActivities())
                {
                    if (activity.getActivityId() == id)
                    {
                        requestableActivity.setCanWaitlist(activity.isCanWaitlist());
                        break;
                    }
                }
            }
        }

        return requestableActivity;
    }

    public void setActivity(RequestableActivity activity)
    {
        // The activity must be non-null. Only its id and name are copied, and neither setter here
        // notifies bound views.
        mTimeOffRequest.setActivityId(activity.getActivityId());
        mTimeOffRequest.setActivityName(activity.getName());
    }

    @Bindable
    public MyRequestStatusCode getStatusCode()
    {
        return mTimeOffRequest.getStatusCode();
    }

    public void setStatusCode(MyRequestStatusCode statusCode)
    {
        mTimeOffRequest.setStatusCode(statusCode);
    }

    @Bindable
    public List<StatusHistory> getStatusHistoryList()
    {
        Collection<StatusHistory> statusHistory = mTimeOffRequest.getStatusHistoryCollection();

        // Returns a new list on each call, empty when the request has no history, so changing it
        // leaves the request's collection untouched.
        return (statusHistory != null) ? new ArrayList<>(statusHistory) : new ArrayList<StatusHistory>();
    }

    @Bindable
    public TimeOffDebitType getRequestDebitType()
    {
        return mTimeOffRequest.getDebitType();
    }

    public void setRequestDebitType(TimeOffDebitType debitType)
    {
        mTimeOffRequest.setDebitType(debitType);
    }

    public TimeOffDebitType getOrganizationDebitType()
    {
        return mOrganizationDebitType;
    }

    @Bindable
    public Date getStartTime()
    {
        return mTimeOffRequest.getStartTime();
    }

    /**
     * The start and end setters write through to the request without notifying; setAllDay uses
     * them for its snapping.
     */
    public void setStartTime(Date startTime)
    {
        mTimeOffRequest.setStartTime(startTime);
    }

    @Bindable
    public Date getEndTime()
    {
        return mTimeOffRequest.getEndTime();
    }

    public void setEndTime(Date endTime)
    {
        mTimeOffRequest.setEndTime(endTime);
    }

    @Bindable
    public String getComment()
    {
        return mComment;
    }

    public void setComment(String comment)
    {
        mComment = comment;
        notifyPropertyChanged(BR.comment);
    }

    @Bindable
    public boolean isAddToWaitList()
    {
        return mAddToWaitList;
    }

    public void setAddToWaitList(boolean addToWaitList)
    {
        mAddToWaitList = addToWaitList;
        notifyPropertyChanged(BR.addToWaitList);

        // Any call sets the flag, whatever value is passed, and nothing clears it.
        if (!mWaitListWasChangedByUser)
        {
            mWaitListWasChangedByUser = true;
        }
    }

    @Bindable
    public Date getWaitListExpiration()
    {
        return mTimeOffRequest.getWaitlistExpirationDate();
    }

    public void setWaitListExpiration(Date waitListExpiration)
    {
        mTimeOffRequest.setWaitlistExpirationDate(waitListExpiration);
    }

    public boolean isWaitListChangedByUser()
    {
        return mWaitListWasChangedByUser;
    }

    @Bindable
    public boolean getIsNew()
    {
        return mNew;
    }

    public void setIsNew(boolean newTimeOffRequest)
    {
        mNew = newTimeOffRequest;
        notifyPropertyChanged(BR.isNew);
    }

    //**********************************************************************************************
    // Overridden Methods
    //**********************************************************************************************

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here must match the reading constructor exactly; each boolean goes as
        // one byte, 1 for true.
        dest.writeByte(this.mWaitListWasChangedByUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAllDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAddToWaitList ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMoveVoluntaryTimeOffTop ? (byte) 1 : (byte) 0);
        dest.writeString(this.mComment);
        dest.writeParcelable(this.mTimeOffRequest, flags);
        // The enum is stored by ordinal, with -1 for null, so reading it back depends on the same
        // declaration order of TimeOffDebitType.
        dest.writeInt(this.mOrganizationDebitType == null ? -1 : this.mOrganizationDebitType.ordinal());
    }

    /**
     * Reads the fields back in write order; initWaitList is not called, since the waitlist flag
     * itself was written.
     */
    protected TimeOffRequestBindable(Parcel in)
    {
        this.mWaitListWasChangedByUser = in.readByte() != 0;
        this.mNew = in.readByte() != 0;
        this.mAllDay = in.readByte() != 0;
        this.mAddToWaitList = in.readByte() != 0;
        this.mMoveVoluntaryTimeOffTop = in.readByte() != 0;
        this.mComment = in.readString();
        this.mTimeOffRequest = in.readParcelable(MyTimeOffRequest.class.getClassLoader());
        int tmpMOrganizationDebitType = in.readInt();
        // -1 maps back to null, a value the public constructors never produce.
        this.mOrganizationDebitType = tmpMOrganizationDebitType == -1 ? null : TimeOffDebitType.values()[tmpMOrganizationDebitType];
    }

    /**
     * Android rebuilds parcelled instances through this static CREATOR; newArray only allocates.
     */
    public static final Creator<TimeOffRequestBindable> CREATOR = new Creator<TimeOffRequestBindable>() {
        @Override
        public TimeOffRequestBindable createFromParcel(Parcel source)
        {
            return new TimeOffRequestBindable(source);
        }

        @Override
        public TimeOffRequestBindable[] newArray(int size)
        {
            return new TimeOffRequestBindable[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }
}
