/*
 * View model for the create screen. It routes the toolbar cancel and OK buttons and the keyboard
 * Done action to the listener, which is the fragment. It reports a page view between onResume and
 * onPause, together with the post's settings. It passes false to the base constructor, where the
 * update model passes true.
 */
package com.calbeno.myday.swap.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.databinding.ToolbarSwapPostBinding;
import com.calbeno.myday.swap.listener.CreateSwapPostListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.observable.EditableSwapPostViewModel;
import com.calbeno.verintsdk.model.response.request.ShiftType;

public class CreateSwapPostViewModel extends EditableSwapPostViewModel<CreateSwapPostListener> {


    public CreateSwapPostViewModel(CreateSwapPostListener listener) {
        super(listener, false);
    }


    public void onCustomizeToolbar(View view) {
        if (view != null) {

            // Binds the toolbar view from the fragment's toolbar layout to reach its cancel and OK
            // buttons.
            ToolbarSwapPostBinding binding = DataBindingUtil.bind(view);

            binding.ivToolbarSwapPostCancel.setOnClickListener(getOnCancelClickListener());
            binding.ivToolbarSwapPostToolbarOk.setOnClickListener(getOnSubmitClickListener());
        }
    }

    public View.OnClickListener getOnCancelClickListener() {
        // Every listener here checks mListener when the event happens, not when the listener is
        // created.
        return view -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        };
    }

   public View.OnClickListener getOnSubmitClickListener() {
        return v -> {
            if (mListener != null) {
                mListener.onCreateSwapPost();
            }
        };
    }


    public void onSwapDatePickerItemClicked(SwapDatePickerItem item) {

        setSelectedSwapDatePickerItem(item, true);
        // The clicked flag flips on each click, so two clicks restore its original value. The item
        // is set with true, unlike the fragment's initial selection.
        setIsSwapDateClicked(!getIsSwapDateClicked());
    }


    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                boolean handled = false;
                // Only Done submits and is consumed. Any other action returns false so that the
                // default handling runs.
                if(EditorInfo.IME_ACTION_DONE == i) {

                    if(mListener != null){
                        mListener.onCreateSwapPost();
                    }

                    handled = true;
                }
                return handled;
            }
        };
    }


    public void onResume() {

        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewCreateSwapPost");
    }


    public void onPause() {
        reportAnalyticsSwapPostStats();
        // The page view name matches the one begun in onResume, closing that page view.
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewCreateSwapPost", "1");
    }


    private void reportAnalyticsSwapPostStats() {

        // Stops when there is no bindable, in which case only the page view end is reported.
        if(getSwapPostBindable() == null) {
            return;
        }

        boolean swapType = mSwapPostBindable.getIsTwoWaySwap();
        ShiftType shiftType  = mSwapPostBindable.getShiftType();
        boolean allowPartialPickup = mSwapPostBindable.getIsAllowPartialPickup();
        boolean isConfirmationRequired = mSwapPostBindable.getIsConfirmation();
        // Always true on this screen. The final true argument is passed as a fixed value.
        boolean createdByCurrentUser = true;

        getAnalyticsHelper().reportAnalyticsPageViewSwapPostStats(
                isConfirmationRequired,
                createdByCurrentUser,
                allowPartialPickup,
                shiftType,
                swapType,
                true
        );
    }
}
