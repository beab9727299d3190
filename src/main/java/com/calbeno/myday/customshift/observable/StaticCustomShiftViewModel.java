/*
 * Supplies read-only display text and flags for one custom shift request to data-bound layouts,
 * reading everything from the inherited mCustomShiftBindable and its CustomShiftRequest.
 * onCreateView must run before the alert and history getters are used, because it builds those two
 * child view models and also sets the edit-button LiveData from the request's allowed actions and
 * the user's privilege. The other getters keep no state: each recomputes its text on every call,
 * formats dates through DateTimeHelper and wraps names and labels in a shared string resource. The
 * extension sections before and after the shift are derived by moving the shift's start or end by
 * gap and duration minutes. The in-gap section reads only the first element of the request's gaps
 * collection.
 */
package com.calbeno.myday.customshift.observable;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.alert.AlertsViewModel;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.history.StatusHistoriesViewModel;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.WFOHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The type Static custom shift view model.
 *
 * @param <T> the type parameter
 */
public class StaticCustomShiftViewModel<T extends IBaseCustomShiftListener> extends BaseCustomShiftViewModel<T> {

        /**
         * The M edit visible.
         */
        private MutableLiveData<Boolean> mEditVisible;
        /**
         * The M alerts view model.
         */
        private AlertsViewModel mAlertsViewModel;
        /**
         * The M histories view model.
         */
        private StatusHistoriesViewModel mHistoriesViewModel;

    /**
     * Instantiates a new Static custom shift view model.
     *
     * @param listener the listener
     */
    public StaticCustomShiftViewModel(T listener) {
            super(listener);
        }

