/*
 * Backs the data-bound form for one extension of a custom shift request: either the part added
 * after the shift or the part added before it, fixed by a flag at construction. Every accessor
 * picks the after or before extension of the shared request held in mCustomShiftBindable by that
 * flag, and creates an empty one on first access. When shift detail data arrives,
 * onDetailDataShiftChanged rebuilds the type list (a placeholder at index 0) and the activity
 * list, resolves the current selections from stored ids, applies organization permissions and
 * refreshes every bound property. User actions (choosing a type or activity, setting a duration
 * through a picker event, or setting the gap through a time dialog) write into the extension and
 * notify only the properties they affect.
 */
package com.calbeno.myday.customshift.observable;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.adapter.SelectableAdapter;
import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;
import com.calbeno.myday.customshift.helper.GapDurationEnforceHelper;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.myday.misc.SingleLiveEvent;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomShiftExtensionViewModel extends BaseCustomShiftViewModel<IBaseCustomShiftListener> {

    public static final int CUSTOM_SHIFT_REQUEST_EXTENSION_ID = -1;

    /**
     * Backing list for the type spinner: index 0 is always the placeholder from
     * getSelectExtensionTypeWrapper, and the side's real types follow in server order.
     */
    private final List<ExtensionType> mExtensionTypes = new ArrayList<>();
    private final SelectableAdapter<ExtensionType> mExtensionTypeAdapter;
    /**
     * Index into mExtensionTypes, so 0 means the placeholder, that is, no real type chosen.
     * isDurationEnabled relies on this.
     */
    private int mSelectedExtensionTypePosition;

    /**
     * One-shot event carrying the current duration in minutes, so the view can open a duration
     * picker preset to that value. The result comes back through onDurationChanged.
     */
    private final SingleLiveEvent<Integer> mTimePickerForDuration = new SingleLiveEvent<>();

    private final SelectableAdapter<RequestableActivity> mExtensionActivityAdapter;
    private int mSelectedExtensionActivityPosition;

    /**
     * True for the extension after the shift and false for the one before it. It never changes
     * after construction and decides which request extension, type list, activity list and
     * organization flags are used.
     */
    private final boolean mExtensionAfter;

    private boolean mAllowRegularShiftExtension;
    private boolean mAllowOvertimeShiftExtension;

    /**
     * The picked hour and minute are read as a length, not a clock time: 01:30 becomes a gap of 90
     * minutes. mCalendarStart is updated too, with its seconds cleared.
     */
    protected TimePickerDialog.OnTimeSetListener onTimeFromSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            mCalendarStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendarStart.set(Calendar.MINUTE, minute);
            mCalendarStart.set(Calendar.SECOND, 0);
            mCalendarStart.set(Calendar.MILLISECOND, 0);
            final int durationMinutes = hourOfDay * 60 + minute;
            onGapChanged(durationMinutes);
        }
    };

    private final Calendar mCalendarStart = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());

    public CustomShiftExtensionViewModel(final IBaseCustomShiftListener listener, final boolean extensionAfter) {
        super(listener);

        mExtensionAfter = extensionAfter;

        mExtensionTypeAdapter = new SelectableAdapter<>(listener.getContext(), R.layout.spinner_item_time_off_type, mExtensionTypes);
        mExtensionActivityAdapter = new SelectableAdapter<>(listener.getContext(), R.layout.spinner_item_time_off_type);
    }

    /**
     * Short date and time in the device locale, or "" for null. getEndTime can pass null here.
     */
    private String getHumanReadableDateTimeFromDate(final Date date) {
        if (date != null) {
            final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            return dateFormat.format(date);
        }
        return "";
    }

    /**
     * Time-only short format in the device locale, or "" for null.
     */
    private String getHumanReadableTimeFromDate(final Date date) {
        if (date != null) {
            final DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            return dateFormat.format(date);
        }
        return "";
    }

    public LiveData<Integer> getTimePickerForDuration() {
        return mTimePickerForDuration;
    }

    @Override
    public void onViewCreated() {
        // Do Nothing
    }

    @Override
    public void onDetailDataShiftChanged() {
        // Both lists must be rebuilt before the position lookups below, because those lookups
        // search mExtensionTypes and the current detail data.
        initExtensionTypes();
        initExtensionActivityAdapter();

        // A type id that is not found falls back to position 0. A newly created extension has id
        // Integer.MAX_VALUE, the same as the placeholder, so it also lands on 0.
        mSelectedExtensionTypePosition = getExtensionTypePositionById(getCustomShiftRequestExtension().getId());

        final OrgCustomShift orgCustomShiftSettings = getCustomShiftRequestBindable().getOrgCustomShiftSettings();
        updateOvertimeToggleStateByOrganizationSettings(orgCustomShiftSettings);

        // Gives -1 when the stored activity id is not in this side's activity list.
        mSelectedExtensionActivityPosition = getExtensionActivityPositionById(getCustomShiftRequestExtension().getActivityID());

        // Refresh all bound properties
        notifyPropertyChanged(BR.selectedExtensionTypePosition);
        notifyPropertyChanged(BR.selectedExtensionActivityPosition);
        notifyPropertyChanged(BR.extensionTypeEnabled);
        notifyPropertyChanged(BR.durationEnabled);
        notifyPropertyChanged(BR.duration);
        notifyPropertyChanged(BR.gapDuration);
        notifyPropertyChanged(BR.startTime);
        notifyPropertyChanged(BR.endTime);
        notifyPropertyChanged(BR.overtime);
        notifyPropertyChanged(BR.controlsEnabled);
        notifyPropertyChanged(BR.isExtensionOvertimeEnabledByDefault);
        notifyPropertyChanged(BR.requestTypeLabelVisible);
        notifyPropertyChanged(BR.requestTypeLabel);
    }

    /**
     * Copies only the flags for this side (after or before). With null settings both flags keep
     * their earlier values, which start as false.
     */
    private void updateOvertimeToggleStateByOrganizationSettings(final OrgCustomShift orgCustomShiftSettings) {
        if (orgCustomShiftSettings != null) {

            setAllowRequestsForOvertimeShiftExtension(mExtensionAfter ?
                    orgCustomShiftSettings.isAllowRequestsForOvertimeExtensionsAfterShift() :
                    orgCustomShiftSettings.isAllowRequestsForOvertimeExtensionsBeforeShift());

            setAllowRequestsForRegularShiftExtension(mExtensionAfter ?
                    orgCustomShiftSettings.isAllowRequestsForRegularExtensionsAfterShift() :
                    orgCustomShiftSettings.isAllowRequestsForRegularExtensionsBeforeShift());
        }
    }

    public void onExtensionTypeSelected(final int selectedPos) {
        // The adapter is updated even when the position has not changed. The early return then
        // skips the reset below, so re-selecting the same type keeps any edited duration and gap.
        mExtensionTypeAdapter.setSelectedPosition(selectedPos);
        if (mSelectedExtensionTypePosition == selectedPos) {
            return;
        }

        mSelectedExtensionTypePosition = selectedPos;

        // selectedPos must be a valid index here, because get is called without the bounds check
        // that getSelectedExtensionTypeByPosition applies.
        final ExtensionType selectedExtensionTypeByPosition = mExtensionTypes.get(selectedPos);
        getCustomShiftRequestExtension().setId(selectedExtensionTypeByPosition.getId());

        onExtensionTypeChanged();
    }

    @Nullable
    private ExtensionType getSelectedExtensionTypeByPosition(final int selectedPos) {
        // Bounds-checked lookup. Gives null for -1 or any out-of-range position instead of
        // throwing.
        if (mExtensionTypes != null && selectedPos > -1 && selectedPos < mExtensionTypes.size()) {
            return mExtensionTypes.get(selectedPos);
        }
        return null;
    }

    public void onExtensionActivitySelected(final int selectedPos) {
        mExtensionActivityAdapter.setSelectedPosition(selectedPos);
        if (mSelectedExtensionActivityPosition == selectedPos) {
            return;
        }
        mSelectedExtensionActivityPosition = selectedPos;
        // Only the activity id is stored, and no property is notified, because the spinner already
        // shows the user's choice.
        final RequestableActivity requestableActivity = mExtensionActivityAdapter.getItem(selectedPos);
        getCustomShiftRequestExtension().setActivityID(requestableActivity.getActivityId());
    }

    public void onDurationClick() {
        mTimePickerForDuration.setValue(getCustomShiftRequestExtension().getDuration());
    }

    public void onDurationChanged(final int minutes) {
        // Clamped to at least one minute, so a picker result of 0 is stored as 1.
        getCustomShiftRequestExtension().setDuration(Math.max(minutes, 1));
        notifyPropertyChanged(BR.duration);
        notifyPropertyChanged(BR.endTime);
    }

    public void onFromTimeClick(final View v) {
        // Builds the dialog's starting time from the stored gap rather than from a clock time: a
        // gap of 90 minutes opens the picker at 01:30. A gap of 1440 minutes or more rolls onto
        // the next day and opens at the remainder.
        mCalendarStart.set(Calendar.HOUR_OF_DAY, 0);
        mCalendarStart.set(Calendar.MINUTE, 0);
        mCalendarStart.add(Calendar.MINUTE, getCustomShiftRequestExtension().getGap());

        TimePickerDialog timePickerDialog = new TimePickerDialog(
                v.getContext(),
                R.style.MyPickerStyle,
                onTimeFromSetListener,
                mCalendarStart.get(Calendar.HOUR_OF_DAY),
                mCalendarStart.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show();
    }

    @Bindable
    public boolean isRequestTypeLabelVisible() {
        // Shown only while creating a new custom shift that already has a start time.
        return mCustomShiftBindable.isNewCustomShift()
                && mCustomShiftBindable.getStartTime() != null;
    }

    @Bindable
    public String getRequestTypeLabel() {
        // Chooses the "modify" wording when the day has a scheduled shift intraday, and the
        // "create" wording otherwise.
        return StringUtils.getStringFromRes(mCustomShiftBindable.hasScheduledShiftIntraday()
                ? R.string.request_type_label_message_tab_extension_modify
                : R.string.request_type_label_message_tab_extension_create);
    }

    @Bindable
    public boolean getIsExtensionOvertimeEnabledByDefault() {
        boolean value;
        value = isAllowedRequestsForRegularShiftsExtension();
        value = value && isAllowRequestsForOvertimeShiftExtension();
        value = value && !getIsExtensionOfScheduledRequest();
        return value;
    }

    @Bindable
    public ArrayAdapter<ExtensionType> getExtensionTypeAdapter() {
        return mExtensionTypeAdapter;
    }

    @Bindable
    public int getSelectedExtensionTypePosition() {
        return mSelectedExtensionTypePosition;
    }

    @Bindable
    public String getDuration() {
        return TimeHelper.getDurationString(getCustomShiftRequestExtension().getDuration());
    }

    @Bindable
    public boolean isDurationEnabled() {
        boolean durationEnabled;
        final boolean extensionTypeEnabled = isExtensionTypeEnabled();
        // Position 0 is the placeholder, so the duration cannot be edited until a real type is
        // chosen.
        final boolean notForReadyCRBlankExtension = mSelectedExtensionTypePosition > 0;
        // Defaults to enforced, so missing listener or missing settings keep the duration locked.
        boolean enforceOvertimeExtensionDuration = true;

        if (mListener != null) {
            final OrgCustomShift orgCustomShiftSettings = mListener.onGetCustomShiftOrganizationSettings();
            if (orgCustomShiftSettings != null) {
                enforceOvertimeExtensionDuration = orgCustomShiftSettings.isEnforceOvertimeExtensionDuration();
            }
        }
        // Enabled only when the type spinner is enabled, a real type is chosen and the
        // organization does not enforce the overtime extension duration.
        durationEnabled = extensionTypeEnabled && (notForReadyCRBlankExtension && !enforceOvertimeExtensionDuration);

        return durationEnabled;
    }

    @Bindable
    public String getGapDuration() {
        return TimeHelper.getDurationString(getCustomShiftRequestExtension().getGap());
    }

    @Bindable
    public String getStartTime() {
        // Takes the after or before start time from the request bindable, depending on the side.
        final Date startDateTime = mExtensionAfter
                ? getCustomShiftRequestBindable().getExtensionAfterStartTime()
                : getCustomShiftRequestBindable().getExtensionBeforeStartTime();

        if (startDateTime != null) {
            final Date lStartTime = CalendarUtils.getDateBeginOfDay(startDateTime);
            // When controls are disabled and the extension is not a scheduled one, only the time
            // of the start date's beginning of day is shown. Otherwise the full start date and
            // time is shown.
            return !isControlsEnabled() && !getIsExtensionOfScheduledRequest()
                    ? getHumanReadableTimeFromDate(lStartTime)
                    : getHumanReadableDateTimeFromDate(startDateTime);
        } else {
            // Without a start time, the same placeholder text as the empty extension type is
            // shown.
            return StringUtils.getStringFromRes(R.string.empty_custom_shift_extension);
        }
    }

    @Bindable
    public String getEndTime() {
        final Date endDateTime = mExtensionAfter
                ? getCustomShiftRequestBindable().getExtensionAfterEndTime()
                : getCustomShiftRequestBindable().getExtensionBeforeEndTime();

        // The fallback to today is used only by the time-only branch. The date-time branch formats
        // endDateTime itself, which gives "" when it is null.
        final Date lEndTime =
                CalendarUtils.getDateBeginOfDay(endDateTime != null ? endDateTime : new Date());

        return !isControlsEnabled() && !getIsExtensionOfScheduledRequest()
                ? getHumanReadableTimeFromDate(lEndTime)
                : getHumanReadableDateTimeFromDate(endDateTime);
    }

    @Bindable
    public ArrayAdapter<RequestableActivity> getExtensionActivityAdapter() {
        return mExtensionActivityAdapter;
    }

    @Bindable
    public int getSelectedExtensionActivityPosition() {
        return mSelectedExtensionActivityPosition;
    }

    @Bindable
    public boolean isControlsEnabled() {
        final CustomShiftRequestExtension requestExtension = getCustomShiftRequestExtension();
        final boolean isOvertimeShift = mCustomShiftBindable.isOvertimeShift();
        // Always false for an overtime shift. Otherwise controls are enabled only when the request
        // bindable does not treat this extension as scheduled or empty.
        return !mCustomShiftBindable.isExtensionScheduledOrEmpty(requestExtension) && !isOvertimeShift;
    }

    @Bindable
    public boolean getIsExtensionOfScheduledRequest() {
        // A nonzero extraId on this side's extension marks it as taken from an existing scheduled
        // request.
        return getExtensionExtraId() != 0;
    }

    @Bindable
    public boolean isExtensionAfter() {
        return mExtensionAfter;
    }

    @Bindable
    public boolean isAllowedRequestsForRegularShiftsExtension() {
        return mAllowRegularShiftExtension;
    }

    public void setAllowRequestsForRegularShiftExtension(final boolean allowRequestsForRegularShiftExtension) {
        mAllowRegularShiftExtension = allowRequestsForRegularShiftExtension;
        // Notifies through the BR id generated from the differently named getter
        // isAllowedRequestsForRegularShiftsExtension.
        notifyPropertyChanged(BR.allowedRequestsForRegularShiftsExtension);
    }

    @Bindable
    public boolean isAllowRequestsForOvertimeShiftExtension() {
        return mAllowOvertimeShiftExtension;
    }

    public void setAllowRequestsForOvertimeShiftExtension(final boolean allowOvertimeShiftExtensionEvent) {
        mAllowOvertimeShiftExtension = allowOvertimeShiftExtensionEvent;
        notifyPropertyChanged(BR.allowRequestsForOvertimeShiftExtension);
    }

    public void onOvertimeCheckedChanged(final boolean isChecked) {
        setOvertime(isChecked);
    }

    @Bindable
    public boolean isOvertime() {
        return getCustomShiftRequestExtension().isOvertime();
    }

    @Bindable
    public void setOvertime(final boolean overtime) {
        getCustomShiftRequestExtension().setOvertime(overtime);
        notifyPropertyChanged(BR.overtime);
    }

    @Bindable
    public boolean isExtensionTypeEnabled() {
        return getExtensionExtraId() == 0
                && mCustomShiftBindable.getStartTime() != null
                && !mCustomShiftBindable.getCustomShiftRequest().isOvertime();
    }

    /**
     * Reads the request's extension directly instead of going through
     * getCustomShiftRequestExtension, so no empty extension is created here.
     */
    private int getExtensionExtraId() {
        if (isExtensionAfter()) {
            return mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter().getExtraId();
        } else {
            return mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore().getExtraId();
        }
    }

    /**
     * Picks the default activity for a newly chosen type, starting from the type's own activity
     * and overriding it with a most-deficient activity from the detail data when the clicked
     * interval calls for it. before_after is true for the after side, as isExtensionAfter() is
     * passed in.
     */
    private int getExtensionActivityId(
            final ExtensionType selectedExtensionType,
            final CustomShiftDayInfo customShiftDayInfo,
            final DetailDataShiftWrapper detailDataShiftWrapper,
            final boolean hasAssignment, final boolean before_after) {
        int returnActivityId = selectedExtensionType.getActivityId();
        CustomShiftRequest request = null;
        if (detailDataShiftWrapper != null) {
            Integer activityId1 = detailDataShiftWrapper.getMostDeficientActivity1();
            Integer activityId2 = detailDataShiftWrapper.getMostDeficientActivity2();
            if  (customShiftDayInfo != null) {
                CustomShiftIntervalType customShiftIntervalType = customShiftDayInfo.getCustomShiftIntervalType();
                // For a shift or a gap interval, the first most-deficient activity is used only
                // when this side has no extension yet and there is no assignment.
                if (CustomShiftIntervalType.SHIFT == customShiftIntervalType ||
                        CustomShiftIntervalType.EXTENSION_IN_GAP == customShiftIntervalType) {
                    request = detailDataShiftWrapper.getCustomShiftRequest();
                    if (request != null) {
                        final CustomShiftRequestExtension customShiftRequestExtension = before_after ? request.getExtensionAfter() : request.getExtensionBefore();
                        if (customShiftRequestExtension == null && !hasAssignment) {
                            returnActivityId = activityId1 != null ? activityId1 : returnActivityId;
                        }
                    }
                } else if ((CustomShiftIntervalType.EXTENSION_AFTER == customShiftIntervalType && before_after) ||
                        (CustomShiftIntervalType.EXTENSION_BEFORE == customShiftIntervalType && !before_after)) {
                    if (CustomShiftIntervalType.EXTENSION_BEFORE == customShiftIntervalType && activityId1 != null) {
                        returnActivityId = activityId1;
                    } else if (CustomShiftIntervalType.EXTENSION_AFTER == customShiftIntervalType && !hasAssignment
                            && activityId1 != null) {
                        returnActivityId = activityId1;
                    } else if (CustomShiftIntervalType.EXTENSION_AFTER == customShiftIntervalType
                            && activityId2 != null) {
                        returnActivityId = activityId2;
                    }
                }
            }
        }
        return returnActivityId;
    }

    private void onExtensionTypeChanged() {
        if (mExtensionTypeAdapter != null) {
            final ExtensionType selectedExtensionType =
                    mExtensionTypeAdapter.getItem(mSelectedExtensionTypePosition);
            // A null type leaves duration, gap and activity untouched, but the notifications at
            // the end still run.
            if (selectedExtensionType != null) {
                // Choosing a type resets duration to the type's default and the gap to the one
                // GapDurationEnforceHelper enforces (the type's minimum unless opened from a
                // clicked segment on this side).
                getCustomShiftRequestExtension().setDuration(selectedExtensionType.getDuration());
                setGap(new GapDurationEnforceHelper(mExtensionAfter ? CreateCustomShiftMainFragment.TabType.EXTENSION_AFTER
                        : CreateCustomShiftMainFragment.TabType.EXTENSION_BEFORE, selectedExtensionType,
                        mCustomShiftBindable, mListener.getClickedSegment()).getEnforcedGapDuration());

                // The check uses the type adapter's count, not the activity adapter's. The bounds
                // check below guards the activity lookup.
                if (mExtensionActivityAdapter != null && mExtensionTypeAdapter.getCount() > 0) {
                    final int selectedActivityId = getExtensionActivityId(
                            selectedExtensionType,
                            mListener.getCustomShiftDayInfo(),
                            mCustomShiftBindable.getDetailDataShiftWrapper(),
                            mCustomShiftBindable.hasAssignment(),
                            isExtensionAfter());
                    // An id of 0 keeps the current activity position. An id missing from the list
                    // falls back to the first activity.
                    if (selectedActivityId != 0) {
                        mSelectedExtensionActivityPosition = getExtensionActivityPositionById(selectedActivityId);
                        if (mSelectedExtensionActivityPosition == -1) mSelectedExtensionActivityPosition = 0;
                    }
                    final RequestableActivity requestableActivity = mSelectedExtensionActivityPosition >= 0
                            && mSelectedExtensionActivityPosition < mExtensionActivityAdapter.getCount()
                            ? mExtensionActivityAdapter.getItem(mSelectedExtensionActivityPosition) : null;
                    // Stores 0 as the activity id when the position still does not point at an
                    // activity, for example with an empty list or the -1 left by
                    // onDetailDataShiftChanged.
                    getCustomShiftRequestExtension().setActivityID(requestableActivity != null ? requestableActivity.getActivityId() : 0);
                }
                onExtensionActivityChanged();

                // Integer.MAX_VALUE is the placeholder's id, so going back to "no type" also
                // clears overtime.
                if (Integer.MAX_VALUE == selectedExtensionType.getId()) {
                    getCustomShiftRequestExtension().setOvertime(false);
                    notifyPropertyChanged(BR.overtime);
                }
            }
        }
        notifyPropertyChanged(BR.startTime);
        notifyPropertyChanged(BR.endTime);
        notifyPropertyChanged(BR.durationEnabled);
        notifyPropertyChanged(BR.duration);
        notifyPropertyChanged(BR.gapDuration);
        notifyPropertyChanged(BR.controlsEnabled);
    }

    private void onExtensionActivityChanged() {
        notifyPropertyChanged(BR.selectedExtensionActivityPosition);
    }

    private void onGapChanged(final int gapDuration) {
        // Validation is skipped when the placeholder's position cannot be resolved to a type, and
        // the gap is then applied directly.
        final ExtensionType selectedExtensionType = getSelectedExtensionTypeByPosition(mSelectedExtensionTypePosition);
        if (selectedExtensionType != null && !isGapValid(gapDuration, selectedExtensionType)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mListener.getContext());
            builder.setTitle(R.string.shift_and_change_request);
            builder.setMessage(StringUtils.getStringFromRes(R.string.gap_duration_invalid,
                    TimeHelper.getDurationString(selectedExtensionType.getMinGap()),
                    TimeHelper.getDurationString(selectedExtensionType.getMaxGap())));
            // An out-of-range gap is only a warning: OK still applies it, and Cancel leaves the
            // stored gap unchanged.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> setGap(gapDuration));
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        } else {
            setGap(gapDuration);
        }
    }

    /**
     * Cleared and refilled on each detail-data change, so positions always refer to the current
     * side's activities.
     */
    private void initExtensionActivityAdapter() {
        if (mExtensionActivityAdapter != null) {
            mExtensionActivityAdapter.clear();
            mExtensionActivityAdapter.addAll(getExtensionActivities());
            mExtensionActivityAdapter.notifyDataSetChanged();
        }
    }

    private List<ExtensionType> getExtensionTypes() {
        // Without detail data the list is empty, leaving only the placeholder in the spinner.
        if (mCustomShiftBindable.getDetailDataShiftWrapper() == null) {
            return new ArrayList<>();
        }
        return mExtensionAfter ? mCustomShiftBindable.getDetailDataShiftWrapper().getExtenstionAfterTypes() :
                mCustomShiftBindable.getDetailDataShiftWrapper().getExtenstionBeforeTypes();
    }

    /**
     * Never returns null. A missing extension is replaced by a new one with the placeholder id
     * Integer.MAX_VALUE and stored back on the request, so later reads return the same object.
     */
    @NonNull
    private CustomShiftRequestExtension getCustomShiftRequestExtension() {
        CustomShiftRequestExtension requestExtension = mExtensionAfter
                ? mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter()
                : mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore();

        if (requestExtension == null) {
            requestExtension = new CustomShiftRequestExtension();
            requestExtension.setId(Integer.MAX_VALUE);
            setCustomShiftRequestExtension(requestExtension);
        }
        return requestExtension;
    }

    private void setCustomShiftRequestExtension(final CustomShiftRequestExtension customShiftRequestExtension) {
        if (mExtensionAfter) {
            mCustomShiftBindable.getCustomShiftRequest().setExtensionAfter(customShiftRequestExtension);
        } else {
            mCustomShiftBindable.getCustomShiftRequest().setExtensionBefore(customShiftRequestExtension);
        }
    }

    /**
     * The type adapter was given this same list at construction, so here the list is refilled in
     * place and the adapter is only notified, instead of being cleared and refilled.
     */
    private void initExtensionTypes() {
        mExtensionTypes.clear();
        mExtensionTypes.add(getSelectExtensionTypeWrapper());
        for (ExtensionType t : getExtensionTypes()) {
            mExtensionTypes.add(t);
        }
        if (mExtensionTypeAdapter != null) {
            mExtensionTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Placeholder entry for "no extension". Its id Integer.MAX_VALUE is what newly created
     * extensions carry, and onExtensionTypeChanged checks it to clear overtime.
     */
    private ExtensionType getSelectExtensionTypeWrapper() {
        final ExtensionType extensionType = new ExtensionType();
        extensionType.setId(Integer.MAX_VALUE);
        extensionType.setName(StringUtils.getStringFromRes(R.string.empty_custom_shift_extension));
        return extensionType;
    }

    @Nullable
    private ExtensionType getExtensionTypeByActivityId(final int extensionActivityId) {
        for (ExtensionType t : mExtensionTypes) {
            if (t.getActivityId() == extensionActivityId) return t;
        }
        return null;
    }

    @Nullable
    private ExtensionType getExtensionTypeById(final int extensionTypeId) {
        for (int i = 0; i < mExtensionTypes.size(); i++) {
            ExtensionType type = mExtensionTypes.get(i);
            if (extensionTypeId == type.getId()) return type;
        }
        return null;
    }

    /**
     * Gives 0, the placeholder, for an unknown id. With duplicate ids, the first match wins.
     */
    private int getExtensionTypePositionById(final int extensionTypeId) {
        final ExtensionType extensionType = getExtensionTypeById(extensionTypeId);
        if (extensionType != null) {
            return mExtensionTypes.indexOf(extensionType);
        }
        return 0;
    }

    /**
     * Never null: missing detail data or a missing list for this side gives an empty list.
     */
    private List<RequestableActivity> getExtensionActivities() {
        List<RequestableActivity> activities = null;
        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null)
            activities = mExtensionAfter ? mCustomShiftBindable.getDetailDataShiftWrapper().getExtensionAfterActivities()
                    : mCustomShiftBindable.getDetailDataShiftWrapper().getExtensionBeforeActivities();
        if (activities == null)
            activities = new ArrayList<>();
        return activities;
    }

    /**
     * Searches a fresh list from the detail data, not the adapter, so it matches the adapter only
     * after initExtensionActivityAdapter has run. Gives -1 when no activity matches.
     */
    private int getExtensionActivityPositionById(final int activityId) {
        final List<RequestableActivity> extensionActivities = getExtensionActivities();
        for (int i = 0; i < extensionActivities.size(); i++) {
            final RequestableActivity requestableActivity = extensionActivities.get(i);
            if (requestableActivity.getActivityId() == activityId) return i;
        }
        return -1;
    }

    /**
     * The start and end labels are refreshed as well as the gap label, because their values come
     * from the request bindable, which may account for the gap.
     */
    public void setGap(int gapInMinutes) {
        getCustomShiftRequestExtension().setGap(gapInMinutes);
        notifyPropertyChanged(BR.gapDuration);
        notifyPropertyChanged(BR.startTime);
        notifyPropertyChanged(BR.endTime);
    }
}
