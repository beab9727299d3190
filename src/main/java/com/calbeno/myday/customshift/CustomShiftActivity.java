package com.calbeno.myday.customshift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.action.ActionChooserDialogFragment;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.customshift.fragment.BaseCustomShiftFragment;
import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;
import com.calbeno.myday.customshift.fragment.CustomShiftStaticFragment;
import com.calbeno.myday.customshift.listener.ICustomShiftCallbackListener;
import com.calbeno.myday.customshift.listener.ICustomShiftRequestChangedListener;
import com.calbeno.myday.customshift.listener.OnCustomRequestLoadedListener;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.myday.databinding.ActivityCustomShiftBinding;
import com.calbeno.myday.listener.OnDoneListener;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.timeoff.listener.IActionChooserDialogClickListener;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.listener.CustomShiftRequestListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ShiftAssignment;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.WFOHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Activity to be shown for Custom Shift request.
 * The activity might be in a creation of logging custom shift. or showing custom shift for editing / approving / declining.
 */
public class CustomShiftActivity extends BaseActivity implements ICustomShiftCallbackListener, IActionChooserDialogClickListener, TabVisibilityChangedListener {

    private static final String TAG = "CustomShiftActivity";
    private static final String EXTRA_CUSTOM_SHIFT_REQUEST_ID = "extra_request_id";
    private static final String EXTRA_CUSTOM_SHIFT_REQUEST = "extra_request";
    private static final String EXTRA_START_DATE = "extra_start_date";
    private static final String EXTRA_END_DATE = "extra_end_date";

    /**
     * Marks a date extra that was not passed to the activity.
     */
    private static final long DEFAULT_TIME_IN_MILLIS = -1;
    /**
     * Sentinel meaning "no id". It is the default for the request id extra and also marks unset
     * ids on extensions and gaps. A real id equal to Integer.MAX_VALUE would be treated as absent.
     */
    private static final int EMPTY_REQUEST_ID = Integer.MAX_VALUE;

    private ActivityCustomShiftBinding mBinding;
    private CustomShiftViewModel mViewModel;

    private CustomShiftDayInfo mCustomShiftDayInfo;
    //holds still the form of initial clicked segment.
    private Date mClickedSegmentStart;
    private Date mClickedSegmentEnd;
    /*Flag for internal use to determine changing custom shift request start time,
     * whether should load detail data shift request based on clicked segment, or start time.
     * This flag is used particularly in situations when dates are changed after a segment click is made (progress bar showing)*/
    private boolean mLoadDataForSegment;
    private CustomShiftBindable mCustomShiftBindable;
    private BaseCustomShiftFragment mFragment;
    private List<ICustomShiftRequestChangedListener> mDetailDataShiftRequestListeners;
    private OrgCustomShift mCustomShiftOrganizationSettings;
    private TimePeriod mShiftAssignment;

    /**
     * Prepares the intent for the activity based on the existing custom shift request id.
     *
     * @param context            Context
     * @param existingRequestId  The id of the existing custom shift request
     */
    public static Intent newStartIntent(@NonNull final Context context, final int existingRequestId) {
        final Intent intent = new Intent(context, CustomShiftActivity.class);
        intent.putExtra(EXTRA_CUSTOM_SHIFT_REQUEST_ID, existingRequestId);
        return intent;
    }

    /**
     * Prepares the intent for the activity based on the existing custom shift request.
     *
     * @param context            Context
     * @param existingRequest    The custom shift request
     */
    public static Intent newStartIntent(@NonNull final Context context, final CustomShiftRequest existingRequest) {
        final Intent intent = new Intent(context, CustomShiftActivity.class);
        intent.putExtra(EXTRA_CUSTOM_SHIFT_REQUEST, existingRequest);

        return intent;
    }

    /**
     * Prepares the intent for the activity based on the clicked segment start and end dates
     *
     * @param context           Context
     * @param startDate         The selected segment start date in case of custom shift request creation, otherwise {@code null}. If the date is not {@code null}, then mandatory should be segmentEndDate
     * @param segmentEndDate    The selected segment end date in case of custom shift request creation, otherwise {@code null}
     */
    public static Intent newStartIntent(@NonNull final Context context, final Date startDate, final Date segmentEndDate) {
        // A Date is first stored as a Serializable under each key, then replaced by its
        // millisecond value when non-null. A null date leaves a null entry, so getLongExtra
        // returns DEFAULT_TIME_IN_MILLIS (-1) for it, just as for an absent key.
        final Intent intent = new Intent(context, CustomShiftActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_END_DATE, segmentEndDate);
        if (startDate != null) {
            intent.putExtra(EXTRA_START_DATE, startDate.getTime());
        }
        if (segmentEndDate != null) {
            intent.putExtra(EXTRA_END_DATE, segmentEndDate.getTime());
        }
        return intent;
    }

    public static Intent newStartIntent(@NonNull final Context context, final Date desiredDate) {
        // The date is moved to the beginning of the day and no end is passed, so this opens as a
        // day selection, not a segment click.
        return newStartIntent(context, desiredDate == null ? null : CalendarUtils.getDateBeginOfDay(desiredDate), null);
    }

