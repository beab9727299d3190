/*
 * Formats one SwapPostingEntity into the caption, date range, scope, direction, respond-by date
 * and confirmation text of the header, plus two visibility values. Strings come from resources
 * through StringUtils and dates through DateTimeHelper. The class has no change notification, so
 * the force-hidden setters are not pushed to a binding by this class.
 */
package com.calbeno.myday.swap.view;

import android.view.View;

import com.calbeno.myday.R;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;

public class SwapPostDetailsHeaderViewModel {
    private final SwapPostingEntity mSwapPost;
    private boolean mForceHiddenRespondBy;
    private boolean mForceHiddenConfirmation;

    public SwapPostDetailsHeaderViewModel(SwapPostingEntity swapPost) {
        mSwapPost = swapPost;
    }

    public String getSwapPostCaption() {
        // The chosen resource holds a format slot filled with the employee name; time-off posts
        // use the day-off wording.
        String captionPickup = StringUtils.getStringFromRes(ShiftType.TIME_OFF == mSwapPost.getShiftType() ? R.string.pick_up_day_off_from_y : R.string.pick_up_shift_from_y);

        // For the user's own post, the pickup caption is filled with the name and then passed into
        // the wrapping "mine" string.
        if(SwapDataHelper.isSwapPostMine(mSwapPost)) {
            return StringUtils.getStringFromRes(R.string.swap_post_details_offer_mine_caption, String.format(captionPickup, mSwapPost.getEmployeeName()));
        }

        return String.format(captionPickup, mSwapPost.getEmployeeName());
    }

    public String getSwapPostCaptionDate() {
        // Whether the post is time off is passed on to the interval formatter.
        return DateTimeHelper.getInstance().toDateTimeInterval(mSwapPost.getStartDate(), mSwapPost.getEndDate(), mSwapPost.getShiftType() == ShiftType.TIME_OFF);
    }

    public String getSwapScopeString() {
        return StringUtils.getStringFromRes(mSwapPost.isAllowPartialPickup() ? R.string.swap_post_details_pickup_partial : R.string.swap_post_details_pickup_full);
    }

    public String getSwapDirectionString() {
        return StringUtils.getStringFromRes(SwapType.TWO_WAY == mSwapPost.getSwapType() ? R.string.two_way_swap_hyphen_begin_upper_case : R.string.one_way_swap_hyphen_begin_upper_case);
    }

    /**
     * Both force-hidden flags default to false, so respond-by and confirmation show unless a
     * setter hides them; hidden means GONE, which keeps no space.
     */
    public int getRespondByVisibility() {
        return !mForceHiddenRespondBy ? View.VISIBLE : View.GONE;
    }

    public String getRespondByDate() {
        // Expiration is shown as a medium date with a short time.
        return DateTimeHelper.getInstance().toDateTime(mSwapPost.getExpirationDate(), DateFormat.MEDIUM, DateFormat.SHORT);
    }

    public String getConfirmation() {
        // Negotiation posts show the confirmation-required text.
        return StringUtils.getStringFromRes(mSwapPost.isNegotiation() ? R.string.swap_post_details_confirmation_required : R.string.swap_post_details_confirmation_not_required);
    }

    public int getConfirmationVisibility() {
        return !mForceHiddenConfirmation ? View.VISIBLE : View.GONE;
    }

    public void setForceHiddenRespondBy(boolean forceHiddenRespondBy) {
        mForceHiddenRespondBy = forceHiddenRespondBy;
    }

    public void setForceHiddenConfirmation(boolean forceHiddenConfirmation) {
        mForceHiddenConfirmation = forceHiddenConfirmation;
    }
}
