/*
 * Wraps one custom shift request as an Android data-binding model, mutating it as the user picks a
 * shift type, activity, times and before, after or in-gap extensions, and deriving dates and flags
 * that the views bind to. Detail data arrives later through setDetailDataShiftWrapper, which
 * rebuilds the DetailDataShiftHelper; almost every default, lookup and visibility rule reads from
 * that helper and from the organisation settings passed to the constructor. resetToDefault fills
 * the request from the detail data in a fixed order: shift, activity and end time, then
 * extensions, gap, clamping and overtime. It then snapshots the result, so isInitialRequestChanged
 * reports only edits made after that point. Consumers watch two observable fields: one holds the
 * detail data, and the other holds a timestamp that is set each time the request is reinitialised.
 */
package com.calbeno.myday.customshift.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShift;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.customshift.ShiftAssignment;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomShiftBindable extends BaseObservable
{
    /**
     * Log tag passed to Logger when cloning the request from the response fails.
     */
    private static final String TAG = "CustomShiftBindable";
    /**
     * Value used when requested extension id is empty.
     */
    public static final int EMPTY_EXTENSION_ID = Integer.MAX_VALUE;

    /**
     * Returned by getShiftActivityPosition when the current activity id matches no requestable
     * activity.
     */
    private static final int UNKNOWN = -1;

    /**
     * Free text bound to the comment field; it is kept here and is not written into the request
     * object by any code in this class.
     */
    private String            mComment;
    /**
     * The live request that every setter and default mutates in place; the reference never changes
     * after construction, so callers holding it see every edit.
     */
    private final CustomShiftRequest mCustomShiftRequest;
    /**
     * Clone of the request as it was passed in, kept untouched so the server's version can be
     * compared or restored later; stays null if the request was null or cloning failed.
     */
    private CustomShiftRequest mCustomShiftRequestFromResponse;

    /**
     * Holds the detail data; setting it through setDetailDataShiftWrapper also replaces the
     * helper, so the two always describe the same data.
     */
    private final ObservableField<DetailDataShiftWrapper> mDetailDataShiftWrapperObservable;

    /**
     * Carries a timestamp rather than a value; a new time is set after a full reset or on demand
     * to tell observers that the request was rebuilt.
     */
    private final ObservableField<Long> mCustomShiftRequestInitializedObservable;

    private final OrgCustomShift mOrgCustomShiftSettings;

    /**
     * Starts as an empty helper so lookups work before detail data arrives, and is replaced on
     * each setDetailDataShiftWrapper call.
     */
    private DetailDataShiftHelper mDetailDataShiftHelper;
    /**
     * Snapshot compared by isInitialRequestChanged; refreshed by resetInitialCustomShiftRequest
     * after defaults are applied, so filling in defaults is not counted as a user edit.
     */
    private CustomShiftRequest mInitialCustomShiftRequest;

    private String mShiftTypeName;
    private String mShiftActivityName;

    /**
     * Created lazily with UNKNOWN by getInGapTabInfoType, so it is never handed out as null.
     */
    private ObservableField<InGapTabInfoType> mType;


    /**
     * The response clone and the initial snapshot are both taken from the request before any
     * defaults are applied. The helper starts empty until setDetailDataShiftWrapper supplies data.
     */
    public CustomShiftBindable(final CustomShiftRequest request, final OrgCustomShift orgCustomShiftSettings)
    {
        this.mCustomShiftRequest = request;
        this.mDetailDataShiftWrapperObservable = new ObservableField<>();
        this.mCustomShiftRequestInitializedObservable = new ObservableField<>();
        setCustomShiftRequestFromResponse(request);
        resetInitialCustomShiftRequest();
        this.mOrgCustomShiftSettings = orgCustomShiftSettings;

        this.mDetailDataShiftHelper = new DetailDataShiftHelper();
    }

    /**
     * Null input leaves the field null. A clone failure is only logged, which also leaves any
     * earlier value in place.
     */
    private void setCustomShiftRequestFromResponse(final CustomShiftRequest request)
    {
        if(request == null){
            return;
        }
        try
        {
            this.mCustomShiftRequestFromResponse = (CustomShiftRequest)request.clone();
        }
        catch (final CloneNotSupportedException e)
        {
            Logger.w(TAG, "Failed to clone request from response");
        }
    }

    public CustomShiftRequest getCustomShiftRequestFromResponse()
    {
        return mCustomShiftRequestFromResponse;
    }


    public ObservableField<InGapTabInfoType> getInGapTabInfoType()
    {
        // Lazy creation means setInGapTabInfoType can be called before any getter without a null
        // check.
        if (mType==null){
            mType = new ObservableField<>(InGapTabInfoType.UNKNOWN);
        }
        return mType;
    }

    public void setInGapTabInfoType(InGapTabInfoType type)
    {
        getInGapTabInfoType().set(type);
    }


    /**
     * An id of 0 marks a request the server has not stored yet.
     */
    public boolean isNewCustomShift()
    {
        return mCustomShiftRequest.getId() == 0;
    }

    /**
     * Needs a start time and a non-overtime shift. Past that, submit is blocked only when the
     * assignment already has both a before and an after extension, unless the in-gap tab is
     * visible and its gap is still editable. For example, with both extensions present and the gap
     * tab hidden, this returns false.
     */
    public boolean isSubmitEnabled()
    {
        return  (getStartTime() != null)
                && !isOvertimeShift()
                && (!mDetailDataShiftHelper.hasExtensionBeforeInShiftAssignment() || !mDetailDataShiftHelper.hasExtensionAfterInShiftAssignment()
                        || (isExtensionInGapTabVisible() && mDetailDataShiftHelper.hasExtensionInGapEditable()));
    }

    /**
     * Changing the shift type always re-derives the default activity. The end time is recalculated
     * only on request, because setDefaultShift passes false when it must keep the times the user
     * has already set.
     */
    public void setShiftTypeId(int shiftTypeId, boolean needToRecalculateEndTime)
    {
        mCustomShiftRequest.setShiftID(shiftTypeId);
        setDefaultShiftActivity();
        if (needToRecalculateEndTime)
        {
            updateEndTime();
        }
    }

    /**
     * Writes the id into the request and caches the matching activity's name for display; the name
     * is null when the helper knows no activity with that id.
     */
    public void setActivityId(int activityId)
    {
        getCustomShiftRequest().setActivityID(activityId);
        RequestableActivity activity = mDetailDataShiftHelper.getShiftActivityById(activityId);
        setShiftActivityName(activity != null ? activity.getName() : null);

    }

    /**
     * Maps a spinner position to an activity id; positions at or past the end of the list, or a
     * missing list, are ignored and leave the activity unchanged.
     */
    public void setActivityPosition(int position)
    {
        DetailDataShiftWrapper data = getDetailDataShiftWrapper();
        if (data != null && data.getActivities() != null && data.getActivities().size() > position)
        {
            setActivityId(data.getActivities().get(position).getActivityId());
        }
    }

    @Bindable
    public Date getStartTime()
    {
        return mCustomShiftRequest.getShiftStartTime();
    }

    /**
     * Formats the start time after rounding it the same way roundTimeTo15MinOrToDayEnd does,
     * without writing the rounded value back.
     */
    public String getRoundStartTime()
    {
        Date result = TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(getStartTime());

        return DateTimeHelper.getInstance().toDateTimeShort(result);
    }


    @Bindable
    public Date getEndTime()
    {
        return mCustomShiftRequest.getShiftEndTime();
    }

    /**
     * Notifies the fromDate and fromDateTime properties rather than startTime, so bound views must
     * listen on those ids.
     */
    public void setStartTime(final Date newStartTime)
    {
        mCustomShiftRequest.setShiftStartTime(newStartTime);
        notifyPropertyChanged(BR.fromDate);
        notifyPropertyChanged(BR.fromDateTime);
    }

    /**
     * Notifies the toDate and toDateTime properties for the same reason as setStartTime.
     */
    public void setEndTime(final Date newEndTime)
    {
        mCustomShiftRequest.setShiftEndTime(newEndTime);
        notifyPropertyChanged(BR.toDate);
        notifyPropertyChanged(BR.toDateTime);
    }

    @Bindable
    public String getComment()
    {
        return mComment;
    }

    public void setComment(final String comment)
    {
        mComment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public String getShiftTypeName()
    {
        return mShiftTypeName;
    }

    /**
     * Plain setter with no change notification; views read the name only when they rebind.
     */
    public void setShiftTypeName(final String shiftTypeName)
    {
        this.mShiftTypeName = shiftTypeName;
    }

    public String getShiftActivityName()
    {
        return mShiftActivityName;
    }

    public void setShiftActivityName(final String shiftActivityName)
    {
        this.mShiftActivityName = shiftActivityName;
    }

    public DetailDataShiftWrapper getDetailDataShiftWrapper()
    {
        return mDetailDataShiftWrapperObservable.get();
    }

    /**
     * True only when detail data holds an assignment whose shift id is non-zero.
     */
    public boolean hasScheduledShiftIntraday()
    {
        return getDetailDataShiftWrapper() != null && getDetailDataShiftWrapper().getShiftAssignment() != null && getDetailDataShiftWrapper().getShiftAssignment().getShiftId() != 0;
    }

    /**
     * The helper is rebuilt from the same wrapper so later lookups see the new shifts, activities
     * and extension types.
     */
    public void setDetailDataShiftWrapper(final DetailDataShiftWrapper shiftWrapper)
    {
        mDetailDataShiftWrapperObservable.set(shiftWrapper);
        this.mDetailDataShiftHelper = new DetailDataShiftHelper(shiftWrapper);
    }

    public ObservableField<Long> getCustomShiftRequestInitializedObservable()
    {
        return mCustomShiftRequestInitializedObservable;
    }

    /**
     * Setting the current time as a new value prompts observers to reload from the request.
     */
    public void notifyCustomShiftRequestChanged()
    {
        mCustomShiftRequestInitializedObservable.set(System.currentTimeMillis());
    }

    /**
     * With keepExtensionsUntouched true, only the shift type and activity are reset; start and end
     * times are not recalculated, and the method returns before touching extensions, gaps,
     * overtime or the snapshot. Otherwise it rebuilds everything and takes a new snapshot.
     */
    public void resetToDefault(final boolean keepExtensionsUntouched)
    {
        setDefaultShift(!keepExtensionsUntouched);
        if (keepExtensionsUntouched)
        {
            return;
        }
        final boolean isExtensionBeforeInShiftAssignment = mDetailDataShiftHelper.hasExtensionBeforeInShiftAssignment();
        final boolean isExtensionAfterInShiftAssignment = mDetailDataShiftHelper.hasExtensionAfterInShiftAssignment();

        // Must run before the copy below: it guarantees both extension slots are non-null, which
        // the getExtensionBefore and getExtensionAfter calls below rely on.
        setDefaultExtensions(isExtensionBeforeInShiftAssignment, isExtensionAfterInShiftAssignment);
        // Leaves exactly one gap entry, which the iterator().next() call on the request's gaps
        // further down relies on.
        setDefaultGapExtension();

        final DetailDataShiftWrapper wrapper = getDetailDataShiftWrapper();

        final boolean isEnforcedExtensionDuration = getOrgCustomShiftSettings().isEnforceOvertimeExtensionDuration();
        final boolean isEnforcedExtensionGap = getOrgCustomShiftSettings().isEnforceOvertimeExtensionGap();

        // A request already stored on the server wins over the blank defaults for any extension
        // the assignment does not itself define.
        if (wrapper != null && wrapper.getCustomShiftRequest() != null)
        {
            final CustomShiftRequest existingRequest = wrapper.getCustomShiftRequest();
            if (!isExtensionBeforeInShiftAssignment && existingRequest.getExtensionBefore() != null)
            {
                // Copies the stored before extension, then, if its type is known, forces the
                // type's duration and clamps the gap into the type's range when the organisation
                // enforces them.
                mDetailDataShiftHelper.copyCustomShiftRequestExtension(existingRequest.getExtensionBefore(), getCustomShiftRequest().getExtensionBefore());
                final int extensionBeforeId = getCustomShiftRequest().getExtensionBefore().getId();
                final ExtensionType existingExtensionType = mDetailDataShiftHelper.getExtensionTypeById(CustomShiftIntervalType.EXTENSION_BEFORE, extensionBeforeId);
                if (existingExtensionType != null)
                {
                    if (isEnforcedExtensionDuration)
                    {
                        getCustomShiftRequest().getExtensionBefore().setDuration(existingExtensionType.getDuration());
                    }
                    if (isEnforcedExtensionGap)
                    {
                        // Example: stored gap 5 with a type range of 10 to 30 becomes 10; a gap of
                        // 45 becomes 30.
                        final int enforcedGapValue = getEnforcedValue(getCustomShiftRequest().getExtensionBefore().getGap(), existingExtensionType.getMinGap(),
                                existingExtensionType.getMaxGap());
                        getCustomShiftRequest().getExtensionBefore().setGap(enforcedGapValue);
                    }
                }
            }
            // Same copy-then-enforce steps as the before extension, using the after extension
            // types.
            if (!isExtensionAfterInShiftAssignment && existingRequest.getExtensionAfter() != null)
            {
                mDetailDataShiftHelper.copyCustomShiftRequestExtension(existingRequest.getExtensionAfter(), getCustomShiftRequest().getExtensionAfter());
                final int extensionAfterId = getCustomShiftRequest().getExtensionAfter().getId();
                final ExtensionType existingExtensionType = mDetailDataShiftHelper.getExtensionTypeById(CustomShiftIntervalType.EXTENSION_AFTER, extensionAfterId);
                if (existingExtensionType != null)
                {
                    if (isEnforcedExtensionDuration)
                    {
                        getCustomShiftRequest().getExtensionAfter().setDuration(existingExtensionType.getDuration());
                    }
                    if (isEnforcedExtensionGap)
                    {
                        final int enforcedGapValue = getEnforcedValue(getCustomShiftRequest().getExtensionAfter().getGap(), existingExtensionType.getMinGap(),
                                existingExtensionType.getMaxGap());
                        getCustomShiftRequest().getExtensionAfter().setGap(enforcedGapValue);
                    }
                }
            }
            // Only the first stored gap is copied, into the single default gap entry created
            // above.
            if (existingRequest.getGaps() != null
                    && existingRequest.getGaps().size() > 0)
            {
                final CustomShiftGapExtension existingGap = existingRequest.getGaps().iterator().next();
                final CustomShiftGapExtension requestCustomShiftGap = getCustomShiftRequest().getGaps().iterator().next();

                mDetailDataShiftHelper.copyCustomShiftGapExtension(existingGap, requestCustomShiftGap);
                // Gap types are matched by type id rather than by the entry's own id, through a
                // linear search of the wrapper's gap types.
                final int extensionId = requestCustomShiftGap.getTypeId();
                ExtensionType extensionType = null;
                List<ExtensionType> types = wrapper.getGapTypes();
                if(types != null)
                {
                    for (ExtensionType type : types)
                    {
                        if (type.getId() == extensionId)
                        {
                            extensionType = type;
                            break;
                        }
                    }
                }
                if (extensionType != null)
                {
                    if (isEnforcedExtensionDuration)
                    {
                        requestCustomShiftGap.setDuration(extensionType.getDuration());
                    }
                    if (isEnforcedExtensionGap)
                    {
                        final int enforcedGapValue = getEnforcedValue(requestCustomShiftGap.getGap(), extensionType.getMinGap(),
                                extensionType.getMaxGap());
                        requestCustomShiftGap.setGap(enforcedGapValue);
                    }
                }
            }
        }
        // Overtime is decided only after the shift type is final, since it depends on the helper's
        // view of the assignment.
        setDefaultOvertime();

        // The snapshot is taken after every default is applied, so isInitialRequestChanged starts
        // out false.
        resetInitialCustomShiftRequest();
        mCustomShiftRequestInitializedObservable.set(System.currentTimeMillis());
    }

    /**
     * Clamps the gap of each extension present on the request into its type's min and max range,
     * but only when the organisation enforces extension gaps. The duration is left as it is.
     */
    public void enforceExtensionGapValuesIfNeeded()
    {
        final CustomShiftRequest request = getCustomShiftRequest();
        if (request == null)
        {
            return;
        }

        if (getOrgCustomShiftSettings().isEnforceOvertimeExtensionGap())
        {
            if (request.getExtensionBefore() != null)
            {
                enforceGapValueIfNeeded(request, CustomShiftIntervalType.EXTENSION_BEFORE);
            }
            if (request.getExtensionAfter() != null)
            {
                enforceGapValueIfNeeded(request, CustomShiftIntervalType.EXTENSION_AFTER);
            }
            // The gap slot is checked only when the list is non-empty, because
            // enforceGapValueIfNeeded reads its first element directly.
            if (request.getGaps() != null && request.getGaps().size() > 0)
            {
                enforceGapValueIfNeeded(request, CustomShiftIntervalType.EXTENSION_IN_GAP);
            }
        }
    }

    /**
     * Fills only missing extension slots, using the assignment's extension when the helper reports
     * one and a blank default otherwise, and then re-snapshots so the filled slots do not count as
     * user changes.
     */
    public void extractExtensionsFromShiftAssignmentIfNeeded()
    {
        final CustomShiftRequest request = getCustomShiftRequest();
        if (request == null)
        {
            return;
        }

        if (request.getExtensionBefore() == null)
        {
            mCustomShiftRequest.setExtensionBefore(
                    mDetailDataShiftHelper.hasExtensionBeforeInShiftAssignment()
                            ? createExistingExtension(false)
                            : createDefaultExtension(false));
        }
        if (request.getExtensionAfter() == null)
        {
            mCustomShiftRequest.setExtensionAfter(
                    mDetailDataShiftHelper.hasExtensionAfterInShiftAssignment()
                            ? createExistingExtension(true)
                            : createDefaultExtension(true));
        }
        resetInitialCustomShiftRequest();
    }

    /**
     * Reads the gap for the chosen slot, clamps it with getEnforcedValue and writes it back to the
     * same slot. Nothing changes when the slot's id matches no known extension type.
     */
    private void enforceGapValueIfNeeded(final CustomShiftRequest request, final CustomShiftIntervalType extensionType)
    {
        final int existingExtensionId = getRequestExtensionIdByIntervalType(request, extensionType);
        final ExtensionType existingExtensionType = mDetailDataShiftHelper.getExtensionTypeById(extensionType, existingExtensionId);
        if (existingExtensionType != null)
        {
            // Starts at 0 so that an interval type outside the three cases is clamped from 0.
            int gap = 0;
            switch (extensionType)
            {
                case EXTENSION_BEFORE:
                    gap = request.getExtensionBefore().getGap();
                    break;
                case EXTENSION_AFTER:
                    gap = request.getExtensionAfter().getGap();
                    break;
                case EXTENSION_IN_GAP:
                    gap = request.getGaps().iterator().next().getGap();
                    break;
            }
            final int enforcedGapValue = getEnforcedValue(gap, existingExtensionType.getMinGap(), existingExtensionType.getMaxGap());

            switch (extensionType)
            {
                case EXTENSION_BEFORE:
                    request.getExtensionBefore().setGap(enforcedGapValue);
                    break;
                case EXTENSION_AFTER:
                    request.getExtensionAfter().setGap(enforcedGapValue);
                    break;
                case EXTENSION_IN_GAP:
                    request.getGaps().iterator().next().setGap(enforcedGapValue);
                    break;
            }
        }
    }

    /**
     * Before and after extensions are identified by their own id, but the gap entry by its type
     * id, matching how resetToDefault looks up gap types.
     */
    private int getRequestExtensionIdByIntervalType(final CustomShiftRequest request, CustomShiftIntervalType extensionType)
    {
        switch(extensionType)
        {
            case EXTENSION_BEFORE:
                return request.getExtensionBefore().getId();
            case EXTENSION_AFTER:
                return request.getExtensionAfter().getId();
            case EXTENSION_IN_GAP:
                return request.getGaps().iterator().next().getTypeId();
            default:
                return -1;
        }
    }

    public void resetToDefault()
    {
        resetToDefault(false);
    }

    /**
     * Clones the current request as the baseline for change detection; on clone failure the
     * previous snapshot, possibly null, is kept and only an error is logged.
     */
    public void resetInitialCustomShiftRequest()
    {
        try
        {
            mInitialCustomShiftRequest = (CustomShiftRequest) mCustomShiftRequest.clone();
        }
        catch(CloneNotSupportedException e)
        {
            Logger.e("CustomShiftRequest clone error", e);
        }
    }

    /**
     * Relies on CustomShiftRequest.equals; returns false while no snapshot exists.
     */
    public boolean isInitialRequestChanged()
    {
        return mInitialCustomShiftRequest != null &&
                mCustomShiftRequest != null &&
                !mInitialCustomShiftRequest.equals(mCustomShiftRequest);
    }

    /**
     * Each slot is replaced with a new object, discarding any extension the user set before.
     */
    public void setDefaultExtensions(final boolean isExtensionBeforeInShiftAssignment, final boolean isExtensionAfterInShiftAssignment)
    {
        mCustomShiftRequest.setExtensionBefore(
                isExtensionBeforeInShiftAssignment
                        ? createExistingExtension(false)
                        : createDefaultExtension(false));
        mCustomShiftRequest.setExtensionAfter(
                isExtensionAfterInShiftAssignment
                        ? createExistingExtension(true)
                        : createDefaultExtension(true));
    }

    /**
     * Reuses the existing list when present, clears it, and adds one blank gap whose id is
     * EMPTY_EXTENSION_ID.
     */
    public void setDefaultGapExtension()
    {
        if (mCustomShiftRequest.getGaps() == null)
        {
            mCustomShiftRequest.setGaps(new ArrayList<CustomShiftGapExtension>());
        }
        else
        {
            mCustomShiftRequest.getGaps().clear();
        }
        final CustomShiftGapExtension customShiftGap = new CustomShiftGapExtension();
        customShiftGap.setId(EMPTY_EXTENSION_ID);
        mCustomShiftRequest.getGaps().add(customShiftGap);
    }

    /**
     * Picks the activity in priority order: the stored request's activity when there is no
     * assignment, then the current shift type's default activity, then the stored request or
     * assignment activity, and finally 0 when there is no detail data.
     */
    public void setDefaultShiftActivity()
    {
        final DetailDataShiftWrapper detailDataWrapper = getDetailDataShiftWrapper();
        int defaultActivityId = 0;
        if (detailDataWrapper != null && detailDataWrapper.getCustomShiftRequest() != null && !hasAssignment())
        {
            defaultActivityId = detailDataWrapper.getCustomShiftRequest().getActivityID();
            setActivityId(defaultActivityId);
        }
        else
        {
            final DetailDataShift defaultShift = getShiftType();
            if (defaultShift != null)
            {
                defaultActivityId = defaultShift.getActivityId();
                setActivityId(defaultActivityId);
            }
            else if (detailDataWrapper != null)
            {
                if (detailDataWrapper.getCustomShiftRequest() != null)
                {
                    setActivityId(detailDataWrapper.getCustomShiftRequest().getActivityID());
                }
                else if (hasAssignment())
                {
                    setActivityId(detailDataWrapper.getShiftAssignment().getActivityId());
                }
            }
            else
            {
                setActivityId(0);
            }
        }
    }

    /**
     * An overtime shift always marks the request as overtime and a scheduled non-custom shift
     * never does. With no assignment at all, the request is overtime only when the organisation
     * allows overtime shift requests and forbids regular ones.
     */
    public void setDefaultOvertime()
    {
        if (isOvertimeShift())
        {
            mCustomShiftRequest.setOvertime(true);
        }
        else
        {
            if (hasScheduledShift())
            {
                mCustomShiftRequest.setOvertime(false);
            }
            else
            {
                boolean isOvertime = false;

                if (!hasAssignment() && !mOrgCustomShiftSettings.isAllowRequestsForRegularShifts()
                        && mOrgCustomShiftSettings.isAllowRequestsForOvertimeShifts())
                {
                    isOvertime = true;
                }
                mCustomShiftRequest.setOvertime(isOvertime);
            }
        }
    }

    /**
     * A custom shift assignment does not count as scheduled, even though hasAssignment is true for
     * it.
     */
    public boolean hasScheduledShift()
    {
        return hasAssignment() && !hasCustomShiftAssignment();
    }

    public CustomShiftRequest getCustomShiftRequest()
    {
        return mCustomShiftRequest;
    }

    public DetailDataShift getShiftType()
    {
        return mDetailDataShiftHelper.getShiftTypeById(mCustomShiftRequest.getShiftID());
    }

    public RequestableActivity getShiftActivity()
    {
        return mDetailDataShiftHelper.getShiftActivityById(mCustomShiftRequest.getActivityID());
    }

    /**
     * Returns the index of the current activity in the wrapper's list, or UNKNOWN when the
     * activity cannot be resolved.
     */
    public int getShiftActivityPosition()
    {
        final RequestableActivity requestableActivity = getShiftActivity();
        if(requestableActivity != null)
        {
            return getDetailDataShiftWrapper().getActivities().indexOf(requestableActivity);
        }
        return UNKNOWN;
    }

    /**
     * The before extension ends gap minutes before the shift start and lasts duration minutes.
     * Example: start 09:00, gap 15, duration 60 gives 07:45.
     */
    @Bindable
    public Date getExtensionBeforeStartTime()
    {
        if (getCustomShiftRequest().getExtensionBefore() != null
                && getStartTime() != null)
        {
            CustomShiftRequestExtension extension = getCustomShiftRequest().getExtensionBefore();

            Calendar calendar = CalendarUtils.getCalendarFrom(getStartTime());
            calendar.add(Calendar.MINUTE, -extension.getGap());
            calendar.add(Calendar.MINUTE, -extension.getDuration());

            return calendar.getTime();
        }
        return null;
    }

    /**
     * Same example gives 08:45, the start minus the gap only.
     */
    @Bindable
    public Date getExtensionBeforeEndTime()
    {
        if (getCustomShiftRequest().getExtensionBefore() != null
                && getStartTime() != null)
        {
            CustomShiftRequestExtension extension = getCustomShiftRequest().getExtensionBefore();

            Calendar calendar = CalendarUtils.getCalendarFrom(getStartTime());
            calendar.add(Calendar.MINUTE, -extension.getGap());
            return calendar.getTime();
        }
        return null;
    }

    /**
     * The after extension begins gap minutes after the shift end. Example: end 17:00, gap 15 gives
     * 17:15.
     */
    @Bindable
    public Date getExtensionAfterStartTime()
    {
        if (getCustomShiftRequest().getExtensionAfter() != null
                && getEndTime() != null)
        {
            CustomShiftRequestExtension extension = getCustomShiftRequest().getExtensionAfter();

            Calendar calendar = CalendarUtils.getCalendarFrom(getEndTime());
            calendar.add(Calendar.MINUTE, extension.getGap());
            return calendar.getTime();
        }
        return null;
    }

    /**
     * Same example with duration 30 gives 17:45: the end plus gap and duration.
     */
    @Bindable
    public Date getExtensionAfterEndTime()
    {
        if (getCustomShiftRequest().getExtensionAfter() != null
                && getEndTime() != null)
        {
            CustomShiftRequestExtension extension = getCustomShiftRequest().getExtensionAfter();

            Calendar calendar = CalendarUtils.getCalendarFrom(getEndTime());
            calendar.add(Calendar.MINUTE, extension.getGap());
            calendar.add(Calendar.MINUTE, extension.getDuration());
            return calendar.getTime();
        }
        return null;
    }

    /**
     * Delegates to TimeHelper to check that the start time falls on a 15-minute multiple.
     */
    public boolean isStartTimeValid()
    {
        return TimeHelper.isTimeMultipleOf(getStartTime(), 15);
    }

    /**
     * Also notifies fromTime, which setStartTime does not.
     */
    public void roundTimeTo15MinOrToDayEnd()
    {
        setStartTime(TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(getStartTime()));
        notifyPropertyChanged(BR.fromTime);
    }

    /**
     * Chooses the shift id in priority order: the assignment's shift, the stored request's shift,
     * a shift matching the first or second most deficient activity, and finally the lowest shift
     * id when nothing matched and there is no custom shift assignment. When the wrapper has no
     * shifts, the id stays 0 and the cached name is left unchanged.
     */
    private void setDefaultShift(boolean setInitialTime)
    {
        final DetailDataShiftWrapper detailDataWrapper = getDetailDataShiftWrapper();
        int shiftId = 0;
        if (detailDataWrapper != null && detailDataWrapper.getShifts().size() > 0)
        {
            if (hasAssignment())
            {
                shiftId = mDetailDataShiftHelper.getShiftAssignmentShiftId();
                if(setInitialTime)
                {
                    // The start time moves to the assignment's main shift start only on a full
                    // reset; a partial reset keeps the user's time.
                    setDefaultShiftStartTime();
                }
            }
            else if (detailDataWrapper.getCustomShiftRequest() != null)
            {
                shiftId = detailDataWrapper.getCustomShiftRequest().getShiftID();
            }
            else if (detailDataWrapper.getMostDeficientActivity1() != null)
            {
                final DetailDataShift firstDeficientRegularShift = mDetailDataShiftHelper.getShiftTypeByActivityId(detailDataWrapper.getMostDeficientActivity1());
                shiftId = firstDeficientRegularShift != null ? firstDeficientRegularShift.getId() : 0;
            }
            else if (detailDataWrapper.getMostDeficientActivity2() != null)
            {
                final DetailDataShift firstDeficientOvertimeShift = mDetailDataShiftHelper.getShiftTypeByActivityId(detailDataWrapper.getMostDeficientActivity2());
                shiftId = firstDeficientOvertimeShift != null ? firstDeficientOvertimeShift.getId() : 0;
            }

            if (shiftId == 0 && !hasCustomShiftAssignment())
            {
                // Sorts a copy so the wrapper's own shift order is left untouched; the first
                // element then has the smallest id.
                List<DetailDataShift> sortedShifts = new ArrayList<>(detailDataWrapper.getShifts());
                Collections.sort(sortedShifts, (s, s1) -> s.getId() - s1.getId());
                shiftId = sortedShifts.get(0).getId();
            }

            final DetailDataShift shift = mDetailDataShiftHelper.getShiftTypeById(shiftId);
            setShiftTypeName(shift != null ? shift.getName() : null);
        }

        // Passing setInitialTime also decides whether the end time is recomputed from the new
        // shift.
        setShiftTypeId(shiftId, setInitialTime);
        // Sets the flag straight from the helper here; setDefaultOvertime may refine it later
        // during a full reset.
        mCustomShiftRequest.setOvertime(isOvertimeShift());
    }

    /**
     * Creates a {@link CustomShiftRequestExtension} instance based on existing extensions in shift assignment
     * @param isAfterExtension <code>true</code> if after shift extension is requested,
     *                         <code>false</code> otherwise (before shift extension is requested)
     * @return a {@link CustomShiftRequestExtension} instance based on existing extensions
     */
    private CustomShiftRequestExtension createExistingExtension(final boolean isAfterExtension)
    {
        // Reads the wrapper and its assignment without null checks; the callers in this class use
        // it only after the helper reports an extension of that kind in the assignment.
        final DetailDataShiftWrapper detailData = getDetailDataShiftWrapper();
        final ShiftAssignment shiftAssignment = detailData.getShiftAssignment();
        final List<ExtensionType> existingExtensions;
        final int extensionId = isAfterExtension
                ? shiftAssignment.getOvertimeExtensionAfterId()
                : shiftAssignment.getOvertimeExtensionBeforeId();
        final int activityId = isAfterExtension
                ? shiftAssignment.getOvertimeExtensionAfterActivityId()
                : shiftAssignment.getOvertimeExtensionBeforeActivityId();
        final int gapDuration = isAfterExtension
                ? detailData.getGapAfterDuration()
                : detailData.getGapBeforeDuration();
        // Stays 0 when the assignment's extension id is not among the known extension types.
        int extensionDuration = 0;
        if (isAfterExtension)
        {
            existingExtensions = detailData.getExtenstionAfterTypes();
        }
        else
        {
            existingExtensions = detailData.getExtenstionBeforeTypes();
        }
        for (final ExtensionType e : existingExtensions)
        {
            if (e.getId() == extensionId)
            {
                extensionDuration = e.getDuration();
                break;
            }
        }
        final CustomShiftRequestExtension extension = new CustomShiftRequestExtension();
        // Setting the extra id to the assignment's extension id is what makes
        // isExtensionScheduledOrEmpty treat it as scheduled when that id is positive.
        extension.setExtraId(extensionId);
        extension.setId(extensionId);
        extension.setOvertime(true);
        extension.setGap(gapDuration);
        extension.setActivityID(activityId);
        extension.setDuration(extensionDuration);
        return extension;
    }

    /**
     * Creates a blank slot. It is marked overtime only when the organisation forbids regular
     * extensions on that side but allows overtime ones; for example, regular off and overtime on
     * gives true, and both on gives false.
     */
    private CustomShiftRequestExtension createDefaultExtension(boolean isAfterExtension)
    {
        final CustomShiftRequestExtension extension = new CustomShiftRequestExtension();
        extension.setId(EMPTY_EXTENSION_ID);
        final boolean allowRegularExt = isAfterExtension ?  getOrgCustomShiftSettings().isAllowRequestsForRegularExtensionsAfterShift() :
                getOrgCustomShiftSettings().isAllowRequestsForRegularExtensionsBeforeShift();
        final boolean allowOvertimeExt = isAfterExtension ?  getOrgCustomShiftSettings()
                .isAllowRequestsForOvertimeExtensionsAfterShift(): getOrgCustomShiftSettings().isAllowRequestsForOvertimeExtensionsBeforeShift();
        extension.setOvertime(!allowRegularExt && allowOvertimeExt);
        return extension;
    }

    /**
     * Does nothing without an assignment, so the start time then keeps its current value.
     */
    private void setDefaultShiftStartTime()
    {
        final DetailDataShiftWrapper detailDataWrapper = getDetailDataShiftWrapper();
        if (hasAssignment())
        {
            setStartTime(detailDataWrapper.getMainShiftStartTime());
        }
    }

    /**
     * End time is derived in this order: the start plus the main shift's length when the chosen
     * shift is the assigned one, then the start plus the shift type's duration, then the stored
     * request's end, then the assignment's end, and otherwise null. Example: main shift 08:00 to
     * 16:30 is 510 minutes, so a 09:00 start ends at 17:30.
     */
    public void updateEndTime()
    {
        final int shiftId = getCustomShiftRequest().getShiftID();
        final DetailDataShift shift = mDetailDataShiftHelper.getShiftTypeById(shiftId);
        final DetailDataShiftWrapper detailDataWrapper = getDetailDataShiftWrapper();
        final ShiftAssignment shiftAssignment = detailDataWrapper != null ? detailDataWrapper.getShiftAssignment() : null;
        if (shiftAssignment != null && shift != null && shiftAssignment.getShiftId() == shiftId
                && detailDataWrapper.getMainShiftStartTime() != null
                && detailDataWrapper.getMainShiftEndTime() != null)
        {
            final long durationInMilliseconds = detailDataWrapper.getMainShiftEndTime().getTime() - detailDataWrapper.getMainShiftStartTime().getTime();
            final Calendar calendar = CalendarUtils.getCalendarFrom(getStartTime());
            // Fractions of a minute in the main shift length are truncated by the conversion.
            final int durationInMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(durationInMilliseconds);
            calendar.add(Calendar.MINUTE, durationInMinutes);
            setEndTime(calendar.getTime());
        }
        else if (shift != null)
        {
            final Calendar calendar = CalendarUtils.getCalendarFrom(getStartTime());
            calendar.add(Calendar.MINUTE, shift.getDuration());
            setEndTime(calendar.getTime());
        }
        else if (detailDataWrapper != null && detailDataWrapper.getCustomShiftRequest() != null)
        {
            setEndTime(detailDataWrapper.getCustomShiftRequest().getShiftEndTime());
        }
        else if (shiftAssignment != null)
        {
            setEndTime(detailDataWrapper.getMainShiftEndTime() != null ? detailDataWrapper.getMainShiftEndTime() : shiftAssignment.getEndTime());
        }
        else
        {
            setEndTime(null);
        }
    }

    public boolean hasAssignment()
    {
        return mDetailDataShiftHelper.hasAssignment();
    }

    public boolean hasCustomShiftAssignment()
    {
        return mDetailDataShiftHelper.hasCustomShiftAssignment();
    }

    public boolean isOvertimeShift()
    {
        return mDetailDataShiftHelper.isOvertimeShift();
    }

    public int getShiftAssignmentDuration()
    {
        return mDetailDataShiftHelper.getShiftAssignmentDuration();
    }

    public OrgCustomShift getOrgCustomShiftSettings()
    {
        return mOrgCustomShiftSettings;
    }

    public boolean isExtensionBeforeTabVisible()
    {
        return getOrgCustomShiftSettings() != null
                && (getOrgCustomShiftSettings().isAllowRequestsForRegularExtensionsBeforeShift()
                || getOrgCustomShiftSettings().isAllowRequestsForOvertimeExtensionsBeforeShift());
    }

    public boolean isExtensionAfterTabVisible()
    {
        return getOrgCustomShiftSettings() != null
                && (getOrgCustomShiftSettings().isAllowRequestsForRegularExtensionsAfterShift()
                || getOrgCustomShiftSettings().isAllowRequestsForOvertimeExtensionsAfterShift());
    }

    /**
     * The in-gap tab needs both the WFO server version check and the organisation's permission for
     * regular extensions during the gap.
     */
    public boolean isExtensionInGapTabVisible()
    {
        return getOrgCustomShiftSettings() != null
                && WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_3)
                && getOrgCustomShiftSettings().isAllowRequestsForRegularExtensionsDuringGap();
    }

    /**
     * Check if a given extension type has been scheduled for the shift assignment
     * Or is empty
     *
     * @param extension {@link CustomShiftRequestExtension} to check
     *
     * @return <code>true</code> if given extension type previously configured
     * for the shift assignment, or is empty, <code>false</code> otherwise
     */
    public boolean isExtensionScheduledOrEmpty(final CustomShiftRequestExtension extension)
    {
        // A positive extra id is set only by createExistingExtension, so this is true for slots
        // copied from the assignment and for untouched blank slots.
        return extension.getExtraId() > 0 || extension.getId() == EMPTY_EXTENSION_ID;
    }
    /**
     * Clamps the given value to the range between min and max
     *
     * @param value possible enforced value
     * @param min   min accepted value
     * @param max   max accepted value
     */
    private int getEnforcedValue(final int value, final int min, final int max)
    {
        if (value < min)
        {
            return min;
        }
        else if (value > max)
        {
            return max;
        }
        return value;
    }

    /**
     * Reasons shown on the in-gap tab; UNKNOWN is the value before any reason is set.
     */
    public enum InGapTabInfoType
    {
        UNKNOWN,
        DURATION_INVALID,
        MISSING_SHIFT_DATE,
        SHIFT_WITHOUT_IN_GAP_PERIOD
    }
}
