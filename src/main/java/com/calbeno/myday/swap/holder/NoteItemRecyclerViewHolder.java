/*
 * Renders one entry of a swap post's notes list, picking one of three layouts by the wrapper's
 * kind: scheduled shift, generic request, or an item of a swap request. Each branch sets the
 * indicator image and badge, the title and the first description line on the shared binding.
 * Because holders are recycled, visibility is set explicitly in each branch. Status text is
 * normalised by safeCapitalizeFirstLetter and joined to the title with a hyphen format when
 * non-empty. A wrapper matching none of the kinds leaves the views as the previous bind left them.
 */
package com.calbeno.myday.swap.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBinding;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.List;

public class NoteItemRecyclerViewHolder extends BindingViewHolder<NoteItemWrapper, LayoutSwapPostNoteListItemBinding> {

    public NoteItemRecyclerViewHolder(LayoutSwapPostNoteListItemBinding binding) {
        super(binding);
    }

    /**
     * Returns an empty string for null or empty input; otherwise it uppercases the first character
     * and lowercases the rest. For example, "APPROVED" and "approved" both become "Approved", and
     * "a" becomes "A".
     */
    private String safeCapitalizeFirstLetter(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        return Character.toUpperCase(str.charAt(0)) + (str.length() > 1 ? str.substring(1).toLowerCase() : "");
    }

    @Override
    public void onBind(NoteItemWrapper noteItemWrapper) {

        // The checks run in order, so a wrapper for which several predicates are true is rendered
        // by the first matching branch only.
        if (noteItemWrapper.isShift()) {

            // Determine proper caption depending on current user is mine or not
            int shiftCaptionResId = noteItemWrapper.isMyShift() ?
                    R.string.swap_post_details_note_shift_schedule_title_mine :
                    R.string.swap_post_details_note_shift_schedule_title_other;
            // The caption is the shift's start-to-end interval from DateTimeHelper; the title
            // differs only by whether the shift belongs to the current user.
            String captionOne = DateTimeHelper.getInstance().toDateTimeInterval(noteItemWrapper.getShift().getStart(), noteItemWrapper.getShift().getEnd());

            // All-day indicator
            mBinding.viewSwapPostNoteListItemEventIndicator.setImage(R.drawable.ic_all_day);
            // The badge is set explicitly so one from an earlier bind of this recycled holder does
            // not persist.
            mBinding.viewSwapPostNoteListItemEventIndicator.setBadge(0);

            // Scheduled Shift
            mBinding.tvSwapPostNoteListItemTitle.setText(shiftCaptionResId);

            // Date and time
            mBinding.tvSwapPostNoteListItemDescriptionOne.setVisibility(View.VISIBLE);
            mBinding.tvSwapPostNoteListItemDescriptionOne.setText(captionOne);
        } else if (noteItemWrapper.isRequestGeneric()) {
            MyRequestGeneric myRequestGeneric = noteItemWrapper.getRequestGeneric();

            // Indicator
            ResourceMappingUtils.getImageResourceFromRequestGeneric(myRequestGeneric);
            mBinding.viewSwapPostNoteListItemEventIndicator.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(myRequestGeneric));
            mBinding.viewSwapPostNoteListItemEventIndicator.setBadge(ResourceMappingUtils.getBadgeResourceFromRequestGenericItem(myRequestGeneric));

            // Title
            String status = safeCapitalizeFirstLetter(MyRequestGenericHelper.getReadableStatusNameIfExists(myRequestGeneric));

            // - generic name
            String genericName;

            // The name depends on the concrete request type; any other type falls back to an empty
            // name.
            if (myRequestGeneric instanceof MyTimeOffRequest) {
                genericName = StringUtils.getStringFromRes(R.string.time_off_request_sentence_case);
            } else if (myRequestGeneric instanceof SwapPostingEntity) {
                genericName = StringUtils.getStringFromRes(R.string.my_post);
            } else if (myRequestGeneric instanceof CustomShiftRequest) {
                genericName = StringUtils.getStringFromRes(R.string.shift_and_change_request);
            } else {
                genericName = "";
            }

            // For example, a time-off request with status "Approved" fills x_space_hyphen_space_x
            // with the time-off name and "Approved", while an empty status shows the name alone.
            if (TextUtils.isEmpty(status)) {
                mBinding.tvSwapPostNoteListItemTitle.setText(genericName);
            } else {
                mBinding.tvSwapPostNoteListItemTitle.setText(StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x, genericName, status));
            }

            // Description

            List<Pair<String, String>> list = MyRequestGenericHelper.getUpdatesItemTitleValueStrings(noteItemWrapper.getRequestGeneric());
            // Only the value string of the first title/value pair is shown; an empty list hides
            // the line so an earlier bind's text cannot remain.
            if (list.size() == 0) {
                mBinding.tvSwapPostNoteListItemDescriptionOne.setVisibility(View.GONE);
            } else {
                mBinding.tvSwapPostNoteListItemDescriptionOne.setVisibility(View.VISIBLE);
                Pair<String, String> pairTitleDetails = list.get(0);
                mBinding.tvSwapPostNoteListItemDescriptionOne.setText(pairTitleDetails.second);
            }


        } else if (noteItemWrapper.isSwapRequestInnerItem()) {
            SwapRequestEntity swapRequestEntity = noteItemWrapper.getSwapRequest();

            // Indicator
            ResourceMappingUtils.getImageResourceFromRequestGeneric(swapRequestEntity);
            mBinding.viewSwapPostNoteListItemEventIndicator.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(swapRequestEntity));
            mBinding.viewSwapPostNoteListItemEventIndicator.setBadge(ResourceMappingUtils.getBadgeResourceFromRequestGenericItem(swapRequestEntity));

            // Details mapping
            ShiftSwapItemEntity swapItemEntity = noteItemWrapper.getSwapRequestInnerItem();

            String captionOne = null;

            // The title uses a fixed swap-request name plus the request's status, following the
            // same empty-status rule as the generic branch.
            String genericName = StringUtils.getStringFromRes(R.string.swap_request_starts_capital);
            String status = safeCapitalizeFirstLetter(MyRequestGenericHelper.getReadableStatusNameIfExists(noteItemWrapper.getSwapRequest()));
            if (TextUtils.isEmpty(status)) {
                mBinding.tvSwapPostNoteListItemTitle.setText(genericName);
            } else {
                mBinding.tvSwapPostNoteListItemTitle.setText(StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x, genericName, status));
            }

            // The third argument is true only for time-off items, which tells DateTimeHelper to
            // format that interval differently from shift times.
            captionOne = DateTimeHelper.getInstance().toDateTimeInterval(swapItemEntity.getStartDate(), swapItemEntity.getEndDate(),
                    swapItemEntity.getShiftType() == ShiftType.TIME_OFF);
            // A recycled holder may have hidden the description
            mBinding.tvSwapPostNoteListItemDescriptionOne.setVisibility(View.VISIBLE);
            mBinding.tvSwapPostNoteListItemDescriptionOne.setText(captionOne);
        }
    }
}