    public static Intent newStartIntent(@NonNull final Context context) {
        return newStartIntent(context, (Date) null);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_custom_shift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds to the content inflated from getActivityLayout inside the base container.
        mBinding = DataBindingUtil.bind(getContainerContent());
        mViewModel = new CustomShiftViewModel();
        mBinding.setVmCustomShiftVM(mViewModel);
        processIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    public TimePeriod getShiftAssignment() {
        return mShiftAssignment;
    }

    private CustomShiftRequest getRequestByIdFromDB(final int existingRequestId) {
        try {
            return DatabaseHelper.getInstance().getCustomShiftRequestDao().daoFindById(existingRequestId);
        } catch (SQLException sqlException) {
            Logger.w(TAG, "Failed to obtain request from DB by ID");
        }

        return null;
    }

    /**
     * Failures are only logged. The caller continues regardless.
     */
    private void createOrUpdateCustomShiftRequestInDB(@NonNull CustomShiftRequest updatedRequest) {
        try {
            DatabaseHelper.getInstance().getCustomShiftRequestDao().daoCreateOrUpdate(updatedRequest);
        } catch (SQLException sqlException) {
            Logger.w(TAG, "Failed to update request from DB by ID");
        }
    }

    private void getRequestByIdFromNetwork(final int existingRequestId, final OnCustomRequestLoadedListener listener) {
        DataManager.getInstance().getCustomShiftRequestById(existingRequestId, new CustomShiftRequestListener() {
            @Override
            public void onResponseReceived(CustomShiftResponse customShiftResponse) {
                // An incomplete response is routed to onErrorReceived, so the listener receives
                // null rather than partial data.
                if (customShiftResponse == null || customShiftResponse.getCustomShift() == null || customShiftResponse.getCustomShift().getCustomShiftRequest() == null) {
                    onErrorReceived(new VolleyError("Failed to load existing request"));
                    return;
                }
                if (listener != null) {
                    listener.onRequestLoaded(customShiftResponse.getCustomShift().getCustomShiftRequest());
                }
            }

            @Override
            public void onErrorReceived(VolleyError volleyError) {
                if (listener != null) {
                    listener.onRequestLoaded(null);
                }
            }
        });
    }

    /**
     * The listener is called exactly once on every path below. A passed request object takes
     * precedence over a request id.
     */
    private void loadExistingRequest(final OnCustomRequestLoadedListener listener) {
        if (listener == null) {
            return; //Nowhere to report the status of data load
        }
        Bundle extras = getIntent().getExtras();
        if (extras == null) { //Nothing to operate around
            listener.onRequestLoaded(null);
            return;
        }
        if (extras.containsKey(EXTRA_CUSTOM_SHIFT_REQUEST)) {
            listener.onRequestLoaded((CustomShiftRequest) extras.getParcelable(EXTRA_CUSTOM_SHIFT_REQUEST));
            return;
        }

        if (!extras.containsKey(EXTRA_CUSTOM_SHIFT_REQUEST_ID)) {
            //There is no request passed to the activity and nothing to start from but the segment
            listener.onRequestLoaded(null);
            return;
        }

        // A caller passing Integer.MAX_VALUE as the id is treated as having no request.
        final int existingRequestId = getIntent().getIntExtra(EXTRA_CUSTOM_SHIFT_REQUEST_ID, EMPTY_REQUEST_ID);
        if (EMPTY_REQUEST_ID == existingRequestId) {
            listener.onRequestLoaded(null);
            return;
        }

        // Servers from WFO 15.2.8 on are queried over the network. Older ones use the local DB
        // copy.
        if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_8)) {
            getRequestByIdFromNetwork(existingRequestId, listener);
        } else {
            listener.onRequestLoaded(getRequestByIdFromDB(existingRequestId));
        }
    }

    private void extractValuesFromExistingRequest(final CustomShiftRequest existingRequest) {
        final long startDateMillis = getIntent().getLongExtra(EXTRA_START_DATE, DEFAULT_TIME_IN_MILLIS);
        final long endDateMillis = getIntent().getLongExtra(EXTRA_END_DATE, DEFAULT_TIME_IN_MILLIS);

        Calendar calendar = CalendarUtils.getCalendarForToday();
        // The start extra is present for both segment clicks and plain day selection.
        if (DEFAULT_TIME_IN_MILLIS != startDateMillis) {
            //In case it is a simple creation from an empty day
            calendar.setTimeInMillis(startDateMillis);
            mClickedSegmentStart = calendar.getTime();
        }
        calendar = CalendarUtils.getCalendarEndOfDay(calendar);
        // Only an end date marks a segment click. That enables segment-bounded loading through
        // mLoadDataForSegment.
        if (DEFAULT_TIME_IN_MILLIS != endDateMillis) {
            //In case it is a segment creation or a simple existing request
            calendar.setTimeInMillis(endDateMillis);
            mClickedSegmentEnd = calendar.getTime();
            mLoadDataForSegment = true;
        }

        //Loads organization settings for custom shifts
        loadOrganizationSettings(() -> {

            boolean clickedOnSegment;
            // A settings load failure leaves this field null, and the screen cannot be built
            // without it.
            if (mCustomShiftOrganizationSettings == null) {
                //Simply close the screen
                hideProgress(true);
                finish();
                return;
            }
            // True only when the intent came from newStartIntent with a non-null segment end.
            clickedOnSegment = DEFAULT_TIME_IN_MILLIS != endDateMillis;
            if (existingRequest != null) {
                //Case of showing existing request details
                mCustomShiftBindable = mViewModel.initCustomShiftBindable(existingRequest, mCustomShiftOrganizationSettings, this);
            } else {
                //case of data creation
                mCustomShiftBindable = mViewModel.initCustomShiftBindable(mClickedSegmentStart, mClickedSegmentEnd, mCustomShiftOrganizationSettings, this);
            }
            final boolean clickedOnSegmentFinal = clickedOnSegment;
            // No request and no selected day means there is nothing to query, so the editor opens
            // directly with defaults.
            if (existingRequest == null && mClickedSegmentStart == null) {
                //In case of creating new request when user didn't select any day or segment:
                hideProgressBarAndProceedToShiftRequestShowing();
                return;
            }
            loadDayCustomShiftInfo(clickedOnSegmentFinal, () -> {
                // Read-only existing requests skip the detail data load and show the static view.
                if (existingRequest == null || mViewModel.getIsEditable()) {
                    loadInitialDetailDataShiftRequest(clickedOnSegmentFinal);
                } else {
                    hideProgressBarAndProceedToShiftRequestShowing();
                }
            });
        });
    }

    /**
     * Loads existing request from DB or network if needed and starts up the process of further
     * processing and visualising the views.
     */
    private void processIntent() {
        // Shown once here. Every completion path of the loading chain hides it, or finishes the
        // activity.
        showProgress(false);
        loadExistingRequest(this::extractValuesFromExistingRequest);
    }

    private void hideProgressBarAndProceedToShiftRequestShowing() {
        hideProgress(true);
        proceedToShiftRequestShowing();
    }

    private void loadDayCustomShiftInfo(final boolean clickedOnSegment, final OnDoneListener listener) {
        Date queryStartDate;
        Date queryEndDate;
        // Segment bounds are used for a click. Otherwise the request's own start and end times are
        // used.
        if (clickedOnSegment) {
            //Case when a segment was clicked
            queryStartDate = mClickedSegmentStart;
            queryEndDate = mClickedSegmentEnd;
        } else { //case of opened request
            queryStartDate = mCustomShiftBindable.getStartTime();
            queryEndDate = mCustomShiftBindable.getEndTime();
        }
        //Obtain the custom shift info for the day
        ScheduleDataHelper.getDayCustomShiftInfo(queryStartDate, queryEndDate, dayInfo -> {
            mCustomShiftDayInfo = dayInfo;
            if (listener != null) {
                listener.onDone();
            }
        });
    }

    /**
     * Creates the {@link CustomShiftStaticFragment} fragment and adds it to the container.
     */
    private void createContentFragmentForExistingRequest() {
        mFragment = CustomShiftStaticFragment.newInstance();
        setFragment(mFragment);
        mViewModel.setEditMode(false);
    }

    /**
     * Creates the {@link CreateCustomShiftMainFragment} fragment and adds it to the container.
     *
     * @param dayInfo info to pass to the fragment
     */
    private void createContentFragmentForNewRequest(final CustomShiftDayInfo dayInfo) {
        mFragment = CreateCustomShiftMainFragment.newInstance(dayInfo, mShiftAssignment);
        setFragment(mFragment);
        mViewModel.setEditMode(true);
    }

    @Override
    public void onVisibleTabChanged(CreateCustomShiftMainFragment.TabType visibleTabType) {
        // Forwarded only when the current fragment handles tab changes.
        if (mFragment instanceof TabVisibilityChangedListener) {
            ((TabVisibilityChangedListener)mFragment).onVisibleTabChanged(visibleTabType);
        }
    }

    /**
     * Finishes the current screen with {@link android.app.Activity#RESULT_OK} without extra data
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Finishes the current screen with {@link android.app.Activity#RESULT_OK} with extra data
     */
    public void finishWithResult(final CustomShiftRequest createdRequest) {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(MainActivity.CREATED_SHIFT_AND_CHANGE_REQUEST_EXTRA, createdRequest);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public CustomShiftBindable getCustomShiftBindable() {
        return mCustomShiftBindable;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }

    /**
     * A way of state refresh on demand to give defined visibility state of fragments
     *
     * @param requestIdToRefresh        request ID to process in the workflow, so it'll be loaded from the DB / network and was refreshed to keep changes
     * @param finishActivityResultCode  result code to return to the parent activity. If set as {@code null}, then no extra result code will be sent
     */
    private void recreateActivity(int requestIdToRefresh, Integer finishActivityResultCode) {
        // The result code is set before finish() so the parent receives it. The new instance
        // starts from the request id only, so the request is reloaded from the network or the DB,
        // depending on the WFO version.
        if (finishActivityResultCode != null) {
            setResult(finishActivityResultCode);
        }
        finish();
        startActivity(newStartIntent(getContext(), requestIdToRefresh));
        // Removes the transition animation so recreating the activity looks like an in-place
        // refresh.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back from the editor of an existing request returns to its static view by recreating the
        // activity. While no fragment is set yet, back presses are ignored.
        if (mFragment instanceof CreateCustomShiftMainFragment) {
            if (getCustomShiftBindable().isNewCustomShift()) {
                super.onBackPressed();
            } else {
                recreateActivity(mCustomShiftBindable.getCustomShiftRequest().getId(), null);
            }
        } else if (mFragment instanceof CustomShiftStaticFragment) {
            super.onBackPressed();
        }
    }

    /**
     * Returns the period of the clicked segment on the Schedule screen.
     *
     * @return a {@link TimePeriod} for the clicked segment on the Schedule screen or null, if not found.
     */
    @Override
    public TimePeriod getClickedSegment() {
        // Both bounds are required. Once onStartDateChanged clears the end, this returns null from
        // then on.
        if (mClickedSegmentStart != null && mClickedSegmentEnd != null) {
            return new TimePeriod(mClickedSegmentStart, mClickedSegmentEnd);
        }
        return null;
    }

    @Override
    public CustomShiftDayInfo getCustomShiftDayInfo() {
        return mCustomShiftDayInfo;
    }

    private void loadOrganizationSettings(final OnDoneListener listener) {
        OrganizationSettingsManager.getInstance().getOrganizationSettings(new OrganizationSettingsManager.OrganizationSettingsManagerObserver() {
            @Override
            public void onOrganizationSettingsLoaded(OrgSettings organizationSettings) {
                // On failure the field is left unchanged, but the listener still runs. Callers
                // check the field for null instead.
                mCustomShiftOrganizationSettings = organizationSettings.getCustomShift();
                if (listener != null) {
                    listener.onDone();
                }
            }

            @Override
            public void onOrganizationSettingsLoadFailed(VolleyError volleyError) {
                Logger.w(TAG, "Failed to load organization settings");
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
    }

    /**
     * Loads initial data for first time showing of the whole screen
     *
     * @param createExtensionForCustomShift whether the screen was opened from a clicked segment
     */
    private void loadInitialDetailDataShiftRequest(final boolean createExtensionForCustomShift) {
        // The start time is not reset on the first load; the initial selection is kept.
        onExecuteGetDetailDataShiftRequest(false, () -> {
            if (createExtensionForCustomShift) {
                //Create this way new custom shift
                mCustomShiftBindable.resetToDefault();

                CustomShiftIntervalType intervalType = CustomShiftIntervalType.SHIFT;
                final CustomShiftDayInfo dayInfo = new CustomShiftDayInfo(intervalType);

                // Without detail data the editor still opens, with the SHIFT interval type.
                if (mCustomShiftBindable.getDetailDataShiftWrapper() != null) {
                    final ShiftAssignment shiftAssignment = mCustomShiftBindable.getDetailDataShiftWrapper().getShiftAssignment();
                    final CustomShiftRequestExtension extensionBefore = mCustomShiftBindable.getDetailDataShiftWrapper().getCustomShiftRequest().getExtensionBefore();
                    final CustomShiftRequestExtension extensionAfter = mCustomShiftBindable.getDetailDataShiftWrapper().getCustomShiftRequest().getExtensionAfter();
                    final CustomShiftRequest customShiftRequest = mCustomShiftBindable.getDetailDataShiftWrapper().getCustomShiftRequest();
                    // A gap takes priority over extensions when choosing the interval type.
                    final boolean hasGap = customShiftRequest != null && customShiftRequest.getGaps() != null && customShiftRequest.getGaps().size() > 0;
                    if (hasGap) {
                        intervalType = CustomShiftIntervalType.EXTENSION_IN_GAP;
                    } else if (extensionAfter != null && extensionBefore != null) {
                        // With both extensions present, the type is picked from which overtime id
                        // is non-zero. If both ids or neither are set, the type stays SHIFT.
                        if (shiftAssignment != null) {
                            int afterOTId = shiftAssignment.getOvertimeExtensionAfterId();
                            int beforeOTId = shiftAssignment.getOvertimeExtensionBeforeId();
                            if (afterOTId != 0 && beforeOTId == 0) {
                                //In case has only an after extension
                                intervalType = CustomShiftIntervalType.EXTENSION_BEFORE;
                            } else if (afterOTId == 0 && beforeOTId != 0) {
                                //In case has only an before extension
                                intervalType = CustomShiftIntervalType.EXTENSION_AFTER;
                            }
                        }
                    } else if (extensionBefore != null) {
                        intervalType = CustomShiftIntervalType.EXTENSION_BEFORE;
                    } else if (extensionAfter != null) {
                        intervalType = CustomShiftIntervalType.EXTENSION_AFTER;
                    } else {
                        // With no gap and no extension, the type comes from the day info loaded
                        // for the clicked segment.
                        intervalType = mCustomShiftDayInfo.getCustomShiftIntervalType();
                    }
                    hideProgress(true);
                    dayInfo.setCustomShiftIntervalType(intervalType);
                    createContentFragmentForNewRequest(dayInfo);
                } else {
                    hideProgress(true);
                    createContentFragmentForNewRequest(dayInfo);
                }
                // Notifies even when no wrapper arrived, so attached views reflect the reset
                // bindable.
                mCustomShiftBindable.notifyCustomShiftRequestChanged();
                return;
            }
            if (!mCustomShiftBindable.isNewCustomShift() && !mViewModel.getIsEditable()) {
                //Normal simple case, when is opened for existing shift/action
                hideProgress(true);
                proceedToShiftRequestShowing();
            } else {
                if (mCustomShiftBindable.isNewCustomShift()) {
                    //Creation case
                    mCustomShiftBindable.resetToDefault();
                    mCustomShiftBindable.notifyCustomShiftRequestChanged();
                } else {
                    //Custom shift or edit
                    final CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
                    final int appliedShiftID = customShiftRequest.getShiftID();
                    final int appliedActivityID = customShiftRequest.getActivityID();
                    // Zero shift and activity ids mean nothing was applied, so the editable form
                    // is reset with the flag set.
                    if (appliedShiftID == 0 && appliedActivityID == 0) {
                        mCustomShiftBindable.resetToDefault(true);
                        mCustomShiftBindable.notifyCustomShiftRequestChanged();
                    }
                }

                hideProgress(true);
                proceedToShiftRequestShowing();
            }
        });
    }

    /**
     * Decides which fragment to choose to start showing the data
     */
    private void proceedToShiftRequestShowing() {
        if (!mCustomShiftBindable.isNewCustomShift()) {
            createContentFragmentForExistingRequest();
        } else {
            // A new request always opens the editor with the SHIFT interval type.
            createContentFragmentForNewRequest(new CustomShiftDayInfo(CustomShiftIntervalType.SHIFT));
        }
    }

    private List<ICustomShiftRequestChangedListener> getDetailDataShiftRequestListeners() {
        if (mDetailDataShiftRequestListeners == null) {
            mDetailDataShiftRequestListeners = new ArrayList<>();
        }
        return mDetailDataShiftRequestListeners;
    }

    @Override
    public void addCustomShiftRequestChangedListener(ICustomShiftRequestChangedListener listener) {
        getDetailDataShiftRequestListeners().add(listener);
        // A listener registered after the detail data already arrived is notified at once, so it
        // does not wait for the next change.
        if (getCustomShiftBindable() != null && getCustomShiftBindable().getDetailDataShiftWrapper() != null) {
            listener.onCustomShiftRequestChanged();
        }
    }

    @Override
    public void removeCustomShiftRequestChangedListener(ICustomShiftRequestChangedListener listener) {
        getDetailDataShiftRequestListeners().remove(listener);
    }

    @Override
    public void onChangeRequestDetailsToEditableMode() {
        switchRequestDetailsMode();
    }

    private void showEditableRequestDetails() {
        if (mCustomShiftBindable != null && mCustomShiftBindable.getDetailDataShiftWrapper() != null) {
            // Extension values are adjusted before listeners are notified and before the editor
            // fragment is created, so it opens with the adjusted values.
            mCustomShiftBindable.enforceExtensionGapValuesIfNeeded();
            mCustomShiftBindable.extractExtensionsFromShiftAssignmentIfNeeded();
            mCustomShiftBindable.notifyCustomShiftRequestChanged();
        }
        mFragment = CreateCustomShiftMainFragment.newInstance(new CustomShiftDayInfo(CustomShiftIntervalType.SHIFT), mShiftAssignment);
        setFragment(mFragment);
        mViewModel.setEditMode(true);
    }

    private void showStaticRequestDetails() {
        mFragment = CustomShiftStaticFragment.newInstance();
        setFragment(mFragment);
        mViewModel.setEditMode(false);
    }

    private <T extends BaseCustomShiftFragment> void setFragment(final T fragment) {
        if (fragment == null) {
            return;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // commitAllowingStateLoss lets network callbacks swap fragments even after the state
            // was saved, without throwing. A transaction made at that point can be lost on
            // restore. replace keeps a single fragment in the container.
            fragmentManager.beginTransaction().replace(R.id.flCustomShiftContainer,
                    fragment, fragment.getFragmentManagerTag()).commitAllowingStateLoss();
        }
    }

    /**
     * Switches the mode from static to editable and vice versa, considering the current mode.
     */
    private void switchRequestDetailsMode() {
        // New requests have no static view to switch to.
        if (getCustomShiftBindable().isNewCustomShift()) {
            //If no request details can be switched at all, possibly an exception can raise due to null object
            return;
        }
        if (mFragment instanceof CreateCustomShiftMainFragment) {
            showStaticRequestDetails();
        } else if (mFragment instanceof CustomShiftStaticFragment) {
            showEditableRequestDetails();
        }
    }

    /**
     * A request can be sent when there is no shift assignment at all. Otherwise it needs a changed
     * shift or activity, an extension with a real id and no extra id, or a gap whose type and
     * activity are both non-zero and not the sentinel.
     */
    private boolean isRequestPossible() {
        boolean isRequestPossible = false;
        // Assumes the detail data wrapper is present. This is only reached from the editor after
        // detail data was loaded.
        final ShiftAssignment assignment = mCustomShiftBindable.getDetailDataShiftWrapper().getShiftAssignment();
        final boolean hasShiftAssignment = assignment != null;
        if (!hasShiftAssignment) {
            return true;
        }
        final CustomShiftRequest customShiftRequest = mCustomShiftBindable.getCustomShiftRequest();
        final CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
        final CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
        final CustomShiftGapExtension customShiftGapExtension;
        if (customShiftRequest.getGaps() != null && customShiftRequest.getGaps().size() > 0) {
            customShiftGapExtension = customShiftRequest.getGaps().iterator().next();
        } else {
            customShiftGapExtension = null;
        }
        boolean isFreeExtendedByBefore = false;
        if (extensionBefore != null) {
            final int beforeExtraId = extensionBefore.getExtraId();
            final boolean isFreeTimeExtensionBefore = extensionBefore.getId() != EMPTY_REQUEST_ID && beforeExtraId == 0;
            isFreeExtendedByBefore = isFreeTimeExtensionBefore;
        }

        boolean isFreeExtendedByAfter = false;
        if (extensionAfter != null) {
            final int afterExtraId = extensionAfter.getExtraId();
            final boolean isFreeTimeExtensionAfter = extensionAfter.getId() != EMPTY_REQUEST_ID && afterExtraId == 0;
            isFreeExtendedByAfter = isFreeTimeExtensionAfter;
        }

        boolean isFreeExtendedByGap = false;
        if (customShiftGapExtension != null) {
            final int activityID = customShiftGapExtension.getActivityID();
            final int typeId = customShiftGapExtension.getTypeId();
            final boolean isGapExtension = typeId != EMPTY_REQUEST_ID && activityID != EMPTY_REQUEST_ID && typeId != 0 && activityID != 0;
            isFreeExtendedByGap = isGapExtension;
        }
        boolean isShiftOrActivityChanged = mCustomShiftBindable.isInitialRequestChanged();
        isRequestPossible = isShiftOrActivityChanged || isFreeExtendedByAfter || isFreeExtendedByBefore || isFreeExtendedByGap;

        return isRequestPossible;
    }

    @Override
    public void onExecuteCreateCustomShift() {
        if (!isRequestPossible()) {
            //In case when there are no changes to be sent, just show an error alert
            showErrorOnFail(R.string.custom_shift_no_changes_error_messages);
        } else {
            showProgress();
            final CustomShiftBindable bindable = getCustomShiftBindable();
            // Zero ids are sent as null, so the request omits them.
            final Integer shiftId = bindable.getCustomShiftRequest().getShiftID() == 0 ? null : bindable.getCustomShiftRequest().getShiftID();
            final Integer activityId = bindable.getCustomShiftRequest().getActivityID() == 0 ? null : bindable.getCustomShiftRequest().getActivityID();
            final Date startTime = bindable.getStartTime();
            final CustomShiftRequestExtension extensionBefore = bindable.getCustomShiftRequest().getExtensionBefore();
            final CustomShiftRequestExtension extensionAfter = bindable.getCustomShiftRequest().getExtensionAfter();
            final CustomShiftGapExtension gapExtension;
            if (bindable.getCustomShiftRequest().getGaps() != null && bindable.getCustomShiftRequest().getGaps().size() > 0) {
                gapExtension = bindable.getCustomShiftRequest().getGaps().iterator().next();
            } else {
                gapExtension = null;
            }

            String shiftName = bindable.getShiftTypeName();
            String activityName = bindable.getShiftActivityName();
            mViewModel.reportAnalyticsCustomShiftSubmit(shiftName, activityName);
            // Extensions still carrying the sentinel id, and a gap without a start time, are sent
            // as null. Only the first gap of the set is used.
            CalbenoWFOHelper.createCustomShift(startTime, shiftId, activityId, bindable.getCustomShiftRequest().isOvertime(),
                    bindable.getComment(),
                    extensionBefore == null || extensionBefore.getId() == EMPTY_REQUEST_ID ? null : extensionBefore,
                    extensionAfter == null || extensionAfter.getId() == EMPTY_REQUEST_ID ? null : extensionAfter,
                    gapExtension == null || gapExtension.getStartTime() == null ? null : gapExtension,
                    new CustomShiftRequestListener() {
                        @Override
                        public void onResponseReceived(CustomShiftResponse response) {
                            if (response == null || response.getCustomShift() == null || response.getCustomShift().getCustomShiftRequest() == null) {
                                //In case the response is not valid
                                onErrorReceived(new VolleyError());
                            } else {
                                finishWithResult(response.getCustomShift().getCustomShiftRequest());
                            }
                        }

                        @Override
                        public void onErrorReceived(VolleyError volleyError) {
                            showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                        }

                        @Override
                        public void onDoneResponse(boolean success, boolean handled, VolleyError error) {
                            // Progress is hidden here for every outcome, after the success or
                            // error handler ran.
                            super.onDoneResponse(success, handled, error);
                            hideProgress(true);
                        }
                    });
        }
    }

    @Override
    public void onExecuteEditCustomShift() {
        showProgress();
        final CustomShiftBindable bindable = getCustomShiftBindable();
        final CustomShiftRequest customShiftRequest = bindable.getCustomShiftRequest();

        final int requestId = customShiftRequest.getId();
        final Integer shiftId = customShiftRequest.getShiftID() == 0 ? null : customShiftRequest.getShiftID();
        final Integer activityId = customShiftRequest.getActivityID() == 0 ? null : customShiftRequest.getActivityID();
        final Date startTime = bindable.getStartTime();

        CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
        // Extensions that are already scheduled or empty are left out of the edit call. Only new
        // extensions are sent.
        final boolean extensionBeforeExistsInDb = extensionBefore != null && bindable.isExtensionScheduledOrEmpty(extensionBefore);
        extensionBefore = extensionBefore != null && !extensionBeforeExistsInDb ? extensionBefore : null;

        CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
        final boolean extensionAfterExistsInDb = extensionAfter != null && bindable.isExtensionScheduledOrEmpty(extensionAfter);
        extensionAfter = extensionAfter != null && !extensionAfterExistsInDb ? extensionAfter : null;

        CustomShiftGapExtension gapExtension = null;
        if (bindable.getCustomShiftRequest().getGaps() != null && bindable.getCustomShiftRequest().getGaps().size() > 0) {
            gapExtension = bindable.getCustomShiftRequest().getGaps().iterator().next();
            gapExtension = gapExtension.getStartTime() != null ? gapExtension : null;
        }
        String shiftName = bindable.getShiftTypeName();
        String activityName = bindable.getShiftActivityName();
        mViewModel.reportAnalyticsCustomShiftSubmit(shiftName, activityName);

        CalbenoWFOHelper.editCustomShift(requestId, startTime, shiftId, activityId, bindable.getCustomShiftRequest().isOvertime(),
                bindable.getComment(), extensionBefore, extensionAfter, gapExtension,
                new CustomShiftRequestListener() {
                    @Override
                    public void onResponseReceived(CustomShiftResponse response) {
                        if (response == null || response.getCustomShift() == null || response.getCustomShift().getCustomShiftRequest() == null) {
                            //In case the response is not valid
                            onErrorReceived(new VolleyError("Didn't receive " + CustomShiftRequest.class.getSimpleName()));
                        } else {
                            final CustomShiftRequest createdRequest = response.getCustomShift().getCustomShiftRequest();
                            // The returned request is stored first, so the pre-15.2.8 path, which
                            // reads from the DB, can find it when the activity is recreated.
                            createOrUpdateCustomShiftRequestInDB(createdRequest);
                            recreateActivity(createdRequest.getId(), RESULT_OK);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError volleyError) {
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                    }

                    @Override
                    public void onDoneResponse(boolean success, boolean handled, VolleyError error) {
                        super.onDoneResponse(success, handled, error);
                        hideProgress(true);
                    }
                });
    }

    @Override
    public void onProcessCustomShiftAction(final BaseAction action, String comment) {
        CustomShiftRequest request = mCustomShiftBindable.getCustomShiftRequest();
        if (request == null) {
            //Nothing to process without a request
            return;
        }
        showProgress();
        CalbenoWFOHelper.processCustomShift(
                request.getId(),
                action,
                TextUtils.isEmpty(comment) ? "" : comment,
                new CustomShiftRequestListener() {
                    @Override
                    public void onResponseReceived(CustomShiftResponse response) {
                        if (response == null || response.getCustomShift() == null || response.getCustomShift().getCustomShiftRequest() == null) {
                            //In case the response is not valid
                            onErrorReceived(new VolleyError("Didn't receive " + CustomShiftRequest.class.getSimpleName()));
                        } else {
                            final CustomShiftRequest createdRequest = response.getCustomShift().getCustomShiftRequest();
                            createOrUpdateCustomShiftRequestInDB(createdRequest);
                            recreateActivity(createdRequest.getId(), RESULT_OK);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError volleyError) {
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                    }

                    @Override
                    public void onDoneResponse(boolean success, boolean handled, VolleyError error) {
                        super.onDoneResponse(success, handled, error);
                        hideProgress(true);
                        if (mViewModel != null) {
                            // The view model gets HTTP 200 on success, otherwise the status mapped
                            // from the error.
                            int status = success ? HttpsURLConnection.HTTP_OK : new VolleyErrorHelper(error).toHttpsStatus();
                            mViewModel.onProcessCustomShiftResponse(action, status);
                        }
                    }
                });
    }

    @Override
    public void onActionItemClick(final BaseAction clickedAction) {
        showDialogForClickedAction(clickedAction);
    }

    private void showDialogForClickedAction(final BaseAction clickedAction) {
        showActionDialog(this, clickedAction, new TrimmedOnTextEnteredListener() {
            @Override
            public void onTextInputDone(String inputText) {
                onProcessCustomShiftAction(clickedAction, inputText);
            }
        });
    }

    @Override
    public void onShowActionsDialog() {
        CustomShiftRequest request = mCustomShiftBindable.getCustomShiftRequest();
        if (request == null) {
            //Cannot proceed with absent data for a request
            return;
        }

        ActionChooserDialogFragment dialogFragment = ActionChooserDialogFragment.newInstance(request);
        final String dialogFragmentTag = ActionChooserDialogFragment.class.getSimpleName();
        dialogFragment.show(getSupportFragmentManager(), dialogFragmentTag);
    }

    @Override
    public OrgCustomShift onGetCustomShiftOrganizationSettings() {
        return mCustomShiftOrganizationSettings;
    }

    private void resetClickedSegmentIfNeeded() {
        if (mClickedSegmentEnd != null) {
            //Reset the segment, because we cannot be sure it applies to all next action
            mClickedSegmentEnd = null;
        }
        if (mLoadDataForSegment) {
            //Reset the flag in case a segment was used for data load
            mLoadDataForSegment = false;
        }
    }

    @Override
    public void onStartDateChanged() {
        showProgress(false);
        onExecuteGetDetailDataShiftRequest(true, () -> {
            resetClickedSegmentIfNeeded();
            // The reset runs after the new detail data is set, so defaults are based on the newly
            // selected day.
            getCustomShiftBindable().resetToDefault();
            hideProgress(true);
            notifyCustomShiftRequestListeners();
        });
    }

    @Override
    public void onCustomShiftRequestChanged() {
        notifyCustomShiftRequestListeners();
    }

    private void notifyCustomShiftRequestListeners() {
        // Listeners must not add or remove listeners from inside this callback. The ArrayList
        // iterator would throw ConcurrentModificationException.
        for (final ICustomShiftRequestChangedListener listener : getDetailDataShiftRequestListeners()) {
            listener.onCustomShiftRequestChanged();
        }
    }

    /**
     * Executes the data receive for start time and end  time for which a
     * custom shift request has been opened
     * <br>
     * The start and end time
     * can have different values based on several scenarios:
     * <li/> In case when the custom shift request is created based on a segment, the clicked
     * segment bounds are used
     * <li/> Otherwise the start time of the custom shift request is used without an end time
     *
     * @param resetSelectedStartTime in case the start time selected by the user should be reset to the beginning of the day
     * @param listener the {@link OnDoneListener} to notify of end of operation
     */
    private void onExecuteGetDetailDataShiftRequest(boolean resetSelectedStartTime, final OnDoneListener listener) {
        Date queryStartDate;
        Date queryEndDate = null;

        //initial condition - when the segment is clicked from start
        if (mLoadDataForSegment) {
            queryStartDate = mClickedSegmentStart;
        } else {
            queryStartDate = getCustomShiftBindable().getStartTime();
        }

        //In case a segment is clicked
        if (mLoadDataForSegment) {
            queryEndDate = mClickedSegmentEnd;
        }
        //In case the end of day time is passed, it is moved to the beginning of the next day
        if (queryEndDate != null && TimeHelper.isEndOfDay(queryEndDate)) {
            Calendar calendar = CalendarUtils.getCalendarFrom(queryEndDate);
            calendar.add(Calendar.MILLISECOND, 1);
            queryEndDate = CalendarUtils.getDateBeginOfDay(calendar.getTime());
        }

        if (mLoadDataForSegment) {
            mLoadDataForSegment = false;
        }

        // Without a start date nothing can be queried. Clearing the wrapper keeps stale detail
        // data from showing, and the listener still runs so the flow continues.
        if (queryStartDate == null) {
            //In case the query start date is not specified, we cannot load anything,
            //so clear the detail data.
            getCustomShiftBindable().setDetailDataShiftWrapper(null);

            if (listener != null) {
                listener.onDone();
            }
            return;
        }
        // The start time is reset after queryStartDate was captured, so this query still uses the
        // previously selected start. Only the bindable's value moves to the beginning of that day.
        if (resetSelectedStartTime) {
            final Date selectedStartTime = getCustomShiftBindable().getStartTime();
            getCustomShiftBindable().setStartTime(CalendarUtils.getDateBeginOfDay(selectedStartTime));
        }
        DataManager.getInstance().getCustomShiftDetailData(
                queryStartDate,
                queryEndDate, new DataManager.OnDataReceivedListener<DetailDataShiftWrapper>() {
                    @Override
                    public void onSuccess(List<DetailDataShiftWrapper> items, Object... optionalParams) {
                        DetailDataShiftWrapper customShiftWrapperToNotify = null;
                        if (items != null && items.size() > 0) {
                            // Only the first returned wrapper is used. An empty or null list
                            // clears the previous wrapper.
                            customShiftWrapperToNotify = items.get(0);
                            if (mViewModel != null) {
                                //Adjusts existing extensions without defined types
                                mViewModel.adjustExistingExtensionsWithoutTypeIfPresent(customShiftWrapperToNotify);
                            }
                        }
                        getCustomShiftBindable().setDetailDataShiftWrapper(customShiftWrapperToNotify);
                    }

                    @Override
                    public void onError(Exception volleyError) {
                        // Errors loading detail data show the message and then close the screen
                        // through the callback.
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage(), false, ()->finish());
                    }

                    @Override
                    public void onDone(boolean success, boolean handled, Exception error) {
                        // Runs for success and failure alike, so callers always continue their
                        // flow. After an error the wrapper keeps its earlier value, because
                        // onSuccess did not run.
                        if (listener != null) {
                            listener.onDone();
                        }
                    }
                }, true);

    }

}
