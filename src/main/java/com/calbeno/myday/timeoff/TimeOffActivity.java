/*
 * Drives a single time-off request screen. The static factories pack the start mode into intent
 * extras. loadDataAsynchronously reads them and starts four loads: the request by id, employee
 * time-off info, the time-off summary and shifts. Each load reports through onAnyRequestFinished,
 * which counts down a shared counter. When the counter reaches zero, onDataLoaded builds a
 * TimeOffRequestBindable from the intent request, the network request or a new one, and shows the
 * matching fragment. The fragments then call the create, update and act-on methods, which show
 * progress, call CalbenoWFOHelper, finish with RESULT_OK on success and report the HTTP status to
 * the view model.
 */
package com.calbeno.myday.timeoff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alamkanak.weekview.WeekViewEvent;
import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.action.ActionChooserDialogFragment;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityTimeOffBinding;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.timeoff.fragment.BaseTimeOffRequestFragment;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffFragment;
import com.calbeno.myday.timeoff.fragment.NonEditableTimeOffFragment;
import com.calbeno.myday.timeoff.fragment.PendingTimeOffFragment;
import com.calbeno.myday.timeoff.listener.IActionChooserDialogClickListener;
import com.calbeno.myday.timeoff.manager.TimeOffActionHelper;
import com.calbeno.myday.timeoff.manager.TimeOffDataManager;
import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.listener.EmployeeTimeOffInfoListener;
import com.calbeno.verintsdk.listener.SummaryResponseListener;
import com.calbeno.verintsdk.listener.TimeOffRequestListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.EmployeeTimeOffInfoResponse;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.summarie.SummaryResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hosts the time-off screen. It picks one of three fragments (create, pending or non-editable)
 * only after all NUMBER_OF_REQUESTS loads have reported back, and it routes the create, update and
 * act-on calls from those fragments to CalbenoWFOHelper.
 */