    /**
     * Runs the view setup in a fixed order: edit visibility first, then the alert and history
     * child view models. getAlertsViewModel and getHistoriesViewModel return null until this
     * method has run.
     */
    @Override
    public void onCreateView() {
            initEditButtonVisibility();
            // The alerts view model receives a flag that is true only when WFOHelper reports the
            // WFO version is at least WfoVersion.WFO_15_2_6.
            mAlertsViewModel = new AlertsViewModel(mResources, WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6));
            // Both child models are fed directly from the request's collections, so the bindable
            // must already hold a request here or this line throws a NullPointerException.
            mAlertsViewModel.setValidationResults(getCustomShiftRequestBindable().getCustomShiftRequest().getValidationResultCollection());
            mHistoriesViewModel = new StatusHistoriesViewModel(mResources);
            mHistoriesViewModel.setItems(getCustomShiftRequestBindable().getCustomShiftRequest().getStatusHistoryCollection());
        }

        /**
         * Edit is shown only when all three checks pass: the request has an action list, that list
         * contains BaseAction.EDIT, and PrivilegeHelper grants modifying personal shifts and
         * change requests. A null action list yields false rather than an exception because the
         * null check comes first in the short-circuit chain.
         */
        private void initEditButtonVisibility() {
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            setEditVisible(
                    customShiftRequest.getBaseActionList() != null
                            && customShiftRequest.getBaseActionList().contains(BaseAction.EDIT)
                            && PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted());
        }

        /**
         * Gets is edit visible.
         *
         * @return the is edit visible
         */
        public MutableLiveData<Boolean> getIsEditVisible() {
            // Created lazily so that setEditVisible and getIsEditButtonVisible work whichever runs
            // first. Until a value is set, the LiveData holds false rather than null.
            if (mEditVisible == null) {
                mEditVisible = new MutableLiveData<>(false);
            }
            return mEditVisible;
        }

        /**
         * Goes through the lazy getter so the LiveData exists before setValue is called.
         * LiveData.setValue must be called on the main thread.
         */
        private void setEditVisible(final boolean visible) {
            getIsEditVisible().setValue(visible);
        }

        /**
         * Gets from date time.
         *
         * @return the from date time
         */
        @Bindable
        public String getFromDateTime() {
            // With no start time, the placeholder resource is returned. Otherwise the start is
            // formatted with a medium date style and a short time style.
            return mCustomShiftBindable.getStartTime() == null ?
                    StringUtils.getStringFromRes(R.string.empty_custom_shift_extension) :
                    DateTimeHelper.getInstance().toDateTime(mCustomShiftBindable.getStartTime(), DateFormat.MEDIUM, DateFormat.SHORT);
        }

        /**
         * Gets from date.
         *
         * @return the from date
         */
        @Bindable
        public String getFromDate() {
            // Same placeholder rule as getFromDateTime, but only the date part of the start is
            // formatted.
            return mCustomShiftBindable.getStartTime() == null ?
                    StringUtils.getStringFromRes(R.string.empty_custom_shift_extension) :
                    DateTimeHelper.getInstance().toDate(mCustomShiftBindable.getStartTime());
        }

        /**
         * Gets from time.
         *
         * @return the from time
         */
        @Bindable
        public String getFromTime() {
            // Unlike the date getters, a missing start time does not show the placeholder. The
            // field instead falls back to the time of the begin-of-day date that CalendarUtils
            // derives from the current moment.
            if (mCustomShiftBindable.getStartTime() == null) {
                Date date = CalendarUtils.getDateBeginOfDay(new Date());
                return DateTimeHelper.getInstance().toTime(date);
            } else {
                return DateTimeHelper.getInstance().toTime(mCustomShiftBindable.getStartTime());
            }
        }

        /**
         * Gets to date time.
         *
         * @return the to date time
         */
        @Bindable
        public String getToDateTime() {
            // Mirrors getFromDateTime for the end time: the placeholder is returned when the end
            // is missing, otherwise the end is shown as a medium date with a short time.
            return mCustomShiftBindable.getEndTime() == null ?
                    StringUtils.getStringFromRes(R.string.empty_custom_shift_extension) :
                    DateTimeHelper.getInstance().toDateTime(mCustomShiftBindable.getEndTime(), DateFormat.MEDIUM, DateFormat.SHORT);
        }

        /**
         * Gets to date.
         *
         * @return the to date
         */
        @Bindable
        public String getToDate() {
            // With no end time, this returns a date string for the start of today.
            if (mCustomShiftBindable.getEndTime() == null) {
                Date date = CalendarUtils.getDateBeginOfDay(new Date());
                return DateTimeHelper.getInstance().toDate(date);
            } else {
                return DateTimeHelper.getInstance().toDate(mCustomShiftBindable.getEndTime());
            }
        }

        /**
         * Gets to time.
         *
         * @return the to time
         */
        @Bindable
        public String getToTime() {
            // A missing end time returns a literal empty string here, not a placeholder resource
            // and not a start-of-day fallback.
            return mCustomShiftBindable.getEndTime() == null ? "" : DateTimeHelper.getInstance().toTime(mCustomShiftBindable.getEndTime());
        }

        /**
         * Gets duration.
         *
         * @return the duration
         */
        @Bindable
        public String getDuration() {
            // The result stays empty unless both the start and the end times are present.
            String duration = "";

            if (mCustomShiftBindable.getEndTime() != null && mCustomShiftBindable.getStartTime() != null) {
                // The millisecond difference is truncated to whole minutes before formatting. For
                // example, 09:00 to 17:30 is 30,600,000 ms, which becomes 510 minutes. Any
                // leftover seconds are dropped.
                long durationMillis = mCustomShiftBindable.getEndTime().getTime() - mCustomShiftBindable.getStartTime().getTime();
                duration = TimeHelper.getDurationString((int) TimeUnit.MILLISECONDS.toMinutes(durationMillis));
            }

            return duration;
        }


    /**
     * Gets is shift visible.
     *
     * @return the is shift visible
     */
    @Bindable
        public boolean getIsShiftVisible() {
            // This is the only getter here that null-checks both the bindable and its request. The
            // other request-level getters dereference both directly.
            return mCustomShiftBindable != null && mCustomShiftBindable.getCustomShiftRequest() != null;
        }

    /**
     * Gets shift overall duration readable.
     *
     * @return the shift overall duration readable
     */
    @Bindable
        public String getShiftOverallDurationReadable() {
            // Uses the two-argument overload, so the request's overall start-to-end span is shown
            // without a duration in parentheses.
            return getDurationReadable(mCustomShiftBindable.getCustomShiftRequest().getStartTime(),
                    mCustomShiftBindable.getCustomShiftRequest().getEndTime());
        }

    /**
     * Gets submitted on readable.
     *
     * @return the submitted on readable
     */
    @Bindable
        public String getSubmittedOnReadable() {
            // A missing submission date gives the shared empty resource. Otherwise the submission
            // date is shown with the same medium date and short time styles.
            if (mCustomShiftBindable.getCustomShiftRequest().getSubmittedOn() != null) {
                return DateTimeHelper.getInstance().toDateTime(
                        mCustomShiftBindable.getCustomShiftRequest().getSubmittedOn(), DateFormat.MEDIUM, DateFormat.SHORT);
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift duration readable.
     *
     * @return the shift duration readable
     */
    @Bindable
        public String getShiftDurationReadable() {
            // Shows the shift span with the request's stored duration in minutes in parentheses.
            // That duration is not recomputed from the two times, so it may differ from their
            // actual difference.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            return getDurationReadable(
                    customShiftRequest.getShiftStartTime(),
                    customShiftRequest.getShiftEndTime(),
                    customShiftRequest.getShiftDurationInMinutes());
        }

    /**
     * Gets shift type readable.
     *
     * @return the shift type readable
     */
    @Bindable
        public String getShiftTypeReadable() {
            // The type name is wrapped in the custom_shift_static_item format. A null name gives
            // the empty resource, but an empty name is still wrapped.
            if (mCustomShiftBindable.getCustomShiftRequest().getTypeName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getTypeName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift activity readable.
     *
     * @return the shift activity readable
     */
    @Bindable
        public String getShiftActivityReadable() {
            // Follows the same wrapping and null rule as the type name, applied to the activity
            // name.
            if (mCustomShiftBindable.getCustomShiftRequest().getActivityName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getActivityName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets is overtime readable.
     *
     * @return the is overtime readable
     */
    @Bindable
        public String getIsOvertimeReadable() {
            // The request's overtime flag picks one of two labels, which is then wrapped in the
            // item format. This getter therefore never falls back to the empty resource.
            return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                    StringUtils.getStringFromRes(mCustomShiftBindable.getCustomShiftRequest().isOvertime() ? R.string.overtime_camel_case : R.string.regular_non_overtime_camel_case));
        }

    /**
     * Gets is extension before visible.
     *
     * @return the is extension before visible
     */
    @Bindable
        public boolean getIsExtensionBeforeVisible() {
            // An extension whose id equals Integer.MAX_VALUE is treated the same as a null
            // extension and keeps the before-section hidden.
            CustomShiftRequestExtension extensionBefore = mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore();
            return extensionBefore != null &&
                    Integer.MAX_VALUE != extensionBefore.getId();
        }

    /**
     * Gets shift extension before duration readable.
     *
     * @return the shift extension before duration readable
     */
    @Bindable
        public String getShiftExtensionBeforeDurationReadable() {
            // The before-extension ends gap minutes before the shift start and lasts duration
            // minutes, so one Calendar is moved back twice. For example, a start of 09:00 with gap
            // 15 and duration 60 gives 07:45 - 08:45 with 60 minutes in parentheses.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
            if (customShiftRequest.getShiftStartTime() != null && extensionBefore != null) {
                Calendar calendar = CalendarUtils.getCalendarFrom(customShiftRequest.getShiftStartTime());
                calendar.add(Calendar.MINUTE, -extensionBefore.getGap());
                // The end is captured before the second add because Calendar.add changes the same
                // instance. Reading it afterwards would return the extension start instead.
                Date endTime = calendar.getTime();
                calendar.add(Calendar.MINUTE, -extensionBefore.getDuration());
                return getDurationReadable(
                        calendar.getTime(),
                        endTime,
                        extensionBefore.getDuration());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension before type readable.
     *
     * @return the shift extension before type readable
     */
    @Bindable
        public String getShiftExtensionBeforeTypeReadable() {
            // A null extension and a null type name both give the empty resource. Any other name
            // is wrapped in the item format.
            if (mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore() != null &&
                    mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore().getTypeName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore().getTypeName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension before activity readable.
     *
     * @return the shift extension before activity readable
     */
    @Bindable
        public String getShiftExtensionBeforeActivityReadable() {
            // Follows the same rule as the before-type getter, applied to the extension's activity
            // name.
            if (mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore() != null &&
                    mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore().getActivityName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore().getActivityName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets is extension before overtime readable.
     *
     * @return the is extension before overtime readable
     */
    @Bindable
        public String getIsExtensionBeforeOvertimeReadable() {
            // Shows the overtime or regular label for the before-extension, or the empty resource
            // when there is no extension.
            CustomShiftRequestExtension extensionBefore = mCustomShiftBindable.getCustomShiftRequest().getExtensionBefore();
            if (extensionBefore != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        StringUtils.getStringFromRes(extensionBefore.isOvertime() ? R.string.overtime_camel_case : R.string.regular_non_overtime_camel_case));
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension before gap.
     *
     * @return the shift extension before gap
     */
    @Bindable
        public int getShiftExtensionBeforeGap() {
            // Returns the before-extension's gap in raw minutes, or 0 when either the shift start
            // or the extension is missing.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
            if (customShiftRequest.getShiftStartTime() != null && extensionBefore != null) {
                return extensionBefore.getGap();
            } else {
                return 0;
            }
        }

    /**
     * Gets shift extension before gap readable.
     *
     * @return the shift extension before gap readable
     */
    @Bindable
        public String getShiftExtensionBeforeGapReadable() {
            // Shows the gap itself as a span that ends at the shift start. For example, a start of
            // 09:00 with gap 15 gives 08:45 - 09:00 with 15 minutes in parentheses.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
            if (customShiftRequest.getShiftStartTime() != null && extensionBefore != null) {
                Calendar calendar = CalendarUtils.getCalendarFrom(customShiftRequest.getShiftStartTime());
                calendar.add(Calendar.MINUTE, -extensionBefore.getGap());
                return getDurationReadable(
                        calendar.getTime(),
                        customShiftRequest.getShiftStartTime(),
                        extensionBefore.getGap());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets is extension after visible.
     *
     * @return the is extension after visible
     */
    @Bindable
        public boolean getIsExtensionAfterVisible() {
            // As on the before side, an id of Integer.MAX_VALUE hides the after-section even when
            // an extension object is present.
            CustomShiftRequestExtension extensionAfter = mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter();
            return extensionAfter != null &&
                    Integer.MAX_VALUE != extensionAfter.getId();
        }

    /**
     * Gets shift extension after duration readable.
     *
     * @return the shift extension after duration readable
     */
    @Bindable
        public String getShiftExtensionAfterDurationReadable() {
            // Mirrors the before case forward in time: the shift end plus the gap is the extension
            // start, and adding the duration gives its end. For example, an end of 17:00 with gap
            // 30 and duration 45 gives 17:30 - 18:15 with 45 minutes in parentheses.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
            if (customShiftRequest.getShiftEndTime() != null && extensionAfter != null) {
                Calendar calendar = CalendarUtils.getCalendarFrom(customShiftRequest.getShiftEndTime());
                calendar.add(Calendar.MINUTE, extensionAfter.getGap());
                // The start is captured before the next add changes the same Calendar.
                Date startTime = calendar.getTime();
                calendar.add(Calendar.MINUTE, extensionAfter.getDuration());
                return getDurationReadable(
                        startTime,
                        calendar.getTime(),
                        extensionAfter.getDuration());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension after type readable.
     *
     * @return the shift extension after type readable
     */
    @Bindable
        public String getShiftExtensionAfterTypeReadable() {
            // A null extension and a null type name both give the empty resource. Any other name
            // is wrapped in the item format.
            if (mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter() != null &&
                    mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter().getTypeName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter().getTypeName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension after activity readable.
     *
     * @return the shift extension after activity readable
     */
    @Bindable
        public String getShiftExtensionAfterActivityReadable() {
            // Follows the same rule as the after-type getter, applied to the activity name.
            if (mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter() != null &&
                    mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter().getActivityName() != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter().getActivityName());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets is extension after overtime readable.
     *
     * @return the is extension after overtime readable
     */
    @Bindable
        public String getIsExtensionAfterOvertimeReadable() {
            // Shows the overtime or regular label for the after-extension, or the empty resource
            // when there is no extension.
            CustomShiftRequestExtension extensionAfter = mCustomShiftBindable.getCustomShiftRequest().getExtensionAfter();
            if (extensionAfter != null) {
                return StringUtils.getStringFromRes(R.string.custom_shift_static_item,
                        StringUtils.getStringFromRes(extensionAfter.isOvertime() ? R.string.overtime_camel_case : R.string.regular_non_overtime_camel_case));
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Gets shift extension after gap.
     *
     * @return the shift extension after gap
     */
    @Bindable
        public int getShiftExtensionAfterGap() {
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
            if (customShiftRequest.getShiftStartTime() != null && extensionAfter != null) {
                return extensionAfter.getGap();
            } else {
                return 0;
            }
        }

    /**
     * Gets shift extension after gap readable.
     *
     * @return the shift extension after gap readable
     */
    @Bindable
        public String getShiftExtensionAfterGapReadable() {
            // The gap span starts at the shift end and runs gap minutes forward. For example, an
            // end of 17:00 with gap 30 gives 17:00 - 17:30 with 30 minutes in parentheses.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
            CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
            if (customShiftRequest.getShiftEndTime() != null && extensionAfter != null) {
                Calendar calendar = CalendarUtils.getCalendarFrom(customShiftRequest.getShiftEndTime());
                calendar.add(Calendar.MINUTE, extensionAfter.getGap());
                Date endTime = calendar.getTime();
                return getDurationReadable(
                        customShiftRequest.getShiftEndTime(),
                        endTime,
                        extensionAfter.getGap());
            } else {
                return getStringEmpty();
            }
        }

    /**
     * Passing null as the duration drops the parenthesised part from the result.
     */
    private String getDurationReadable(Date from, Date to) {
            return getDurationReadable(from, to, null);
    }

    /**
     * Builds text of the form "from - to (duration)". If either date is null, the result is an
     * empty string built locally rather than the empty_string resource. The order of the two dates
     * is not checked.
     */
    private String getDurationReadable(Date from, Date to, final Integer duration) {
            StringBuilder sb = new StringBuilder();

            if (from != null && to != null) {
                // The start always shows both the medium date and the short time. The separator
                // between the two ends comes from the space_hyphen_space resource.
                sb.append(DateTimeHelper.getInstance().toDateTime(from, DateFormat.MEDIUM, DateFormat.SHORT));
                sb.append(StringUtils.getStringFromRes(R.string.space_hyphen_space));
                // When CalendarUtils.isSameDay reports the same day, only the end time is shown. A
                // span that crosses into another day repeats the full date for the end.
                if (CalendarUtils.isSameDay(from, to)) {
                    sb.append(DateTimeHelper.getInstance().toTime(to));
                } else {
                    sb.append(DateTimeHelper.getInstance().toDateTime(to, DateFormat.MEDIUM, DateFormat.SHORT));
                }
                // The duration is a count of minutes passed to TimeHelper.getDurationString. Null
                // skips the parentheses, while 0 still prints them.
                if (duration != null) {
                    sb.append(" (");
                    sb.append(TimeHelper.getDurationString(duration));
                    sb.append(")");
                }
            }

            return sb.toString();
        }

    /**
     * Gets is extension in gap visible.
     *
     * @return the is extension in gap visible
     */
    @Bindable
        public boolean getIsExtensionInGapVisible() {
            // Only the first element returned by the collection's iterator is inspected. The
            // section is shown when that element has a start time, and later gaps are never read
            // by these getters.
            Collection<CustomShiftGapExtension> CustomShiftGapExtensions = mCustomShiftBindable.getCustomShiftRequest().getGaps();

            return CustomShiftGapExtensions != null
                    && CustomShiftGapExtensions.size() > 0
                    && CustomShiftGapExtensions.iterator().next().getStartTime() != null;
        }

    /**
     * Gets shift in gap extension duration readable.
     *
     * @return the shift in gap extension duration readable
     */
    @Bindable
        public String getShiftInGapExtensionDurationReadable() {
            // Both the start and end of the first gap extension must be present. Its own duration
            // fills the parentheses.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            if (customShiftRequest.getGaps() != null
                    && customShiftRequest.getGaps().size() > 0) {
                CustomShiftGapExtension CustomShiftGapExtension = customShiftRequest.getGaps().iterator().next();

                if (CustomShiftGapExtension.getStartTime() != null && CustomShiftGapExtension.getEndTime() != null) {
                    return getDurationReadable(
                            CustomShiftGapExtension.getStartTime(),
                            CustomShiftGapExtension.getEndTime(),
                            CustomShiftGapExtension.getDuration());
                }
            }
            return getStringEmpty();
        }

    /**
     * Gets shift in gap extension type readable.
     *
     * @return the shift in gap extension type readable
     */
    @Bindable
        public String getShiftInGapExtensionTypeReadable() {
            // Unlike the before and after type getters, an empty type name is treated like null
            // here and yields the empty resource.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            if (customShiftRequest.getGaps() != null
                    && customShiftRequest.getGaps().size() > 0) {
                CustomShiftGapExtension CustomShiftGapExtension = customShiftRequest.getGaps().iterator().next();
                String type = CustomShiftGapExtension.getTypeName();

                if (type != null && type.length() > 0) {
                    return StringUtils.getStringFromRes(R.string.custom_shift_static_item, CustomShiftGapExtension.getTypeName());
                }
            }
            return getStringEmpty();
        }

    /**
     * Is shift in gap extension type visible boolean.
     *
     * @return the boolean
     */
    @Bindable
        public boolean isShiftInGapExtensionTypeVisible() {
            // Visibility is derived by running the readable getter again and checking that its
            // result is non-null and has non-zero length.
            String type = getShiftInGapExtensionTypeReadable();
            return type != null && type.length() > 0;
        }

    /**
     * Gets shift in gap extension activity readable.
     *
     * @return the shift in gap extension activity readable
     */
    @Bindable
        public String getShiftInGapExtensionActivityReadable() {
            // An empty or null activity name on the first gap extension gives the empty resource.
            // Any other value is wrapped in the item format.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            if (customShiftRequest.getGaps() != null
                    && customShiftRequest.getGaps().size() > 0) {
                CustomShiftGapExtension CustomShiftGapExtension = customShiftRequest.getGaps().iterator().next();

                String activity = CustomShiftGapExtension.getActivityName();

                if (activity != null && activity.length() > 0) {
                    return StringUtils.getStringFromRes(R.string.custom_shift_static_item, activity);
                }
            }
            return getStringEmpty();
        }

    /**
     * Is shift in gap extension activity visible boolean.
     *
     * @return the boolean
     */
    @Bindable
        public boolean isShiftInGapExtensionActivityVisible() {
            // Runs the readable getter again and tests its result the same way as the
            // type-visibility check.
            String activity = getShiftInGapExtensionActivityReadable();
            return activity != null && activity.length() > 0;
        }

    /**
     * Gets shift in gap extension gap.
     *
     * @return the shift in gap extension gap
     */
    @Bindable
        public int getShiftInGapExtensionGap() {
            // Returns the first gap extension's gap in minutes without checking its times, or 0
            // when the collection is null or empty.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            if (customShiftRequest.getGaps() != null
                    && customShiftRequest.getGaps().size() > 0) {
                CustomShiftGapExtension CustomShiftGapExtension =
                        customShiftRequest.getGaps().iterator().next();
                return CustomShiftGapExtension.getGap();
            } else {
                return 0;
            }
        }

    /**
     * Gets shift in gap extension readable.
     *
     * @return the shift in gap extension readable
     */
    @Bindable
        public String getShiftInGapExtensionReadable() {
            // Shows the same start-to-end span as the in-gap duration text, but the parentheses
            // hold the gap value instead of the duration.
            CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();

            if (customShiftRequest.getGaps() != null
                    && customShiftRequest.getGaps().size() > 0) {
                CustomShiftGapExtension CustomShiftGapExtension = customShiftRequest.getGaps().iterator().next();

                if (CustomShiftGapExtension.getStartTime() != null && CustomShiftGapExtension.getEndTime() != null) {
                    return getDurationReadable(
                            CustomShiftGapExtension.getStartTime(),
                            CustomShiftGapExtension.getEndTime(),
                            CustomShiftGapExtension.getGap());
                }
            }
            return getStringEmpty();
        }

        /**
         * This is the shared fallback for most request-level getters: the empty_string resource
         * looked up through StringUtils.
         */
        private String getStringEmpty() {
            return StringUtils.getStringFromRes(R.string.empty_string);
        }

    /**
     * Gets alerts view model.
     *
     * @return the alerts view model
     */
    @Bindable
        public AlertsViewModel getAlertsViewModel() {
            // Stays null until onCreateView has created it.
            return mAlertsViewModel;
        }

    /**
     * Gets histories view model.
     *
     * @return the histories view model
     */
    @Bindable
        public StatusHistoriesViewModel getHistoriesViewModel() {
            // Stays null until onCreateView has created it and filled it with the request's status
            // history.
            return mHistoriesViewModel;
        }

    /**
     * Gets is edit button visible.
     *
     * @return the is edit button visible
     */
    @Bindable
        public boolean getIsEditButtonVisible() {
            // Reads the LiveData created by getIsEditVisible and unboxes it for binding. A null
            // value is treated as false, so the binding never receives a null Boolean.
            return getIsEditVisible().getValue() != null ? getIsEditVisible().getValue() : false;
        }

        /**
         * Logs the cancel click through the inherited analytics helper, passing null as the second
         * argument and false as the last.
         */
        @Override
        public void reportAnalyticsOnCancel() {
            getAnalyticsHelper().logEvent("ClickCancelShiftAndChangeRequest", null, false);
        }

    /**
     * Gets shift readable.
     *
     * @return the shift readable
     */
    @Bindable
        public String getShiftReadable() {
            return "";
        }
    }
