/*
 * Holds the editable state of a swap request update: respond-by date and time, comment, and
 * negotiation flag. At construction it finds the earliest SHIFT item's start, then seeds a single
 * respond-by Calendar from the user's item expiration (negotiation) or the request expiration.
 * That Calendar backs both a date and a time display model. Each picker result changes the
 * Calendar, refreshes both display models and revalidates, which enables Save only when the time
 * lies between now and the earliest shift. Saving sends an edit through CalbenoWFOHelper,
 * re-fetches the request by id, and reports progress, errors, the refreshed entity and navigation
 * through LiveData the fragment observes.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.SwapDateTimeViewModel;
import com.calbeno.myday.swapnew.misc.SwapRequestHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class SwapRequestUpdateVM extends BaseViewModel {

    private SwapRequestEntity mSwapRequestEntity;
    private int mUserId;

    private SwapRequestHelper mSwapRequestHelper;

    /**
     * Single source of truth for the respond-by instant. The date and time display models only
     * receive copies of its value.
     */
    private Calendar mRespondByDate;

    private SwapDateTimeViewModel mRespondByDateViewModel;
    private SwapDateTimeViewModel mRespondByTimeViewModel;

    /**
     * Start of the earliest SHIFT item in the request. It is the upper bound for the respond-by
     * time and the latest day the date picker allows.
     */
    private Date mEarliestShiftDate;
    /**
     * True when the earliest shift belongs to the current user. It decides which error text names
     * the shift owner.
     */
    private boolean mFirstShiftMine;
    private boolean mSaveButtonEnabled;

    private boolean mNegotiation;
    private String mComment;

    private MutableLiveData<SwapRequestEntity> mUpdatedRequestResult;
    private MutableLiveData<String> mErrorText;
    private MutableLiveData<SwapRequestUpdateVMState> mState;

    public SwapRequestUpdateVM(@NonNull SwapRequestEntity swapRequestEntity, int userId) {
        mSwapRequestEntity = swapRequestEntity;
        mUserId = userId;

        // getUserSwapItem may return null, so the negotiation flag stays false unless the user's
        // own item exists.
        mSwapRequestHelper = new SwapRequestHelper(swapRequestEntity);

        ShiftSwapItemEntity userSwapItem = mSwapRequestHelper.getUserSwapItem();
        if (userSwapItem != null) {
            mNegotiation = userSwapItem.isNegotiation();
        }

        // A comment is preloaded only for requests in NEGOTIATION. Other statuses start with an
        // empty editor.
        mComment = mSwapRequestEntity.getRequestStatusCode() == MyRequestStatusCode.NEGOTIATION ?
                mSwapRequestEntity.getNegotiationComment() : null;

        // Must run before initRespondByDate, which reads mEarliestShiftDate for the date-enabled
        // check and for validation.
        initEarliestShiftDate();

        initRespondByDate();
    }

    /**
     * Lazily created so the fragment and the internal setters always share one LiveData instance.
     */
    protected MutableLiveData<String> getErrorText() {
        if (mErrorText == null) {
            mErrorText = new MutableLiveData<>();
        }
        return mErrorText;
    }

    protected MutableLiveData<SwapRequestEntity> getUpdatedRequestResult() {
        if (mUpdatedRequestResult == null) {
            mUpdatedRequestResult = new MutableLiveData<>();
        }
        return mUpdatedRequestResult;
    }

    public MutableLiveData<SwapRequestUpdateVMState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    @Bindable
    public SwapDateTimeViewModel getRespondByDateViewModel() {
        return mRespondByDateViewModel;
    }

    @Bindable
    public SwapDateTimeViewModel getRespondByTimeViewModel() {
        return mRespondByTimeViewModel;
    }

    @Bindable
    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
        notifyPropertyChanged(BR.comment);
    }

    @Bindable
    public boolean isSaveEnabled() {
        return mSaveButtonEnabled;
    }

    @Bindable
    public boolean isSubmitToManagerVisible() {
        // Submit-to-manager controls only apply while the request is in negotiation.
        boolean visible = MyRequestStatusCode.NEGOTIATION == mSwapRequestEntity.getRequestStatusCode();
        return visible;
    }

    @Bindable
    public boolean isNegotiation() {
        return mNegotiation;
    }

    public void setNegotiation(boolean negotiation) {
        this.mNegotiation = negotiation;
    }

    public void onExpirationDateClicked() {
        setState(SwapRequestUpdateVMState.ON_PROCEED_TO_EXPIRATION_DATE_PICKER);
    }

    public void onExpirationTimeClicked() {
        setState(SwapRequestUpdateVMState.ON_PROCEED_TO_EXPIRATION_TIME_PICKER);
    }

    /**
     * Calendar.set keeps the current hour and minute. For example, with the shift starting on the
     * 10th at 09:00 and the respond-by at 14:00 on the 8th, picking the 10th gives 10th 14:00.
     */
    public void setRespondByDate(int year, int month, int dayOfMonth) {
        mRespondByDate.set(year, month, dayOfMonth);

        // In that example 10th 14:00 is after 09:00, so it is clamped to exactly 10th 09:00. That
        // is not after the shift, so it passes the first validation check.
        if (mRespondByDate.getTime().after(mEarliestShiftDate)) {
            //Expiration date should be before shift, so force set it to earliest shift date
            mRespondByDate.setTimeInMillis(mEarliestShiftDate.getTime());
        }

        updateRespondByViewModel();
    }

    /**
     * Only the time changes, with no clamping. A time past the shift start is instead reported by
     * validateRespondBy and disables Save.
     */
    public void setRespondByTime(int hours, int minutes) {
        mRespondByDate.set(Calendar.HOUR_OF_DAY, hours);
        mRespondByDate.set(Calendar.MINUTE, minutes);
        updateRespondByViewModel();
    }

    /**
     * Start of today, so the date picker still allows today itself. Past times on today are caught
     * by validation.
     */
    public Date getMinRespondByDate() {
        return CalendarUtils.getDateBeginOfDay(new Date());
    }

    public Date getMaxRespondByDate() {
        return CalendarUtils.getDateBeginOfDay(mEarliestShiftDate);
    }

    private void setSaveEnabled(boolean enabled) {
        mSaveButtonEnabled = enabled;
        notifyPropertyChanged(BR.saveEnabled);
    }

    /**
     * Both display models get the same instant, then validation runs before the bindings are
     * notified, so the UI shows the matching error and Save state together.
     */
    private void updateRespondByViewModel() {
        Date date = mRespondByDate.getTime();
        mRespondByDateViewModel.setDate(date);
        mRespondByTimeViewModel.setDate(date);
        validateRespondBy();

        notifyPropertyChanged(BR.respondByDateViewModel);
        notifyPropertyChanged(BR.respondByTimeViewModel);
    }

    /**
     * The allowed range is from now up to and including the earliest shift start. Errors are
     * always shown on the time field, even when only the date changed.
     */
    private void validateRespondBy() {
        Date now = new Date();
        boolean enabled = true;

        if (mRespondByDate.getTime().after(mEarliestShiftDate)) {
            String error;
            if (mFirstShiftMine) {
                error = mResources.getString(R.string.respond_by_error_for_my_shift,
                        DateTimeHelper.getInstance().toDateTime(mEarliestShiftDate, DateFormat.SHORT, DateFormat.SHORT));
            } else {
                ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
                // Falls back to an empty name when no peer item exists, so the message still
                // formats.
                String peerName = peerSwapItem != null ? peerSwapItem.getEmployeeName() : "";
                error = mResources.getString(R.string.respond_by_error_for_peer_shift,
                        peerName,
                        DateTimeHelper.getInstance().toDateTime(mEarliestShiftDate, DateFormat.SHORT, DateFormat.SHORT));
            }

            mRespondByTimeViewModel.setError(error);
            enabled = false;
        } else if (mRespondByDate.getTime().before(now)) {
            String error = mResources.getString(R.string.respond_by_error_before_now);
            mRespondByTimeViewModel.setError(error);
            enabled = false;
        } else {
            //We are fine, so reset error
            mRespondByTimeViewModel.setError(null);
        }
        // Save is enabled only in the final branch, when neither check fails.
        setSaveEnabled(enabled);
    }

    private void initRespondByDate() {
        // In NEGOTIATION the deadline comes from the user's own swap item. Every other status,
        // listed or not, uses the request-level expiration.
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case NEGOTIATION:
                mRespondByDate = CalendarUtils.getCalendarFrom(mSwapRequestHelper.getUserSwapItem().getExpirationDate());
                break;
            case PENDING:
            case ESCALATED:
            default:
                mRespondByDate = CalendarUtils.getCalendarFrom(mSwapRequestEntity.getExpiration());
        }

        mRespondByDateViewModel = new SwapDateTimeViewModel(mRespondByDate.getTime(), SwapDateTimeViewModel.Format.DATE);
        mRespondByDateViewModel.setVisible(true);
        mRespondByDateViewModel.setTitle(mResources.getString(R.string.respond_by_date));
        // When the earliest shift is today there is no other day to pick, so only the time stays
        // editable.
        mRespondByDateViewModel.setEnabled(!CalendarUtils.isSameDay(new Date(), mEarliestShiftDate));

        mRespondByTimeViewModel = new SwapDateTimeViewModel(mRespondByDate.getTime(), SwapDateTimeViewModel.Format.TIME);
        mRespondByTimeViewModel.setVisible(true);
        mRespondByTimeViewModel.setTitle(mResources.getString(R.string.respond_by_time));

        // Run at construction so an initially invalid deadline shows its error and leaves Save
        // disabled before any user edit.
        validateRespondBy();
    }

    private void initEarliestShiftDate() {
        for (ShiftSwapItemEntity entity : mSwapRequestEntity.getItemCollection()) {
            if (entity.getShiftType() == ShiftType.SHIFT) {
                // Only SHIFT items count. Because the comparison is strictly after, the first of
                // equal start times wins, and mFirstShiftMine follows that item's owner.
                if (mEarliestShiftDate == null || mEarliestShiftDate.after(entity.getStartDate())) {
                    mEarliestShiftDate = entity.getStartDate();
                    mFirstShiftMine = entity.getEmployeeId() == mUserId;
                }
            }
        }
    }

    /**
     * Other statuses get an empty label.
     */
    @Bindable
    public String getRespondByExpirationLabel() {
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case NEGOTIATION:
                return mResources.getString(R.string.submit_request_to_manager);
            case PENDING:
            case ESCALATED:
                return mResources.getString(R.string.request_expiration);
            default:
                break;
        }
        return "";
    }

    public boolean isRespondBySubtitleVisible() {
        return MyRequestStatusCode.NEGOTIATION == mSwapRequestEntity.getRequestStatusCode();
    }

    private void setUpdatedRequestResult(SwapRequestEntity updatedRequestResult) {
        getUpdatedRequestResult().setValue(updatedRequestResult);
    }

    private void setErrorText(String errorText) {
        getErrorText().setValue(errorText);
    }

    private void setState(SwapRequestUpdateVMState state) {
        getState().setValue(state);
    }

    protected MyRequestStatusCode getStatus() {
        return mSwapRequestEntity.getRequestStatusCode();
    }

    public void onSaveClicked() {
        onUpdateRequest();
    }

    public void onBackClicked() {
        setState(SwapRequestUpdateVMState.ON_PROCEED_BACK);
    }

    private void onUpdateRequest() {
        // Progress is shown before the call. Each completion path below sets ON_HIDE_PROGRESS
        // before reporting a result or error.
        setState(SwapRequestUpdateVMState.ON_SHOW_PROGRESS);

        int requestId = mSwapRequestEntity.getId();
        Date expirationDate = mRespondByDate.getTime();

        // In NEGOTIATION the text goes out as the employee comment with an empty manager comment.
        // In every other status the two swap.
        String veEmpComment = mSwapRequestEntity.getRequestStatusCode() == MyRequestStatusCode.NEGOTIATION ? mComment : "";
        String veMgrComment = mSwapRequestEntity.getRequestStatusCode() == MyRequestStatusCode.NEGOTIATION ? "" : mComment;

        CalbenoWFOHelper.editSwapRequest(requestId, expirationDate, mNegotiation, veEmpComment, false, veMgrComment, new SwapRequestResponseListener() {
            @Override
            public void onResponseReceived(SwapRequestResponse swapRequestResponse) {
                if (swapRequestResponse != null && swapRequestResponse.getRequest() != null) {
                    // After a successful edit the full request is re-fetched by id, so the screen
                    // receives the server's current state.
                    CalbenoWFOHelper.getSwapRequestById(requestId,  new SwapRequestResponseListener() {
                        @Override
                        public void onResponseReceived(SwapRequestResponse response) {
                            setState(SwapRequestUpdateVMState.ON_HIDE_PROGRESS);
                            if (response != null) {
                                // The entity is published before the navigation state, so the
                                // fragment updates the shared view model before leaving.
                                setUpdatedRequestResult(response.getRequest());
                                setState(SwapRequestUpdateVMState.ON_PROCEED_BACK_WITH_RESULT_OK);
                            } else {
                                // A null body is reported through the same error path, with an
                                // empty VolleyError for the message helper.
                                onErrorReceived(new VolleyError());
                            }
                        }

                        @Override
                        public void onErrorReceived(VolleyError error) {
                            SwapRequestUpdateVM.this.setState(SwapRequestUpdateVMState.ON_HIDE_PROGRESS);
                            setErrorText(new VolleyErrorHelper(error).getMessage());
                        }
                    });
                } else {
                    // A missing body or request is treated as a failure and routed to this
                    // listener's own error handler with no error object.
                    onErrorReceived(null);
                }
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                setState(SwapRequestUpdateVMState.ON_HIDE_PROGRESS);
                setErrorText(new VolleyErrorHelper(error).getMessage());
            }
        });
    }

    /**
     * One-shot commands and progress signals for the fragment. The fragment's switch has no case
     * for UNKNOWN, so that value would have no effect there.
     */
    public enum SwapRequestUpdateVMState {
        UNKNOWN,
        ON_PROCEED_BACK,
        ON_PROCEED_BACK_WITH_RESULT_OK,
        ON_PROCEED_TO_EXPIRATION_DATE_PICKER,
        ON_PROCEED_TO_EXPIRATION_TIME_PICKER,
        ON_SHOW_PROGRESS,
        ON_HIDE_PROGRESS
    }
}
