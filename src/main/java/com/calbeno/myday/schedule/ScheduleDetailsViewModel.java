package com.calbeno.myday.schedule;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Date;

/**
 * ViewModel handling viewing a schedule details.
 */
public class ScheduleDetailsViewModel extends BaseViewModel {

    private Date mStartTime;
    private Date mEndTime;
    private String mDescription;
    private String mComment;
    private int mColor;
    private ScheduleDetailsListener mListener;
    private boolean mSameDay;
    private String mWorkplaceTitle;
    private Integer mWorkplaceDrawableId;

    /**
     * Listener used to communicate with the Schedule View
     */
    public interface ScheduleDetailsListener {
    }

    /**
     * Creates a new instance of the {@link ScheduleDetailsViewModel}.
     *
     * @param description Description of the given schedule event.
     * @param comment Comment of the given schedule event.
     * @param startTime Start time of the given schedule event.
     * @param endTime End time of the given schedule event.
     * @param color Represents schedule event color.
     * @param workplaceDrawableId Represents schedule event's workplace current stage image id.
     * @param workplaceTitle Represents the schedule event's workplace value.
     * @param listener Listener that should be notified about click actions.
     */
    public ScheduleDetailsViewModel(final String description, final String comment, final Date startTime,
                                    final Date endTime, final int color, Integer workplaceDrawableId,
                                    String workplaceTitle, ScheduleDetailsListener listener) {
        mDescription = description;
        mComment = comment;
        mStartTime = startTime;
        mEndTime = endTime;
        mWorkplaceDrawableId = workplaceDrawableId;
        mWorkplaceTitle = workplaceTitle;
        // Computed once here; the times are not changed afterwards, so the value stays valid.
        mSameDay = DateTimeHelper.getInstance().isTheSameDay(startTime, endTime);
        mColor = color;
        mListener = listener;
    }

    /**
     * @return click listener. supports up tap.
     */
    public View.OnClickListener getOnUpClickListener() {
        return v -> {
            // Only works when the listener is an Activity, as ScheduleDetailsActivity passes
            // itself; otherwise the tap does nothing.
            if (mListener instanceof Activity) {
                ((Activity) mListener).onBackPressed();
            }
        };
    }

    /**
     * @return Returns the schedule event description.
     */
    @Bindable
    public String getDescription() {
        return mDescription;
    }

    /**
     * @return Returns the schedule event comment.
     */
    @Bindable
    public String getComment() {
        return mComment;
    }

    /**
     * Defines if the schedule comment view is visible.
     *
     * @return True, if any comment is available for the current schedule event, otherwise - false.
     */
    @Bindable
    public boolean isCommentVisible() {
        // A null or empty comment hides the comment view.
        return null != mComment && mComment.length() > 0;
    }

    /**
     * @return Returns the schedule event start time.
     */
    @Bindable
    public String getStartTime() {
        return DateTimeHelper.getInstance().toDateTime(mStartTime, DateFormat.FULL, DateFormat.SHORT);
    }

    /**
     * @return Returns the schedule event end time.
     */
    @Bindable
    public String getEndTime() {
        return DateTimeHelper.getInstance().toDateTime(mEndTime, DateFormat.FULL, DateFormat.SHORT);
    }

    /**
     * @return Returns the schedule event date.
     */
    @Bindable
    public String getDate() {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
        // Formats the end time, so an event that crosses midnight shows the day it ends on.
        return dateFormat.format(mEndTime);
    }

    /**
     * @return Returns string, representing the schedule event interval.
     */
    @Bindable
    public String getTime() {
        return DateTimeHelper.getInstance().toTimeInterval(mStartTime, mEndTime);
    }

    /**
     * @return Returns if the schedule events is on the same day.
     */
    @Bindable
    public boolean getIsSameDay() {
        return mSameDay;
    }

    /**
     * @return Returns the schedule event border color
     */
    @Bindable
    public int getBorderColor() {
        return WeekView.getEventBackgroundBorderColor(mColor, 0);
    }

    /**
     * @return Returns the schedule event color
     */
    @Bindable
    public int getColor() {
        return WeekView.getEventBackgroundColor(mColor, 0);
    }

    /**
     * @return Returns if the schedule event's workplace is available and should be shown.
     */
    @Bindable
    public boolean isWorkplaceVisible() {
        // Visibility depends on the icon id alone; a title without an id stays hidden.
        return mWorkplaceDrawableId != null;
    }

    /**
     * @return Returns the schedule event workplace title.
     */
    @Bindable
    public String getWorkplaceTitle() {
        // Null becomes an empty string so the bound text never receives null.
        return mWorkplaceTitle == null ? "" : mWorkplaceTitle;
    }

    /**
     * @return Returns the schedule event workplace icon drawable.
     */
    @Bindable
    public Drawable getWorkplaceDrawable() {
        // A missing id or a resource that cannot be found yields no drawable instead of an
        // exception.
        if (mWorkplaceDrawableId == null) {
            return null;
        }
        try {
            return ContextCompat.getDrawable(mContext, mWorkplaceDrawableId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
