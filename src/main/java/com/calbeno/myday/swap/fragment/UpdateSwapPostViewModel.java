/*
 * View model for the update screen. For an existing post, the constructor snapshots its comment,
 * confirmation, partial pickup and expiration. isInitialConfigurationChanged compares the live
 * bindable to that snapshot. Both submit paths call the listener's update only when the comparison
 * reports a change. The model also provides display text for the swap way, the type title and the
 * duration, and holds the notes visibility. It reports a page view and post stats that include
 * whether changes were made.
 */
package com.calbeno.myday.swap.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.ToolbarSwapPostBinding;
import com.calbeno.myday.swap.listener.UpdateSwapPostListener;
import com.calbeno.myday.swap.observable.EditableSwapPostViewModel;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class UpdateSwapPostViewModel extends EditableSwapPostViewModel<UpdateSwapPostListener> {

    /**
     * Set by the fragment once the notes load finishes, and read by the layout through data
     * binding.
     */
    private boolean mNotesVisible;

    /**
     * The snapshot fields are filled only for an existing post. Otherwise they keep their defaults
     * of null and false.
     */
    private Calendar mExpirationInitialDateTime;
    private String mCommentInitialContent;
    private boolean mConfirmationInitialState;
    private boolean mAllowPartialPickupInitialState;


    public UpdateSwapPostViewModel(UpdateSwapPostListener listener) {
        // Passes true where the create model passes false.
        super(listener, true);

        if (getIsExistingPost()) {

            // Extracting, mapping and caching initial data from swap post
            mExpirationInitialDateTime = CalendarUtils.getCalendarFrom(mSwapPostBindable.getExpirationDate());
            mCommentInitialContent = mSwapPostBindable.getComment();
            mConfirmationInitialState = mSwapPostBindable.getIsConfirmation();
            mAllowPartialPickupInitialState = mSwapPostBindable.getIsAllowPartialPickup();
        }
    }

    public void customizeToolbar(View view) {

        if (view != null) {

            ToolbarSwapPostBinding binding = DataBindingUtil.bind(view);

            binding.ivToolbarSwapPostCancel.setOnClickListener(getOnCancelClickListener());
            binding.ivToolbarSwapPostToolbarOk.setOnClickListener(getOnSubmitClickListener());
            // Unlike the create toolbar, this one also sets its title from getActionBarTitle.
            binding.tvToolbarSwapPostTitle.setText(getActionBarTitle());
        }
    }


    // Note that user can alter only several required fields, all other should be rejected
    // In case any other property is changed app should pass and update it should do nothing
    public boolean isInitialConfigurationChanged() {

        // Check if this is not a new post and if initial state is changed
        return getIsExistingPost() && (!mCommentInitialContent.equals(mSwapPostBindable.getComment())
                || (mAllowPartialPickupInitialState != mSwapPostBindable.getIsAllowPartialPickup())
                || (mConfirmationInitialState != mSwapPostBindable.getIsConfirmation())
                || !mExpirationInitialDateTime.equals(CalendarUtils.getCalendarFrom(mSwapPostBindable.getExpirationDate())));
    }

    public void onWithdrawClicked() {

        // The event is logged before the listener check, so it is recorded even with no listener.
        reportAnalyticsWithdrawSwapPostClicked();

        if(mListener != null) {
            mListener.onWithdrawSwapPost();
        }
    }


    @Bindable
    public boolean getIsNotesVisible() {
        return mNotesVisible;
    }

    public void setIsNotesVisible(boolean notesVisible) {
        mNotesVisible = notesVisible;
        // Notifies the binding so that views bound to isNotesVisible refresh.
        notifyPropertyChanged(BR.isNotesVisible);
    }

    // Returns readable swap way string description
    public String getSwapWay() {

        // The resource is chosen by the two-way flag, giving two-way text when it is true and
        // one-way text when it is false.
        return StringUtils.getStringFromRes(mSwapPostBindable.getIsTwoWaySwap() ? R.string.two_way_swap_hyphen_camel_case : R.string.one_way_swap_hyphen);
    }

    public String getSwapTypeTitle() {

        // Any shift type other than SHIFT is described as day off.
        String shiftTypeText = ShiftType.SHIFT == mSwapPostBindable.getShiftType() ?
                StringUtils.getStringFromRes(R.string.shift_lower_case) : StringUtils.getStringFromRes(R.string.day_off_lower_case);

        // Inserts the type word into the swap_my_x format string using the default locale.
        return String.format(Locale.getDefault(), StringUtils.getStringFromRes(R.string.swap_my_x), shiftTypeText);
    }


    public String getPostDurationText() {

        // Reads the dates from the posting entity. The last argument is true only for TIME_OFF and
        // false otherwise.
        SwapPostingEntity swapPostingEntity = mSwapPostBindable.getSwapPostingEntity();

        return DateTimeHelper.getInstance().toDateTimeInterval(swapPostingEntity.getStartDate(),
                swapPostingEntity.getEndDate(),
                ShiftType.TIME_OFF == mSwapPostBindable.getShiftType());
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                boolean handled = false;
                if(EditorInfo.IME_ACTION_DONE == i) {

                    // Example: changing the comment from "a" to "b" sends the update, while
                    // changing it and then changing it back sends nothing. Done is consumed either
                    // way.
                    if(isInitialConfigurationChanged() && mListener != null){
                        mListener.onUpdateSwapPost();
                    }

                    handled = true;
                }
                return handled;
            }
        };
    }

    private View.OnClickListener getOnSubmitClickListener() {
        return v -> {
            // Same gate as the Done action, so an unchanged post is never submitted from the
            // toolbar.
            if (isInitialConfigurationChanged() && mListener != null) {
                mListener.onUpdateSwapPost();
            }
        };
    }


    private View.OnClickListener getOnCancelClickListener() {

        return view -> {
            if (mListener != null) {
                // Cancel is not gated on changes, so any edits are simply left with the host.
                mListener.onCancel();
            }
        };
    }


    public void onResume() {

        // Uses a different page view name from the create screen, so the two screens report
        // separately.
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewViewSwapPost");
    }


    public void onPause() {
        reportAnalyticsSwapPostStats();
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewViewSwapPost", "1");
    }

    private void reportAnalyticsWithdrawSwapPostClicked() {

        // The withdraw event carries an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        getAnalyticsHelper().logEvent(
                "ClickWithdrawSwapPost",
                params,
                false
        );
    }

    private void reportAnalyticsSwapPostStats() {

        // With no bindable, only the page view end is reported.
        if(mSwapPostBindable == null) {
            return;
        }

        boolean swapType = mSwapPostBindable.getIsTwoWaySwap();
        ShiftType shiftType  = mSwapPostBindable.getShiftType();
        boolean allowPartialPickup = mSwapPostBindable.getIsAllowPartialPickup();
        boolean isConfirmationRequired = mSwapPostBindable.getIsConfirmation();
        // Compared with the create screen's report, this adds a seventh argument saying whether
        // the user changed any of the editable fields.
        boolean hasMadeChanges = isInitialConfigurationChanged();
        boolean createdByCurrentUser = true;

        getAnalyticsHelper().reportAnalyticsPageViewSwapPostStats(
                isConfirmationRequired,
                createdByCurrentUser,
                allowPartialPickup,
                shiftType,
                swapType,
                true,
                hasMadeChanges
        );
    }
}
