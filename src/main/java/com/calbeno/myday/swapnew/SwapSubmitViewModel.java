/*
 * Backs the screen that submits a shift swap request. It finds the earliest start among the give
 * and pickup shifts, lets the user pick a respond-by date and time, and checks that the choice is
 * no later than that start and not before now. The constructor injects the swap scope, then sets
 * the earliest shift date, then builds the respond-by state; the last step copies that date, so
 * the order matters. Each date or time change refreshes both picker view models, revalidates and
 * notifies the bound properties. The listener shows pickers, progress and errors, and closes the
 * screen with the created request.
 */
package com.calbeno.myday.swapnew;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.swapnew.scope.SwapRequestWrapper;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SwapSubmitViewModel extends BaseViewModel {

    /**
     * Receives picker, progress, message and close requests; the network callbacks check it for
     * null before use.
     */
    private SwapConfirmViewListener mListener;

    private SwapDateTimeViewModel mRespondByDateViewModel;
    private SwapDateTimeViewModel mRespondByTimeViewModel;

    private boolean mLoading;
    private boolean mSendToPeerEnabled;
    /**
     * True when the earliest shift is the give shift, so the validation error names the user's own
     * shift rather than the peer's.
     */
    private boolean mFirstShiftMine;
    private Date mEarliestShiftDate;
    /**
     * The single respond-by value that both picker view models display; it is stored as the swap
     * expiration date on submit.
     */
    private Calendar mRespondByDate;
    private String mComment;

    @Inject
    SwapRequestScope mSwapRequestScope;

    public interface SwapConfirmViewListener {
        void showRespondByDatePicker(final int year, final int month, final int day);

        void showRespondByTimePicker(final int hours, final int minutes);

        void onProgressBarVisibilityChangeRequest(final boolean visible);

        void showMessage(final String title, final String message);

        void close(SwapRequestEntity request, int resultCode);
    }

    public SwapSubmitViewModel(SwapConfirmViewListener listener) {
        mListener = listener;
        mDaggerComponentManager.getSwapRequestComponent().inject(this);

        initEarliestShiftDate();
        initRespondByDate();
    }

    /**
     * A respond-by equal to the shift start passes; one minute later fails. Example: shift at
     * 09:00, respond-by 09:30 the same day gives the shift error. The error always goes on the
     * time view model, and the send button is enabled only when neither check fails.
     */
    private void validateRespondBy() {
        final Date now = new Date();

        boolean errorExists = false;
        String error = null;
        if (mRespondByDate.getTime().after(mEarliestShiftDate)) {
            if (mFirstShiftMine) {
                DateTimeHelper helper = DateTimeHelper.getInstance();
                error = mResources.getString(R.string.respond_by_error_for_my_shift,
                        helper.toDateTime(mEarliestShiftDate, DateFormat.SHORT, DateFormat.SHORT));
            } else {
                error = mResources.getString(R.string.respond_by_error_for_peer_shift,
                        mSwapRequestScope.getPeerEmployee().getName(),
                        DateTimeHelper.getInstance().toDateTime(mEarliestShiftDate, DateFormat.SHORT, DateFormat.SHORT));
            }
            errorExists = true;
        } else if (mRespondByDate.getTime().before(now)) {
            error = mResources.getString(R.string.respond_by_error_before_now);
            errorExists = true;
        }
        mRespondByTimeViewModel.setError(error);
        setSendToPeerButtonEnabled(!errorExists);
    }

    private void initRespondByDate() {
        // Starts at the exact shift start, which passes the first check; if that start is already
        // past, the before-now error disables sending at once.
        mRespondByDate = CalendarUtils.getCalendarFrom(mEarliestShiftDate);
        mRespondByDateViewModel = new SwapDateTimeViewModel(mRespondByDate.getTime(), SwapDateTimeViewModel.Format.DATE);
        mRespondByDateViewModel.setVisible(true);
        mRespondByDateViewModel.setTitle(mResources.getString(R.string.respond_by_date));
        // When the shift starts today, the min and max respond-by dates fall on the same day, so
        // the date picker is disabled.
        mRespondByDateViewModel.setEnabled(!CalendarUtils.isSameDay(new Date(), mEarliestShiftDate));
        mRespondByTimeViewModel = new SwapDateTimeViewModel(mRespondByDate.getTime(), SwapDateTimeViewModel.Format.TIME);
        mRespondByTimeViewModel.setVisible(true);
        mRespondByTimeViewModel.setTitle(mResources.getString(R.string.respond_by_time));
        validateRespondBy();
    }

    /**
     * The give shift sets the date first; a pickup shift replaces it only if it starts strictly
     * earlier, so on a tie the date stays marked as the user's own shift.
     */
    private void initEarliestShiftDate() {
        final SwapRequestWrapper wrapper = mSwapRequestScope.getSwapRequestWrapper();
        TimePeriod shift;
        shift = wrapper.getGiveShift();
        if (shift != null) {
            mEarliestShiftDate = shift.getStart();
            mFirstShiftMine = true;
        }
        shift = wrapper.getPickupShift();
        if (shift != null) {
            if (mEarliestShiftDate == null || shift.getStart().before(mEarliestShiftDate)) {
                mEarliestShiftDate = shift.getStart();
                mFirstShiftMine = false;
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public SwapDateTimeViewModel getRespondByDateViewModel() {
        return mRespondByDateViewModel;
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public SwapDateTimeViewModel getRespondByTimeViewModel() {
        return mRespondByTimeViewModel;
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public String getComment() {
        return mComment;
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public boolean isLoading() {
        return mLoading;
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public boolean isSendToPeerButtonEnabled() {
        return mSendToPeerEnabled;
    }

    @Bindable
    public Spannable getRespondByWarning() {
        // Returns null when the warning is hidden or there is no peer employee; otherwise the
        // whole message gets the selection background colour.
        if (isRespondByWarningVisible()) {
            final Employee employee = mSwapRequestScope.getPeerEmployee();
            if (employee != null) {
                String infoMsg = mResources.getString(R.string.respond_by_warning, employee.getName());
                Spannable spannable = new SpannableString(infoMsg);
                final int textSelection = ContextCompat.getColor(Calbeno.getContext(), R.color.swap_text_selection);
                spannable.setSpan(new BackgroundColorSpan(textSelection), 0, infoMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            }
        }
        return null;
    }

    @Bindable
    public boolean isRespondByWarningVisible() {
        // True only when respond-by is strictly after the calendar for today and strictly before
        // that time plus one hour.
        final Calendar today = CalendarUtils.getCalendarForToday();
        final Calendar olderThanOneHour = CalendarUtils.getCalendarForToday();
        olderThanOneHour.add(Calendar.HOUR, 1);

        return today.getTime().before(mRespondByDate.getTime()) &&
                olderThanOneHour.getTime().after(mRespondByDate.getTime());
    }

    @Bindable
    public boolean isNegotiation() {
        return mSwapRequestScope.getSwapRequestWrapper().isNegotiation();
    }

    @SuppressWarnings("unused")
    public Date getMinRespondByDate() {
        return CalendarUtils.getDateBeginOfDay(new Date());
    }

    @SuppressWarnings("unused")
    public Date getMaxRespondByDate() {
        return CalendarUtils.getDateBeginOfDay(mEarliestShiftDate);
    }

    public void setComment(final String comment) {
        mComment = comment;
    }

    public void setNegotiation(final boolean negotiation) {
        mSwapRequestScope.setNegotiation(negotiation);
    }

    /**
     * Month is zero-based, matching what onRespondByDateClick passes out from Calendar.MONTH. The
     * time of day is kept; if the result passes the shift start, it is clamped to that exact
     * start. Example: shift 14 June 08:00, respond-by 17:00, user picks 14 June, which gives
     * 17:00, so it becomes 08:00.
     */
    public void setConfirmDate(final int year, final int month, final int day) {
        mRespondByDate.set(year, month, day);
        if (mRespondByDate.getTime().after(mEarliestShiftDate)) {
            mRespondByDate.setTimeInMillis(mEarliestShiftDate.getTime());
        }

        updateRespondByViewModel();
    }

    /**
     * No clamping here; a time after the shift start is caught by validateRespondBy instead.
     */
    public void setConfirmTime(final int hours, final int minutes) {
        mRespondByDate.set(Calendar.HOUR_OF_DAY, hours);
        mRespondByDate.set(Calendar.MINUTE, minutes);

        updateRespondByViewModel();
    }

    /**
     * Validation runs before the notifications so the bound views read the updated error and
     * button state.
     */
    private void updateRespondByViewModel() {
        final Date date = mRespondByDate.getTime();
        mRespondByDateViewModel.setDate(date);
        mRespondByTimeViewModel.setDate(date);
        validateRespondBy();
        notifyPropertyChanged(BR.respondByDateViewModel);
        notifyPropertyChanged(BR.respondByTimeViewModel);
        notifyPropertyChanged(BR.respondByWarningVisible);
        notifyPropertyChanged(BR.respondByWarning);
    }

    public void onSendToPeerButtonClicked() {
        // The scope is updated first and its wrapper is read afterwards, so the values sent come
        // from the wrapper after this update.
        mSwapRequestScope.setSwapComment(mComment);
        mSwapRequestScope.setSwapExpirationDate(mRespondByDate.getTime());
        executeCreateSwapRequest(mSwapRequestScope.getSwapRequestWrapper());
    }

    private void setSendToPeerButtonEnabled(final boolean enabled) {
        mSendToPeerEnabled = enabled;
        notifyPropertyChanged(BR.sendToPeerButtonEnabled);
    }

    public void onRespondByDateClick() {
        mListener.showRespondByDatePicker(mRespondByDate.get(Calendar.YEAR), mRespondByDate.get(Calendar.MONTH), mRespondByDate.get(Calendar.DAY_OF_MONTH));
    }

    public void onRespondByTimeClick() {
        mListener.showRespondByTimePicker(mRespondByDate.get(Calendar.HOUR_OF_DAY), mRespondByDate.get(Calendar.MINUTE));
    }

    public void onBackClick() {
        reportAnalyticsClickBackButton();
    }

    private void onNetworkRequestStarted() {
        mLoading = true;
        if (mListener != null) {
            mListener.onProgressBarVisibilityChangeRequest(true);
        }
    }

    /**
     * Varargs lets the success path pass no error. On success, analytics records 200 and the
     * screen closes with RESULT_OK and the created request. On failure, the first error, or null
     * if none, feeds VolleyErrorHelper for both the analytics status and the shown message. If
     * there is no listener, only mLoading is reset.
     */
    private void onNetworkRequestFinished(final SwapRequestResponse response, final VolleyError... error) {
        mLoading = false;
        if (mListener != null) {
            mListener.onProgressBarVisibilityChangeRequest(false);

            if (response != null) {
                reportAnalyticsSubmitSwapRequest(200);
                mListener.close(response.getRequest(), Activity.RESULT_OK);
            } else {
                String errorMessage;
                VolleyError err = ((error != null) && (error.length > 0))
                        ? error[0]
                        : null;
                VolleyErrorHelper helper = new VolleyErrorHelper(err);
                reportAnalyticsSubmitSwapRequest(helper.toHttpsStatus());
                errorMessage = helper.getMessage();
                mListener.showMessage(mResources.getString(R.string.error), errorMessage);
            }
        }
    }

    /**
     * Null and empty comments both become an empty string.
     */
    private String getCommentFromSwapRequest(final String usersComment) {

        return ((usersComment != null) && (usersComment.length() > 0))
                ? usersComment
                : "";
    }

    /**
     * The progress state is set before the call, and both callbacks route to
     * onNetworkRequestFinished, which clears it.
     */
    private void executeCreateSwapRequest(SwapRequestWrapper swapRequest) {
        onNetworkRequestStarted();

        // The first argument is passed as null; the rest come from the wrapper, with the comment
        // normalised.
        CalbenoWFOHelper.createSwapRequest(
                null,
                swapRequest.getShiftType(),
                swapRequest.getEmployeeId(),
                swapRequest.getSwapType(),
                swapRequest.getPartialSwap(),
                swapRequest.getSwapStartDate(),
                swapRequest.getSwapEndDate(),
                swapRequest.isPartialPickup(),
                swapRequest.getPickupStartDate(),
                swapRequest.getPickupEndDate(),
                swapRequest.getExpirationDate(),
                swapRequest.isNegotiation(),
                getCommentFromSwapRequest(swapRequest.getComment()),
                swapRequest.isSubmitToManager(),
                new SwapRequestResponseListener() {
                    @Override
                    public void onResponseReceived(SwapRequestResponse response) {
                        onNetworkRequestFinished(response);
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        onNetworkRequestFinished(null, error);
                    }
                }
        );
    }

    private void reportAnalyticsClickBackButton() {
        getAnalyticsHelper().logEvent("ClickPrevSwapRequestV2", null, false);
    }

    /**
     * The status is stored as its decimal string under ReturnState, for example "200".
     */
    private void reportAnalyticsSubmitSwapRequest(final int httpStatus) {
        final Map<String, String> property = new HashMap<>();
        property.put("ReturnState", String.valueOf(httpStatus));
        getAnalyticsHelper().logEvent("ClickSubmitSwapRequestV2", property, false);
    }
}
