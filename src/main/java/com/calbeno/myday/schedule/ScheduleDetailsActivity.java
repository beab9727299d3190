/*
 * Shows one schedule event in full. newStartIntent packs the fields of a WeekViewEvent into intent
 * extras, and getExtras reads them back into fields during onCreate. Those fields seed a
 * ScheduleDetailsViewModel bound to the content layout. The toolbar binding comes from
 * customizeToolbar, which must have run before onCreate sets the title on it; its back arrow
 * closes the activity.
 */
package com.calbeno.myday.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alamkanak.weekview.WeekViewEvent;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityScheduleDetailsBinding;
import com.calbeno.myday.databinding.ToolbarScheduleDetailsBinding;

import java.util.Date;

/**
 * Activity that shows the details of a schedule event.
 */
public class ScheduleDetailsActivity extends BaseActivity implements ScheduleDetailsViewModel.ScheduleDetailsListener {

    /**
     * Extra keys shared by newStartIntent and getExtras; both sides must use the same constants.
     */
    private static final String TITLE_KEY = "title";
    private static final String EVENT_NAME_KEY = "event_name";
    private static final String EVENT_COMMENT_KEY = "event_comment";
    private static final String EVENT_START_TIME_KEY = "event_start_time";
    private static final String EVENT_END_TIME_KEY = "event_end_time";
    private static final String EVENT_COLOR_KEY = "event_color_key";
    private static final String EVENT_WORKPLACE_TITLE_KEY = "event_workplace_title";
    private static final String EVENT_WORKPLACE_DRAWABLE_ID_KEY = "event_workplace_drawable_id";

    private ActivityScheduleDetailsBinding mBinding;
    private ToolbarScheduleDetailsBinding mToolbarBinding;
    private ScheduleDetailsViewModel mViewModel;

    private String mTitle;
    private String mEventName;
    private String mComment;
    private Date mStartTime;
    private Date mEndTime;
    private int mColor;
    private String mWorkplaceTitle;
    /**
     * Boxed so that a missing drawable extra stays null, which the view model reads as no
     * workplace to show.
     */
    private Integer mWorkplaceDrawableId;

    /**
     * Creates a new start intent for the Schedule details activity.
     *
     * @param context The context.
     * @param title Title to be displayed.
     * @param weekViewEvent The event object which data is represented on the details view.
     * @return The start intent.
     */
    public static Intent newStartIntent(Context context, final String title, final WeekViewEvent weekViewEvent) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(EVENT_NAME_KEY, weekViewEvent.getName());
        // Start time, end time and color are always put, because getExtras throws if any of these
        // keys is absent.
        intent.putExtra(EVENT_START_TIME_KEY, weekViewEvent.getStartTime().getTime());
        intent.putExtra(EVENT_END_TIME_KEY, weekViewEvent.getEndTime().getTime());
        intent.putExtra(EVENT_COLOR_KEY, weekViewEvent.getColor());
        intent.putExtra(EVENT_COMMENT_KEY, weekViewEvent.getComment());
        intent.putExtra(EVENT_WORKPLACE_TITLE_KEY, weekViewEvent.getWorkplaceDetailedTitle());
        // Added only when present, so the absence of this key is what marks an event without a
        // workplace.
        if (weekViewEvent.getWorkplaceDrawableId() != null) {
            intent.putExtra(EVENT_WORKPLACE_DRAWABLE_ID_KEY, weekViewEvent.getWorkplaceDrawableId());
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get extras
        getExtras();

        // getExtras must run first, because the view model built next takes every value from the
        // fields it fills.
        mBinding = DataBindingUtil.bind(getContainerContent());
        mViewModel = new ScheduleDetailsViewModel(mEventName, mComment, mStartTime, mEndTime, mColor, mWorkplaceDrawableId, mWorkplaceTitle, this);
        mBinding.setViewModel(mViewModel);

        // mToolbarBinding is assigned only in customizeToolbar, so that call must already have
        // happened by this point.
        mToolbarBinding.tvToolbarTitle.setText(mTitle);
    }

    @Override
    protected void customizeToolbar(View toolbarView) {
        super.customizeToolbar(toolbarView);

        mToolbarBinding = ToolbarScheduleDetailsBinding.bind(toolbarView);
        mToolbarBinding.ivToolbarBack.setOnClickListener(v -> finish());
    }

    public void getExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, every field keeps its default: null strings and dates, and color
        // 0.
        if (extras != null) {
            // Missing text extras default to empty strings, except the workplace title, which may
            // stay null and is turned into an empty string by the view model.
            mTitle = extras.getString(TITLE_KEY, "");
            mEventName = extras.getString(EVENT_NAME_KEY, "");
            mComment = extras.getString(EVENT_COMMENT_KEY, "");
            // Start time, end time and color are mandatory; a missing key aborts creation with
            // IllegalStateException.
            if (!extras.containsKey(EVENT_START_TIME_KEY)) {
                throw new IllegalStateException("Stat time is missing");
            }
            mStartTime = (Date) extras.getSerializable(EVENT_START_TIME_KEY);
            if (!extras.containsKey(EVENT_END_TIME_KEY)) {
                throw new IllegalStateException("End time is missing");
            }
            mEndTime = (Date) extras.getSerializable(EVENT_END_TIME_KEY);
            if (!extras.containsKey(EVENT_COLOR_KEY)) {
                throw new IllegalStateException("Color is not provided");
            }
            mColor = extras.getInt(EVENT_COLOR_KEY);
            // The containsKey check keeps mWorkplaceDrawableId null, rather than 0, when no
            // workplace was sent.
            if (extras.containsKey(EVENT_WORKPLACE_DRAWABLE_ID_KEY)) {
                mWorkplaceDrawableId = extras.getInt(EVENT_WORKPLACE_DRAWABLE_ID_KEY);
            }
            mWorkplaceTitle = extras.getString(EVENT_WORKPLACE_TITLE_KEY);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_schedule_details;
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_schedule_details;
    }
}
