/*
 * Turns swap post screen events into analytics events: back presses, and the outcome of create,
 * update or withdraw requests together with the HTTP status. The listener given at construction is
 * asked whether the current post is new, so a back press on a new post logs an extra cancel event.
 * Every event goes through the analytics helper inherited from BaseViewModel.
 */
package com.calbeno.myday.swap;

import android.os.Bundle;
import android.text.TextUtils;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swap.model.SwapPostBindable;

import java.util.HashMap;
import java.util.Map;

public class SwapPostViewModel extends BaseViewModel {
    private ShiftSwapDataListener mListener;


    public SwapPostViewModel(final ShiftSwapDataListener listener) {
        mListener = listener;
    }

    public void onCreate(final Bundle savedInstanceState) {
    }

    /**
     * The back click is always logged, and a cancel event follows only for a new post. mListener
     * must be non-null here, since the constructor does not check it.
     */
    public void onBackPressed() {
        getAnalyticsHelper().reportAnalyticsClickBackButton();
        if (mListener.isNewSwapPostCreation()) {
            reportAnalyticsCancelNewSwapPost();
        }
    }

    public void onSwapPostCreateResponseResult(final SwapPostBindable bindable, final int resultHttpStatus) {
        reportAnalyticsClickSubmitSwapPostRequest(true, bindable, resultHttpStatus);
    }

    public void onSwapPostUpdateResponseResult(final SwapPostBindable bindable, final int resultHttpStatus) {
        reportAnalyticsClickSubmitSwapPostRequest(false, bindable, resultHttpStatus);
    }

    /**
     * Builds one ClickSubmitSwapPost event. SubmitAction separates create from update.
     * PartialPickup passes null instead of the flag when partial pickup is not enabled.
     * ReturnState is the status as text, for example 200 becomes "200". An empty or null comment
     * gives IsCommentEntered false.
     */
    private void reportAnalyticsClickSubmitSwapPostRequest(final boolean creatingNew, final SwapPostBindable bindable, int resultHttpStatus) {
        final Map<String, String> params = new HashMap<>();
        boolean isCommentEntered = !TextUtils.isEmpty(bindable.getComment());
        params.put("SubmitAction", getAnalyticsHelper().analyticsValueFromSubmitActionBoolean(creatingNew));
        params.put("ShiftType",getAnalyticsHelper().analyticsValueFromShiftType(bindable.getShiftType()));
        params.put("TwoWaySwap",getAnalyticsHelper().analyticsValueFromBoolean(bindable.getIsTwoWaySwap()));
        params.put("PartialPickup",getAnalyticsHelper().analyticsValueFromBoolean(bindable.isPartialPickupEnabled() ? Boolean.valueOf(bindable.getIsAllowPartialPickup()) : null));
        params.put("IsConfirm",getAnalyticsHelper().analyticsValueFromBoolean(bindable.getIsConfirmation()));
        params.put("IsCommentEntered",getAnalyticsHelper().analyticsValueFromBoolean(isCommentEntered));
        params.put("ReturnState",String.valueOf(resultHttpStatus));
        getAnalyticsHelper().logEvent("ClickSubmitSwapPost", params, false);
    }

    private void reportAnalyticsCancelNewSwapPost() {
        final Map<String, String> params = new HashMap<>();
        getAnalyticsHelper().logEvent("ClickCancelNewSwapPost", params, false);
    }

    /**
     * Implemented by SwapPostActivity, which answers from its own bindable.
     */
    interface ShiftSwapDataListener {
        boolean isNewSwapPostCreation();
    }
}