public class TimeOffActivity extends BaseActivity implements TimeOffViewModel.TimeOffRequestDataListener,
        IActionChooserDialogClickListener, BaseTimeOffRequestFragment.ITimeOffRequestCallback {

    /**
     * Intent extra keys written by the newStartIntent factories and read by processIntent; a key
     * changed in only one of those places makes processIntent fall back to its default for that
     * extra.
     */
    private static final String EXTRA_TIME_OFF_REQUEST = "extra_time_off_request";
    private static final String EXTRA_TIME_OFF_REQUEST_ID = "extra_time_off_request_id";
    private static final String EXTRA_IS_FROM_CALENDAR = "extra_from_calendar";
    private static final String EXTRA_START_DATE = "extra_start_date";
    private static final String EXTRA_END_DATE = "extra_end_date";
    private static final String EXTRA_CLICKED_TIME_OFF_SUB_TYPE = "extra_clicked_to_sub_type";
    /**
     * Default for a missing request id; executeTimeOffRequestLoading treats it, and 0, as nothing
     * to load, and getRequestFromDataBase returns null for it.
     */
    private static final int NO_ID = -1;
    /**
     * Must match the number of loads started in loadDataAsynchronously, since onDataLoaded runs
     * only when this many onAnyRequestFinished calls have come in; each load also reports on its
     * skip path.
     */
    private static final int NUMBER_OF_REQUESTS = 4;

    /**
     * Bundle key under which onSaveInstanceState stores the bindable and
     * onManualRestoreInstanceState reads it back.
     */
    public static final String EXTRA_TIME_OFF_BINDABLE = "extra_time_off_bindable";

    /**
     * Counts down from NUMBER_OF_REQUESTS as loads report; atomic so that decrements from separate
     * callbacks are not lost.
     */
    private AtomicInteger mResponseCounter = new AtomicInteger(NUMBER_OF_REQUESTS);

    /**
     * Opens the screen for a request already in hand; onDataLoaded prefers this request over one
     * loaded by id.
     */
    public static Intent newStartIntent(Context context, MyTimeOffRequest timeOffRequest) {
        Intent intent = new Intent(context, TimeOffActivity.class);
        intent.putExtra(EXTRA_TIME_OFF_REQUEST, timeOffRequest);
        return intent;
    }

    /**
     * Opens the screen by request id, fetched through DataManager. An id of NO_ID or 0 skips the
     * fetch, and with no request in the intent the create fragment opens.
     */
    public static Intent newStartIntent(Context context, int timeOffRequestId) {
        Intent intent = new Intent(context, TimeOffActivity.class);
        intent.putExtra(EXTRA_TIME_OFF_REQUEST_ID, timeOffRequestId);
        return intent;
    }

    /**
     * Create mode from a calendar tap: only the flag and start time are passed, so mEndTime
     * reaches the view model as null.
     */
    public static Intent newStartIntent(Context context, boolean fromCalendar, Date startTime) {
        Intent intent = new Intent(context, TimeOffActivity.class);
        intent.putExtra(EXTRA_IS_FROM_CALENDAR, fromCalendar);
        intent.putExtra(EXTRA_START_DATE, startTime);
        return intent;
    }

    /**
     * Create mode for a clicked slot: fromCalendar is forced false, and the sub type is kept so
     * that onDataLoaded can move voluntary time off to the top for the net-staffing pool type.
     */
    public static Intent newStartIntent(Context context, WeekViewEvent.EventType.SubType timeOffRequestSubType, Date startTime, Date endTime) {
        Intent intent = new Intent(context, TimeOffActivity.class);
        intent.putExtra(EXTRA_IS_FROM_CALENDAR, false);
        intent.putExtra(EXTRA_START_DATE, startTime);
        intent.putExtra(EXTRA_END_DATE, endTime);
        intent.putExtra(EXTRA_CLICKED_TIME_OFF_SUB_TYPE, timeOffRequestSubType);
        return intent;
    }

    private MyTimeOffRequest mTimeOffRequestFromIntent;
    private int mTimeOffRequestId;

    /**
     * Set only by a successful load by id, and used only when the intent carried no request.
     */
    private MyTimeOffRequest mTimeOffRequestFromNetwork;
    private boolean mFromCalendar;
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Filled by executeShiftsRequest and passed to newTimeOffRequestBindable in create mode;
     * cleared and refilled in place rather than replaced.
     */
    private List<Shift> mShiftsForNextPeriod = new ArrayList<>();

    private WeekViewEvent.EventType.SubType mTimeOffSubType;

    private TimeOffViewModel mViewModel;
    private ActivityTimeOffBinding mBinding;
    /**
     * Chosen in onDataLoaded; after a state restore that skips loading it stays null, so
     * getFragment returns null.
     */
    private BaseTimeOffRequestFragment mFragment;

    /**
     * The request being shown or edited; saved across recreation and handed to the fragments
     * through getTimeOffRequestBindable.
     */
    private TimeOffRequestBindable mTimeOffRequestBindable;

    /**
     * Every extra has a default when absent: request id NO_ID, fromCalendar true, and null for the
     * request, dates and sub type. So the id and request factories both leave fromCalendar true.
     */
    private void processIntent(Intent intent) {
        mTimeOffRequestFromIntent = intent.getParcelableExtra(EXTRA_TIME_OFF_REQUEST);
        mTimeOffRequestId = intent.getIntExtra(EXTRA_TIME_OFF_REQUEST_ID, NO_ID);
        mFromCalendar = intent.getBooleanExtra(EXTRA_IS_FROM_CALENDAR, true);
        mStartTime = (Date) intent.getSerializableExtra(EXTRA_START_DATE);
        mEndTime = (Date) intent.getSerializableExtra(EXTRA_END_DATE);
        mTimeOffSubType = (WeekViewEvent.EventType.SubType) intent.getSerializableExtra(EXTRA_CLICKED_TIME_OFF_SUB_TYPE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restoring before super.onCreate sets the bindable before any saved fragments are
        // recreated, since they may ask for it through getTimeOffRequestBindable.
        onManualRestoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);

        View view = getContainerContent();

        mBinding = DataBindingUtil.bind(view);

        // The activity is passed as the TimeOffRequestDataListener the view model reports to.
        mViewModel = new TimeOffViewModel(this);

        // Loads and reads the intent on first creation, or when no bindable was restored. On
        // recreation with a restored bindable the restored fragment and bindable are reused instead.
        if (savedInstanceState == null || mTimeOffRequestBindable == null) {
            loadDataAsynchronously();
        }

    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_time_off;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored value may be null if loading had not finished; restoring that null makes
        // onCreate load everything again.
        outState.putParcelable(EXTRA_TIME_OFF_BINDABLE, mTimeOffRequestBindable);
    }

    private void onManualRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_TIME_OFF_BINDABLE)) {
            mTimeOffRequestBindable = savedInstanceState.getParcelable(EXTRA_TIME_OFF_BINDABLE);
        }
    }

    @Override
    protected void onDestroy() {
        if(mViewModel != null) {
            mViewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCancel() {
        // A cancel from a fragment behaves like the back button.
        onBackPressed();
    }

    /**
     * Lets the caller know a request was created, updated or acted on; each success callback calls
     * it before notifying the view model.
     */
    protected void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public TimeOffRequestBindable getTimeOffRequestBindable() {
        return mTimeOffRequestBindable;
    }

    @Override
    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * Replaces whatever is in container_time_off_content under the shared tag.
     * commitAllowingStateLoss lets this run from a network callback that arrives after
     * onSaveInstanceState, though such a change is then not kept in the saved state.
     */
    private void setFragment(BaseTimeOffRequestFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {

            fm.beginTransaction()
                    .replace(
                            R.id.container_time_off_content,
                            fragment,
                            BaseTimeOffRequestFragment.getFragmentManagerTag()
                    )
                    .commitAllowingStateLoss();
        }
    }

    private MyTimeOffRequest getRequestFromIntent() {
        return mTimeOffRequestFromIntent;
    }

    /**
     * Looks up a request in the local database, returning null for a null id, NO_ID, or a
     * SQLException, which is logged.
     */
    private MyTimeOffRequest getRequestFromDataBase(Integer id) {
        if (id != null && NO_ID != id) {
            try {
                return DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoFindById(id);
            } catch (SQLException e) {
                Logger.w(Utils.getMethodName(), "Failed to get data from DB");
                return null;
            }
        }
        return null;
    }

    /**
     * The intent must be read before the loads start, because the id, calendar flag and dates it
     * sets feed executeTimeOffRequestLoading and executeShiftsRequest.
     */
    private void loadDataAsynchronously() {
        final boolean showProgressCancelDialog = false;
        showProgress(showProgressCancelDialog);

        processIntent(getIntent());

        executeTimeOffRequestLoading();

        executeEmployeeTimeOffInfoRequest();

        executeTimeOffSummaryRequest();

        executeShiftsRequest();
    }

    /**
     * The intent request wins over the network one. An existing request opens the pending fragment
     * if TimeOffActionHelper finds it editable, and the non-editable one otherwise. With no
     * request, a new bindable is built from the intent dates and the loaded shifts, and the create
     * fragment opens.
     */
    private void onDataLoaded() {

        MyTimeOffRequest existingRequest = getRequestFromIntent();

        if (existingRequest == null) {
            existingRequest = mTimeOffRequestFromNetwork;
        }

        if (existingRequest != null) {
            // The end time goes through checkAndPrepareEndDateIsMidnight before binding, so the
            // fragments see the adjusted value.
            existingRequest.setEndTime(MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(existingRequest.getEndTime()));
            mTimeOffRequestBindable =
                    new TimeOffRequestBindable(existingRequest, mViewModel.getOrganizationDebitType());

            TimeOffActionHelper actionHelper = new TimeOffActionHelper(mTimeOffRequestBindable.getTimeOffRequest());

            if (actionHelper.isEditable()) {
                mFragment = PendingTimeOffFragment.newInstance();
            } else {
                mFragment = NonEditableTimeOffFragment.newInstance();
            }
        } else {
            mTimeOffRequestBindable = mViewModel.newTimeOffRequestBindable(mFromCalendar,
                    mStartTime, mEndTime, mShiftsForNextPeriod, mViewModel.getOrganizationDebitType());

            // True only for the net-staffing pool sub type; a null sub type, set by every factory
            // except the slot one, gives false.
            boolean isNetStaffing = WeekViewEvent.EventType.SubType.INTERVAL_TIME_OF_POOL_TIME_OFF_FROM_NET_STAFFING == mTimeOffSubType;

            mTimeOffRequestBindable.setMoveVoluntaryTimeOffTop(isNetStaffing);
            mFragment = CreateTimeOffFragment.newInstance();
        }

        mBinding.setTimeOffViewModel(mViewModel);
        if (mFragment != null) {
            setFragment(mFragment);
        }
        hideProgress();
    }

    /**
     * Example: starting at 4, the fourth report brings the counter to 0. It is then reset to 4,
     * and the screen is built unless the activity was destroyed while loading, in which case the
     * results are dropped.
     */
    private void onAnyRequestFinished() {
        int numberOfFinishedRequests = mResponseCounter.decrementAndGet();

        if (numberOfFinishedRequests == 0) {
            mResponseCounter.set(NUMBER_OF_REQUESTS);

            if (!isDestroyed()) {
                onDataLoaded();
                hideProgress();
            }
        }
    }

    private void executeTimeOffRequestLoading() {
        // Zero counts as no id. Skip paths must still report, or the counter never reaches zero
        // and the progress stays up.
        if (mTimeOffRequestId == NO_ID || mTimeOffRequestId == 0) {
            // nothing to load
            onAnyRequestFinished();
            return;
        }
        DataManager.getInstance().getTimeOffRequestById(mTimeOffRequestId, new TimeOffRequestListener() {
            @Override
            public void onResponseReceived(TimeOffRequestResponse response) {
                // An empty or failed response still counts as finished; mTimeOffRequestFromNetwork
                // stays null and onDataLoaded uses create mode unless the intent carried a
                // request.
                if (response != null && response.getTimeOffRequest() != null) {
                    mTimeOffRequestFromNetwork = response.getTimeOffRequest();
                }
                onAnyRequestFinished();
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                onAnyRequestFinished();
            }
        });
    }

    private void executeEmployeeTimeOffInfoRequest() {
        // Completion is counted in onDoneResponse, not in the response or error callbacks. The
        // data goes to the TimeOffDataManager singleton rather than to a field here.
        CalbenoWFOHelper.getEmployeeTimeOffInfo(new EmployeeTimeOffInfoListener() {
            @Override
            public void onErrorReceived(VolleyError volleyError) {

            }

            @Override
            public void onDoneResponse(boolean doneWithErrors, boolean anyCallbackCalled, VolleyError volleyError) {
                onAnyRequestFinished();
            }

            @Override
            public void onResponseReceived(EmployeeTimeOffInfoResponse response) {
                if (response != null && response.getTimeOffData() != null) {
                    TimeOffDataManager.getInstance().setTimeOffData(response.getTimeOffData());
                }
            }
        });
    }

    private void executeTimeOffSummaryRequest() {
        // Without the personal time-off summary privilege the load is skipped but still counted.
        if (!PrivilegeHelper.isViewPersonalTimeOffSummaryGranted()) {
            onAnyRequestFinished();
            return;
        }

        DataManager.getInstance().getSummary(new SummaryResponseListener() {
            @Override
            public void onErrorReceived(VolleyError error) {
            }

            @Override
            public void onDoneResponse(boolean doneWithErrors, boolean anyCallbackCalled, VolleyError volleyError) {
                super.onDoneResponse(doneWithErrors, anyCallbackCalled, volleyError);
                onAnyRequestFinished();
            }

            @Override
            public void onResponseReceived(SummaryResponse response) {
                if (response != null && response.getSummaryWrapper() != null && response.getSummaryWrapper().getTimeOff() != null) {
                    TimeOffDataManager.getInstance().setTimeOff(response.getSummaryWrapper().getTimeOff());
                }
            }
        });
    }

    private void executeShiftsRequest() {

        // A null period means no shifts are to be loaded, so the load counts as done at once.
        TimePeriod period = mViewModel.getShiftsPeriodForLoading(mFromCalendar, mStartTime, mEndTime);

        if (period == null) {
            onAnyRequestFinished();
            return;
        }

        Date startDate = period.getStart();
        Date endDate = period.getEnd();

        DataManager.getInstance().getShifts(startDate, endDate, new DataManager.OnDataReceivedListener<Shift>() {
            @Override
            public void onSuccess(List<Shift> shiftList, Object... params) {
                mShiftsForNextPeriod.clear();
                // A null list is stored as empty, so shifts from an earlier success do not remain.
                mShiftsForNextPeriod.addAll(shiftList != null ? shiftList : Collections.emptyList());
            }

            @Override
            public void onError(Exception exception) {
                // The error is shown here, but the count happens in onDone, so loading still
                // completes and create mode gets no shifts.
                showErrorOnFail(exception, getString(R.string.error_dialog_message_default), null);
            }

            @Override
            public void onDone(boolean doneWithErrors, boolean anyCallbackCalled, Exception exception) {
                onAnyRequestFinished();
            }
        });
    }

    @Override
    public void onShowActionsDialog() {
        // Relies on the bindable from onDataLoaded or state restore; the dialog opens only when it
        // wraps a request.
        TimeOffRequestBindable bindable = mTimeOffRequestBindable;
        MyTimeOffRequest request = bindable.getTimeOffRequest();

        if (request != null) {
            String tag = ActionChooserDialogFragment.class.getSimpleName();
            ActionChooserDialogFragment
                    .newInstance(request)
                    .show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void onActionItemClick(BaseAction clickedAction) {
        // An action picked in ActionChooserDialogFragment goes through the same act-on flow, with
        // the current bindable.
        onExecuteTimeOffRequestActOn(getTimeOffRequestBindable(), clickedAction);
    }

    private void showIncorrectStartEndDatesDialog() {
        DialogHelper.getInstance().showDialog(this, getString(R.string.error), getString(R.string.message_start_time_bigger_or_equal_end_time_error),
                false, getString(android.R.string.ok), null);
    }

    /**
     * Both times must be set and the end strictly after the start: 09:00 to 09:00 is rejected, as
     * is a null bindable.
     */
    private boolean isBindableStartEndTimesValid(TimeOffRequestBindable bindable) {
        if ((bindable != null) &&
                (bindable.getStartTime() != null) &&
                (bindable.getEndTime() != null)) {
            return bindable.getEndTime().after(bindable.getStartTime());
        }
        return false;
    }

    @Override
    public void onExecuteTimeOffRequestCreate(final TimeOffRequestBindable b) {

        if (!isBindableStartEndTimesValid(b)) {
            showIncorrectStartEndDatesDialog();
            return;
        }
        //validate waitlist expiration date
        Date now = new Date();
        Date waitlistExpirationDate = b.getWaitListExpiration();
        // The expiration is checked only when adding to the waitlist; a time before now stops the
        // request before progress is shown.
        if (b.isAddToWaitList() && waitlistExpirationDate.before(now)) {
            showErrorOnFail(StringUtils.getStringFromRes(R.string.time_off_waitlist_expiration_time_in_past_error_message));
            return;
        }

        // -1 is sent as the activity id when no activity is selected.
        int activityId = b.getActivity() != null ? b.getActivity().getActivityId() : -1;
        final boolean showProgressCancelDialog = false;

        showProgress(showProgressCancelDialog);

        // Null or empty comments are sent as an empty string.
        CalbenoWFOHelper.createTimeOffRequest(activityId, b.getRequestDebitType(), b.getStartTime(), b.getEndTime(),
                TextUtils.isEmpty(b.getComment()) ? "" : b.getComment(),
                b.isAddToWaitList(), b.getWaitListExpiration(),
                new TimeOffRequestListener() {
                    @Override
                    public void onResponseReceived(TimeOffRequestResponse timeOffRequestResponse) {
                        // Success sets the result and calls finish before reporting status 200;
                        // finish does not interrupt this callback, so the report still runs.
                        finishWithResult();
                        if (mViewModel != null) {
                            mViewModel.onTimeOffCreateResponseResult(b, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError volleyError) {
                        // On failure the screen stays open with the error shown, and the status
                        // reported is the one VolleyErrorHelper derives from the error.
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                        if (mViewModel != null) {
                            mViewModel.onTimeOffCreateResponseResult(b, new VolleyErrorHelper(volleyError).toHttpsStatus());
                        }
                    }

                    @Override
                    public void onDoneResponse(boolean doneWithErrors, boolean anyCallbackCalled, VolleyError volleyError) {
                        // Progress is hidden here whether the call succeeded or failed.
                        hideProgress();
                    }
                });
    }

    @Override
    public void onExecuteTimeOffRequestUpdate(final TimeOffRequestBindable b) {

        if (!isBindableStartEndTimesValid(b)) {
            showIncorrectStartEndDatesDialog();
            return;
        }

        final boolean showProgressCancelDialog = false;
        showProgress(showProgressCancelDialog);
        // The request id comes from the bound request, so update needs an existing request. Unlike
        // create, no waitlist expiration check runs here.
        CalbenoWFOHelper.updateTimeOffRequest(b.getTimeOffRequest().getTimeOfRequestId(), b.getActivity() != null ? b.getActivity().getActivityId() : -1,
                b.getRequestDebitType(), b.getStartTime(), b.getEndTime(),
                TextUtils.isEmpty(b.getComment()) ? "" : b.getComment(),
                b.isAddToWaitList(), b.getWaitListExpiration(),
                new TimeOffRequestListener() {
                    @Override
                    public void onResponseReceived(TimeOffRequestResponse response) {

                        ToastUtils.show("TimeOff is updated!");
                        finishWithResult();
                        if (mViewModel != null) {
                            mViewModel.onTimeOffUpdateResponseResult(b, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError volleyError) {
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                        if (mViewModel != null) {
                            mViewModel.onTimeOffUpdateResponseResult(b, new VolleyErrorHelper(volleyError).toHttpsStatus());
                        }
                    }

                    @Override
                    public void onDoneResponse(boolean doneWithErrors, boolean anyCallbackCalled, VolleyError volleyError) {
                        hideProgress();
                    }
                });
    }

    @Override
    public void onExecuteTimeOffRequestActOn(final TimeOffRequestBindable b, final BaseAction action) {
        // The action dialog collects a comment first; the request is sent only from
        // onTextInputDone, with that comment.
        showActionDialog(TimeOffActivity.this, action, new TrimmedOnTextEnteredListener() {
            @Override
            public void onTextInputDone(String comments) {
                processActOnRequest(b, action, comments);
            }
        });
    }

    private void processActOnRequest(TimeOffRequestBindable b, final BaseAction action, String comment) {
        // Uses the no-argument showProgress, unlike create and update, which pass false.
        showProgress();

        CalbenoWFOHelper.actOnTimeOffRequest(b.getTimeOffRequest().getTimeOfRequestId(),
                TextUtils.isEmpty(comment) ? "" : comment,
                action,
                new TimeOffRequestListener() {
                    @Override
                    public void onResponseReceived(TimeOffRequestResponse timeOffRequestResponse) {
                        finishWithResult();
                        // The view model is told only when there is an action to report.
                        if (mViewModel != null && action != null) {
                            mViewModel.onTimeOffActResponse(action, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError volleyError) {
                        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
                        if (mViewModel != null && action != null) {
                            mViewModel.onTimeOffActResponse(action, new VolleyErrorHelper(volleyError).toHttpsStatus());
                        }
                    }

                    @Override
                    public void onDoneResponse(boolean doneWithErrors, boolean anyCallbackCalled, VolleyError error) {
                        hideProgress();
                    }
                }
        );
    }

    /**
     * Callback contract for receiving a loaded MyTimeOffRequest.
     */
    public interface OnTimeOffRequestLoadedListener {
        void onTimeOffRequestLoaded(MyTimeOffRequest myTimeOffRequest);
    }

}
