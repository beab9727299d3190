/*
 * Runs the "extension in gap" tab of a custom shift request by keeping one gap extension inside
 * the shared request and three spinner lists (gap periods, extension types, requestable
 * activities), each with a selected position. Whenever the shared request's initialized observable
 * fires, onCustomShiftChangedExternally rebuilds the lists from the detail data and maps the
 * stored start time, type id and activity id back to positions. User choices cascade: picking a
 * period selects a type, picking a type sets duration and gap and then selects a default activity,
 * which writes the activity id. Every edit also recomputes an info type stored on the shared
 * bindable, which stays null while the view is paused.
 */
package com.calbeno.myday.customshift.observable;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;
import com.calbeno.myday.customshift.helper.GapDurationEnforceHelper;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.misc.SingleLiveEvent;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.customshift.GapTimePeriod;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomShiftGapExtensionViewModel extends BaseCustomShiftViewModel<IBaseCustomShiftListener> {

    /**
     * Marks "nothing selected" for the three positions; the model's id fields use
     * Integer.MAX_VALUE for the same meaning.
     */
    public static final int UNKNOWN_POSITION = -1;

    // Model objects
    private CustomShiftGapExtension mGapExtension;

    /**
     * When gaps exist, index 0 holds a GapPeriodSelectItem placeholder and real periods start at
     * index 1; with no gaps the list is empty, which disables the tab's controls.
     */
    private final List<GapPeriodWrapper> mPeriods = new ArrayList<>();
    private final List<ExtensionType> mTypes = new ArrayList<>();
    private final List<RequestableActivity> mActivities = new ArrayList<>();
    /**
     * Each position indexes the matching list above, so it must be rebuilt whenever that list is
     * refilled.
     */
    private int mSelectedPeriodPosition = UNKNOWN_POSITION;
    private int mSelectedTypePosition = UNKNOWN_POSITION;
    private int mSelectedActivityPosition = UNKNOWN_POSITION;

    /**
     * Fires with the current duration in minutes when the duration field is clicked, so the view
     * can open a picker with that value.
     */
    private final SingleLiveEvent<Integer> mTimePickerForDuration = new SingleLiveEvent<>();
    /**
     * Same for the gap; the picker result comes back through onGapChanged.
     */
    private final SingleLiveEvent<Integer> mTimePickerForGap = new SingleLiveEvent<>();

    /**
     * True only between onResume and onPause; generateInGapTabInfoType returns null while it is
     * false.
     */
    private boolean mViewActive;

    /**
     * Re-syncs all state from the shared request whenever it is (re)initialized; registered in the
     * constructor and removed in onCleared.
     */
    private final Observable.OnPropertyChangedCallback mCustomShiftChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(final Observable sender, final int propertyId) {
            onCustomShiftChangedExternally();
        }
    };

    public CustomShiftGapExtensionViewModel(IBaseCustomShiftListener listener) {
        super(listener);

        mCustomShiftBindable.getCustomShiftRequestInitializedObservable().addOnPropertyChangedCallback(mCustomShiftChangedCallback);

        // Syncs once right away so the lists and positions match the current request, even if it
        // was initialized before this callback was registered.
        onCustomShiftChangedExternally();
    }

    /**
     * Recomputing here makes a pending info message appear as soon as the tab is shown; onPause
     * recomputes it to null.
     */
    public void onResume() {
        mViewActive = true;
        setInGapTabInfoMessage();
    }

    public void onPause() {
        mViewActive = false;
        setInGapTabInfoMessage();
    }

    /**
     * Do not forget remove callback from CustomShiftRequest while ViewModel is destroyed
     */
    @Override
    protected void onCleared() {
        mCustomShiftBindable.getCustomShiftRequestInitializedObservable().removeOnPropertyChangedCallback(mCustomShiftChangedCallback);

        super.onCleared();
    }

    public LiveData<Integer> getTimePickerForDuration() {
        return mTimePickerForDuration;
    }

    public LiveData<Integer> getTimePickerForGap() {
        return mTimePickerForGap;
    }

    /**
     * Repeating the same position does nothing; otherwise the type is applied to the gap extension
     * (duration, gap, default activity) before the position change is announced. UNKNOWN_POSITION
     * clears the type.
     */
    public void onTypeSelected(int position) {
        if (mSelectedTypePosition == position) return;

        mSelectedTypePosition = position;

        onGapTypeChanged();

        notifyPropertyChanged(BR.selectedTypePosition);
    }

    public void onActivitySelected(int position) {
        if (mSelectedActivityPosition == position) return;

        mSelectedActivityPosition = position;

        // With no activity the sentinel Integer.MAX_VALUE is stored; any other position must be a
        // valid index into mActivities.
        if (position == UNKNOWN_POSITION) {
            mGapExtension.setActivityID(Integer.MAX_VALUE);
        } else {
            RequestableActivity selectedActivity = mActivities.get(position);
            mGapExtension.setActivityID(selectedActivity.getActivityId());
        }

        //fire property changed
        notifyPropertyChanged(BR.selectedActivityPosition);
        notifyPropertyChanged(BR.activityVisible);
        notifyPropertyChanged(BR.activityEnabled);
    }

    public void onDurationChanged(int minutes) {
        // Duration is clamped to at least one minute: 0 or -5 from the picker becomes 1.
        mGapExtension.setDuration(Math.max(minutes, 1));

        notifyPropertyChanged(BR.duration);
        setInGapTabInfoMessage();
    }

    public void onGapChanged(int gapDuration) {

        ExtensionType gapType = getSelectedExtensionTypeByPosition(mSelectedTypePosition);
        // With no type selected there are no bounds to check. Otherwise an out-of-range gap shows
        // a dialog listing the type's min and max gap: OK stores it anyway, Cancel leaves the old
        // gap.
        if (gapType == null || isGapValid(gapDuration, gapType)) {
            setGap(gapDuration);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mListener.getContext());
            builder.setTitle(R.string.shift_and_change_request);
            builder.setMessage(StringUtils.getStringFromRes(
                    R.string.gap_duration_invalid,
                    TimeHelper.getDurationString(gapType.getMinGap()),
                    TimeHelper.getDurationString(gapType.getMaxGap())));
            builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                setGap(gapDuration);
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }
    }


    public void onDurationClick() {
        mTimePickerForDuration.setValue(mGapExtension.getDuration());
    }

    public void onGapClick() {
        mTimePickerForGap.setValue(mGapExtension.getGap());
    }

    public void onViewCreated() {
        //nothing for now...
    }

    @Bindable
    public boolean isRequestTypeLabelVisible() {
        //show root label only for new custom shift and with start date..
        return mCustomShiftBindable.isNewCustomShift() && mCustomShiftBindable.getStartTime() != null;
    }

    /**
     * Switches to the "modify" text when the shift already has a scheduled intraday shift,
     * otherwise shows the "create" text.
     */
    @Bindable
    public String getRequestTypeLabel() {
        @StringRes int strRes = R.string.request_type_label_message_tab_extension_create;

        if (mCustomShiftBindable.hasScheduledShiftIntraday()) {
            strRes = R.string.request_type_label_message_tab_extension_modify;
        }

        return StringUtils.getStringFromRes(strRes);
    }

    @Bindable
    public List<GapPeriodWrapper> getGapPeriods() {
        return mPeriods;
    }

    @Bindable
    public int getSelectedPeriodPosition() {
        return mSelectedPeriodPosition;
    }

    /**
     * Position 0 is the placeholder. It resets the extension to defaults and clears the type, and
     * so also the activity. A real period copies its start and end into the extension, then either
     * selects the first type (if none was chosen) or re-picks the default activity for the current
     * type. With no types, only the times change.
     */
    public void onPeriodSelected(int position) {
        if (mSelectedPeriodPosition == position) return;

        mSelectedPeriodPosition = position;

        if (position == 0) {
            resetGapExtensionToDefault();
            onTypeSelected(UNKNOWN_POSITION);
        } else {
            GapPeriodWrapper period = mPeriods.get(position);
            if (period != null) {
                mGapExtension.setStartTime(period.getStartDate());
                mGapExtension.setEndTime(period.getEndDate());
            }

            if (mTypes.size() > 0) {
                // Type may not be selected because the last selected may be "empty" selection.
                // If empty selection is selected first element in type list should be selected.
                if (mSelectedTypePosition == UNKNOWN_POSITION) {
                    onTypeSelected(0);
                } else {
                    // If type is selected then select default activity
                    selectDefaultActivity();
                }
            }
        }

        //fire property changed
        notifyPropertyChanged(BR.selectedPeriodPosition);
        notifyPropertyChanged(BR.selectedTypePosition);
        notifyPropertyChanged(BR.selectedActivityPosition);
        notifyPropertyChanged(BR.durationEnabled);
        notifyPropertyChanged(BR.duration);
        notifyPropertyChanged(BR.gapDuration);
        notifyPropertyChanged(BR.typeEnabled);
        notifyPropertyChanged(BR.typeVisible);
    }

    @Bindable
    public List<ExtensionType> getTypes() {
        return mTypes;
    }

    @Bindable
    public int getSelectedTypePosition() {
        return mSelectedTypePosition;
    }

    @Bindable
    public String getDuration() {
        return TimeHelper.getDurationString(mGapExtension.getDuration());
    }

    @Bindable
    public String getGap() {
        return TimeHelper.getDurationString(mGapExtension.getGap());
    }

    @Bindable
    public int getSelectedActivityPosition() {
        return mSelectedActivityPosition;
    }

    @Bindable
    public List<RequestableActivity> getActivities() {
        return mActivities;
    }

    /**
     * Both this and isPeriodEnabled are true only when at least one gap exists, since the list is
     * then placeholder plus gaps.
     */
    @Bindable
    public boolean isControlsEnabled() {
        return mPeriods.size() > 0;
    }

    @Bindable
    public boolean isPeriodEnabled() {
        return mPeriods.size() > 0;
    }

    /**
     * Requires a real period (index above the placeholder) and at least one type.
     */
    @Bindable
    public boolean isTypeEnabled() {
        return mPeriods.size() > 0
                && mTypes.size() > 0
                && mSelectedPeriodPosition > 0;
    }

    @Bindable
    public boolean isTypeVisible() {
        return isControlsEnabled() && mSelectedPeriodPosition > 0;
    }

    /**
     * Enabled once any type is selected and activities exist; visibility instead depends on an
     * activity actually being selected.
     */
    @Bindable
    public boolean isActivityEnabled() {
        return mPeriods.size() > 0
                && mActivities.size() > 0
                && mSelectedTypePosition > UNKNOWN_POSITION;
    }

    @Bindable
    public boolean isActivityVisible() {
        return isControlsEnabled() && mSelectedActivityPosition > UNKNOWN_POSITION;
    }

    /**
     * The editable state is the inverse of isEnforceOvertimeExtensionDuration. With no listener or
     * no org settings the flag keeps its initial true, so duration stays disabled; a selected type
     * is also required.
     */
    @Bindable
    public boolean isDurationEnabled() {
        IBaseCustomShiftListener mListener = this.mListener;
        boolean durationCanBeChanged = true;
        if (mListener != null) {
            OrgCustomShift orgCustomShift = mListener.onGetCustomShiftOrganizationSettings();
            if (orgCustomShift != null) {
                durationCanBeChanged = orgCustomShift.isEnforceOvertimeExtensionDuration();
            }
        }

        return mPeriods.size() > 0
                && mSelectedTypePosition > UNKNOWN_POSITION
                && !durationCanBeChanged;
    }

    /**
     * Bounds-checked lookup: returns null for UNKNOWN_POSITION or any index outside mTypes instead
     * of throwing.
     */
    private ExtensionType getSelectedExtensionTypeByPosition(int selectedTypePosition) {
        return mTypes != null && selectedTypePosition > UNKNOWN_POSITION
                && selectedTypePosition < mTypes.size()
                ? mTypes.get(selectedTypePosition) : null;
    }

    /**
     * Order matters: the extension must be fetched and the lists refilled before positions are
     * resolved, because the lookups search those fresh lists. Positions are set directly,
     * bypassing the selection cascade, so the stored duration, gap and activity are kept rather
     * than replaced by the type's defaults. Example: a start time equal to the first gap's start
     * resolves to position 1, because the placeholder sits at 0 and has no start date.
     */
    private void onCustomShiftChangedExternally() {
        mGapExtension = getGapExtensionOrCreateDefault();

        intiPeriods();
        initTypes();
        initActivities();

        mSelectedPeriodPosition = getPeriodPositionByStartDate(mGapExtension.getStartTime());
        mSelectedTypePosition = getTypePositionById(mGapExtension.getTypeId());
        mSelectedActivityPosition = getActivityPositionById(mGapExtension.getActivityID());

        notifyPropertyChanged(BR.gapPeriods);
        notifyPropertyChanged(BR.selectedExtensionTypePosition);
        notifyPropertyChanged(BR.selectedPeriodPosition);
        notifyPropertyChanged(BR.selectedActivityPosition);
        notifyPropertyChanged(BR.typeEnabled);
        notifyPropertyChanged(BR.typeVisible);
        notifyPropertyChanged(BR.activityEnabled);
        notifyPropertyChanged(BR.activityVisible);
        notifyPropertyChanged(BR.gapDuration);
        notifyPropertyChanged(BR.startTime);
        notifyPropertyChanged(BR.endTime);
        notifyPropertyChanged(BR.controlsEnabled);
        notifyPropertyChanged(BR.requestTypeLabelVisible);
        notifyPropertyChanged(BR.requestTypeLabel);
    }

    /**
     * Checks run in priority order and the first match wins. Example: shift date present, gaps
     * present, gap 30 and duration 45 in a 60-minute period gives 75 > 60, so DURATION_INVALID.
     * With no period selected, all three numbers are 0 and the result is null.
     */
    protected CustomShiftBindable.InGapTabInfoType generateInGapTabInfoType(final boolean viewActive,
                                                                         final Date shiftStartDate,
                                                                         final int gapsCount,
                                                                         final int gap,
                                                                         final int duration,
                                                                         final int availableDurationForDraw) {
        if (!viewActive) {
            return null;
        }

        if (shiftStartDate == null) {
            return CustomShiftBindable.InGapTabInfoType.MISSING_SHIFT_DATE;
        }

        if (gapsCount == 0) {
            return CustomShiftBindable.InGapTabInfoType.SHIFT_WITHOUT_IN_GAP_PERIOD;
        }

        if (gap + duration > availableDurationForDraw) {
            return CustomShiftBindable.InGapTabInfoType.DURATION_INVALID;
        }

        return null;
    }

    /**
     * Gathers the inputs for generateInGapTabInfoType from the shared request, its detail data and
     * the selected period, then stores the result on the shared bindable.
     */
    private void setInGapTabInfoMessage() {
        CustomShiftRequest customShiftRequest = getCustomShiftRequestBindable().getCustomShiftRequest();
        DetailDataShiftWrapper detailDataShiftWrapper = getCustomShiftRequestBindable().getDetailDataShiftWrapper();

        Date shiftStartDate = customShiftRequest != null ? customShiftRequest.getShiftStartTime() : null;
        int gapsCount = detailDataShiftWrapper != null && detailDataShiftWrapper.getGaps() != null
                ? detailDataShiftWrapper.getGaps().size() : 0;

        int gap = 0;
        int duration = 0;
        int availableDurationForDraw = 0;

        if (mSelectedPeriodPosition > 0) { // Check that an item is selected from combo box and not the empty one
            gap = Math.abs(mGapExtension.getGap());
            duration = Math.abs(mGapExtension.getDuration());

            GapPeriodWrapper period = mPeriods.get(mSelectedPeriodPosition);
            if (period.getStartDate() != null && period.getEndDate() != null) {
                // The absolute value keeps a reversed period positive, and toMinutes truncates: a
                // 09:00 to 10:30:40 period yields 90 minutes.
                long timeInMilis = Math.abs(period.getEndDate().getTime() - period.getStartDate().getTime());
                availableDurationForDraw = (int) TimeUnit.MILLISECONDS.toMinutes(timeInMilis);
            }
        }

        CustomShiftBindable.InGapTabInfoType inGapTabInfoType = generateInGapTabInfoType(mViewActive, shiftStartDate,
                gapsCount, gap, duration, availableDurationForDraw);
        getCustomShiftRequestBindable().setInGapTabInfoType(inGapTabInfoType);
    }

    private void onGapTypeChanged() {
        // Choosing a type overwrites duration with the type's duration and gap with the one
        // GapDurationEnforceHelper enforces, discarding manual edits. Clearing the type resets the type id and duration but
        // keeps the gap. Any position other than -1 must be a valid index into mTypes.
        ExtensionType gapType = mSelectedTypePosition != UNKNOWN_POSITION
                ? mTypes.get(mSelectedTypePosition)
                : null;

        if (gapType != null) {
            mGapExtension.setTypeId(gapType.getId());
            mGapExtension.setDuration(gapType.getDuration());
            // The gap comes from GapDurationEnforceHelper for the in-gap tab, using the chosen
            // type, the shared bindable and the listener's clicked segment, so mListener must be
            // non-null here.
            mGapExtension.setGap(new GapDurationEnforceHelper(CreateCustomShiftMainFragment.TabType.EXTENSION_IN_GAP, gapType,
                    mCustomShiftBindable, mListener.getClickedSegment()).getEnforcedGapDuration());
        } else {
            mGapExtension.setTypeId(Integer.MAX_VALUE);
            mGapExtension.setDuration(0);
        }

        // Runs after the type fields are written, so the default activity is looked up against the
        // newly selected type position.
        selectDefaultActivity();

        notifyPropertyChanged(BR.durationEnabled);
        notifyPropertyChanged(BR.duration);
        notifyPropertyChanged(BR.gap);

        setInGapTabInfoMessage();
    }

    /**
     * Picks the position to hand to onActivitySelected. With no activities or no type it passes
     * UNKNOWN_POSITION, which stores the sentinel activity id. Because onActivitySelected ignores
     * an unchanged position, the id is rewritten only when the chosen position differs.
     */
    private void selectDefaultActivity() {
        int selectedActivityDefaultPosition = UNKNOWN_POSITION;
        if (mActivities.size() > 0 && mSelectedTypePosition != UNKNOWN_POSITION) {
            // Prefer the most deficient activity for gaps
            if (mCustomShiftBindable.getDetailDataShiftWrapper() != null
                    && mCustomShiftBindable.getDetailDataShiftWrapper().getMostDeficientActivityForGap() != null) {
                selectedActivityDefaultPosition = getActivityPositionById(
                        mCustomShiftBindable.getDetailDataShiftWrapper().getMostDeficientActivityForGap());
            }

            // Otherwise use default activity from selected type
            if (selectedActivityDefaultPosition == UNKNOWN_POSITION) {
                selectedActivityDefaultPosition = getActivityPositionById(
                        mTypes.get(mSelectedTypePosition).getActivityId());
            }

            // If for some reason activity is not found then select first element by default.
            if (selectedActivityDefaultPosition == UNKNOWN_POSITION) {
                selectedActivityDefaultPosition = 0;
            }
        }
        onActivitySelected(selectedActivityDefaultPosition);
    }

    /**
     * Copies all six fields from the first gap of the detail data's request into the given
     * extension; the target is left untouched when there is no such request or gap. That gap is
     * cast to CustomShiftGapExtension.
     */
    private void initGapExtensionByDetailsData(CustomShiftGapExtension gapExtension) {
        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getCustomShiftRequest() != null) {

            CustomShiftRequest request = mCustomShiftBindable.getDetailDataShiftWrapper().getCustomShiftRequest();

            if (request.getGaps() != null && request.getGaps().size() > 0) {
                CustomShiftGapExtension requestGapExtension = (CustomShiftGapExtension) request.getGaps().iterator().next();

                gapExtension.setStartTime(requestGapExtension.getStartTime());
                gapExtension.setEndTime(requestGapExtension.getEndTime());
                gapExtension.setTypeId(requestGapExtension.getTypeId());
                gapExtension.setActivityID(requestGapExtension.getActivityID());
                gapExtension.setDuration(requestGapExtension.getDuration());
                gapExtension.setGap(requestGapExtension.getGap());
            }
        }
    }

    /**
     * Resets to the values the class treats as empty; position lookups then return
     * UNKNOWN_POSITION unless some entry carries id Integer.MAX_VALUE or matches a null start.
     */
    private void setDefaultValuesToGapExtension(CustomShiftGapExtension extension) {
        //like MaxValue of the int32
        extension.setTypeId(Integer.MAX_VALUE);
        extension.setActivityID(Integer.MAX_VALUE);
        extension.setDuration(0);
        extension.setGap(0);
        extension.setStartTime(null);
        extension.setEndTime(null);
    }

    /**
     * Returns the request's first gap. If there is none, it creates a default extension and sets
     * it as the only element of a new gap list on the request. The shared request must be
     * non-null.
     */
    private CustomShiftGapExtension getGapExtensionOrCreateDefault() {
        CustomShiftRequest request = getCustomShiftRequestBindable().getCustomShiftRequest();

        CustomShiftGapExtension gapExtension;

        if (request.getGaps() != null && request.getGaps().size() > 0) {
            gapExtension = (CustomShiftGapExtension) request.getGaps().iterator().next();
        } else {
            gapExtension = new CustomShiftGapExtension();
            setDefaultValuesToGapExtension(gapExtension);

            List<CustomShiftGapExtension> gaps = new ArrayList<>();
            gaps.add(gapExtension);
            request.setGaps(gaps);
        }

        return gapExtension;
    }

    /**
     * The info message is recomputed right away so it reflects the cleared times.
     */
    private void resetGapExtensionToDefault() {
        setDefaultValuesToGapExtension(mGapExtension);
        setInGapTabInfoMessage();
    }

    /**
     * With two gaps the list becomes placeholder, gap 1, gap 2 (three entries); with no gaps it
     * stays empty rather than holding a lone placeholder.
     */
    private void intiPeriods() {
        mPeriods.clear();

        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getGaps() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getGaps().size() > 0) {

            mPeriods.add(new GapPeriodSelectItem());
            for (GapTimePeriod period : mCustomShiftBindable.getDetailDataShiftWrapper().getGaps()) {
                mPeriods.add(new GapPeriodWrapper(period));
            }
        }

        notifyPropertyChanged(BR.controlsEnabled);
        notifyPropertyChanged(BR.gapPeriods);
        notifyPropertyChanged(BR.periodEnabled);
    }

    /**
     * Copies the detail data's types in order; a missing list leaves mTypes empty, which disables
     * the type control.
     */
    private void initTypes() {
        mTypes.clear();

        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getGapTypes() != null) {

            mTypes.addAll(mCustomShiftBindable.getDetailDataShiftWrapper().getGapTypes());
        }

        notifyPropertyChanged(BR.types);
        notifyPropertyChanged(BR.typeEnabled);
        notifyPropertyChanged(BR.typeVisible);
    }

    /**
     * Activities are copied only when the list is non-empty; otherwise mActivities stays cleared.
     */
    private void initActivities() {
        mActivities.clear();

        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getGapActivities() != null
                && mCustomShiftBindable.getDetailDataShiftWrapper().getGapActivities().size() > 0) {
            mActivities.addAll(mCustomShiftBindable.getDetailDataShiftWrapper().getGapActivities());
        }

        notifyPropertyChanged(BR.activities);
        notifyPropertyChanged(BR.activityEnabled);
        notifyPropertyChanged(BR.activityVisible);
    }

    /**
     * Stores the gap without checking it (onGapChanged has already checked or been confirmed),
     * then refreshes the bound text and the info message.
     */
    private void setGap(int gapDuration) {
        mGapExtension.setGap(gapDuration);

        notifyPropertyChanged(BR.gap);
        setInGapTabInfoMessage();
    }

    /**
     * Linear scan that returns the first type with this id, or null.
     */
    private ExtensionType getTypeById(int id) {
        for (int i = 0; i < mTypes.size(); i++) {
            ExtensionType type = mTypes.get(i);
            if (id == type.getId()) {
                return type;
            }
        }

        return null;
    }

    /**
     * Matches on millisecond time values rather than Date identity. Entries with no start, like
     * the placeholder, are skipped, and a null date returns UNKNOWN_POSITION.
     */
    private int getPeriodPositionByStartDate(Date date) {
        if (date != null) {
            for (int i = 0; i < mPeriods.size(); i++) {
                GapPeriodWrapper period = mPeriods.get(i);
                if (period.getStartDate() != null && period.getStartDate().getTime()==date.getTime()) {
                    return i;
                }
            }
        }

        return UNKNOWN_POSITION;
    }

    /**
     * Resolves the id to an object first, then returns the index indexOf reports for it, or
     * UNKNOWN_POSITION when no type has the id.
     */
    private int getTypePositionById(int id) {
        ExtensionType type = getTypeById(id);
        return type != null ? mTypes.indexOf(type) : UNKNOWN_POSITION;
    }

    /**
     * Returns the index of the first activity with this id, or UNKNOWN_POSITION when none matches.
     */
    private int getActivityPositionById(int id){
        for (int i = 0; i < mActivities.size(); i++) {
            RequestableActivity activity = mActivities.get(i);
            if (activity.getActivityId() == id) {
                return i;
            }
        }

        return UNKNOWN_POSITION;
    }

    /**
     * Placeholder at index 0 of the period list; its dates are never set, and the spinner shows
     * its resource text.
     */
    public static class GapPeriodSelectItem extends GapPeriodWrapper {
        @Override
        public String toString() {
            return StringUtils.getStringFromRes(R.string.empty_custom_shift_extension);
        }
    }

    /**
     * Copies a period's start and end so the spinner can show them as a formatted date-time
     * interval via toString; the empty constructor leaves both dates unset for the placeholder.
     */
    public static class GapPeriodWrapper extends GapTimePeriod {
        public GapPeriodWrapper(){
            //create empty wrapper
        }

        public GapPeriodWrapper(GapTimePeriod period){
            setStartDate(period.getStartDate());
            setEndDate(period.getEndDate());
        }

        @Override
        public String toString() {
            return DateTimeHelper.getInstance().toDateTimeInterval(getStartDate(),getEndDate());
        }
    }
}
