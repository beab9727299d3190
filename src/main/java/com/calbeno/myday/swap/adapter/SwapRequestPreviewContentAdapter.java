/*
 * Shows a swap request preview as one vertical list of mixed rows: help text, pickup details,
 * notes, respond-by, comments, dividers, spacers, and status, title and last-comment rows for an
 * existing request. Callers build the list with addItem, passing wrappers that each carry a view
 * type constant and a content object. RecyclerView asks getItemViewType for a position.
 * onCreateViewHolder turns that type into a holder over the matching inflated binding, and
 * onBindViewHolder hands the wrapper's content object to that holder's onBind. The content object
 * must be of the class the chosen holder expects.
 */
package com.calbeno.myday.swap.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.LayoutCommentMessageItemLeftBinding;
import com.calbeno.myday.databinding.LayoutCommentMessageItemRightBinding;
import com.calbeno.myday.databinding.LayoutExistingSwapRequestHeaderLayoutBinding;
import com.calbeno.myday.databinding.LayoutHelpHeaderBinding;
import com.calbeno.myday.databinding.LayoutSrCommentsHeaderBinding;
import com.calbeno.myday.databinding.LayoutSrNotesHeaderBinding;
import com.calbeno.myday.databinding.LayoutSrSectionRespondByBinding;
import com.calbeno.myday.databinding.LayoutSrSwapPickupDetailsBinding;
import com.calbeno.myday.databinding.LayoutSwRequestDetailsTitleBinding;
import com.calbeno.myday.databinding.LayoutSwRequestLastCommentBinding;
import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBinding;
import com.calbeno.myday.databinding.LayoutViewDividerBinding;
import com.calbeno.myday.swap.holder.BindingViewHolder;
import com.calbeno.myday.swap.holder.CommentMineViewHolder;
import com.calbeno.myday.swap.holder.CommentOtherViewHolder;
import com.calbeno.myday.swap.holder.CommentsHeaderViewHolder;
import com.calbeno.myday.swap.holder.NoteItemRecyclerViewHolder;
import com.calbeno.myday.swap.model.RecyclerViewContentItemWrapper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class SwapRequestPreviewContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type identifiers stored in each wrapper and returned by getItemViewType. They must stay
     * distinct because RecyclerView pools holders by this value, and each needs a case in
     * onCreateViewHolder.
     */
    public static final int ITEM_VIEW_TYPE_SECTION_HELP = 0;
    public static final int ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS = 1;
    public static final int ITEM_VIEW_TYPE_SECTION_NOTES_HEADER = 2;
    public static final int ITEM_VIEW_TYPE_NOTE = 3;
    public static final int ITEM_VIEW_TYPE_SECTION_RESPOND_BY = 4;
    public static final int ITEM_VIEW_TYPE_SECTION_COMMENTS_HEADER = 5;
    public static final int ITEM_VIEW_TYPE_COMMENT_MINE = 6;
    public static final int ITEM_VIEW_TYPE_COMMENT_OTHER = 7;
    public static final int ITEM_VIEW_TYPE_SECTION_DIVIDER = 8;
    public static final int ITEM_VIEW_TYPE_SECTION_EMPTY = 9;
    public static final int ITEM_VIEW_EXISTING_SWAP_REQUEST_STATUS_HEADER = 10;
    public static final int ITEM_VIEW_EXISTING_SWAP_REQUEST_REQUEST_DETAILS_TITLE = 11;
    public static final int ITEM_VIEW_EXISTING_SWAP_REQUEST_LAST_COMMENT = 12;

    /**
     * Rows in display order. An adapter position is the index into this list, so getItemCount,
     * getItemViewType and onBindViewHolder all read the same entry for a given position.
     */
    private List<RecyclerViewContentItemWrapper> mItems;

    public SwapRequestPreviewContentAdapter() {
        mItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context keeps the parent's theme. Each binding is inflated
        // with attachToParent false because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_VIEW_EXISTING_SWAP_REQUEST_STATUS_HEADER:
                return new ExistingStatusHeaderViewHolder(LayoutExistingSwapRequestHeaderLayoutBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_EXISTING_SWAP_REQUEST_REQUEST_DETAILS_TITLE:
                return new ExistingDetailsTitleViewHolder(LayoutSwRequestDetailsTitleBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_EXISTING_SWAP_REQUEST_LAST_COMMENT:
                return new ExistingLastCommentViewHolder(LayoutSwRequestLastCommentBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_HELP:
                return new SectionHelpViewHolder(LayoutHelpHeaderBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS:
                return new SectionSwapPickupDetails(LayoutSrSwapPickupDetailsBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_NOTES_HEADER:
                return new NotesHeaderViewHolder(LayoutSrNotesHeaderBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_NOTE:
                return new NoteItemRecyclerViewHolder(LayoutSwapPostNoteListItemBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_RESPOND_BY:
                return new SectionRespondByViewHolder(LayoutSrSectionRespondByBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_COMMENT_MINE:
                return new CommentMineViewHolder(LayoutCommentMessageItemRightBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_COMMENT_OTHER:
                return new CommentOtherViewHolder(LayoutCommentMessageItemLeftBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_COMMENTS_HEADER:
                return new CommentsHeaderViewHolder(LayoutSrCommentsHeaderBinding.inflate(inflater, parent, false));
            case ITEM_VIEW_TYPE_SECTION_DIVIDER:
                return new SectionDividerViewHolder(LayoutViewDividerBinding.inflate(inflater, parent, false));
            // Uses the same layout as ITEM_VIEW_TYPE_SECTION_DIVIDER, and the holder reshapes it
            // into a spacer. Holders are recycled only within their own view type, so that change
            // never reaches plain divider rows.
            case ITEM_VIEW_TYPE_SECTION_EMPTY:
                return new SectionEmptyViewHolder(LayoutViewDividerBinding.inflate(inflater, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView called getItemViewType for this same position first, so the holder here was
        // built for this wrapper's type.
        RecyclerViewContentItemWrapper wrapper = mItems.get(position);
        // The holder is bound through the raw BindingViewHolder type, so the generic type is not
        // checked here. A content object of the wrong class, such as a String under
        // ITEM_VIEW_TYPE_SECTION_RESPOND_BY, fails with a ClassCastException inside onBind.
        if (holder instanceof BindingViewHolder) {
            ((BindingViewHolder)holder).onBind(wrapper.getContentObject());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getAdapterType();
    }

    /**
     * Appends at the end without notifying the RecyclerView. Items added after the list is
     * displayed appear only once the caller issues a notify call.
     */
    public void addItem(RecyclerViewContentItemWrapper item) {
        mItems.add(item);
    }

    /**
     * Content for an ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS row. Both values are set only by
     * the constructor.
     */
    public static class InnerSwapPickupDetailsModel {

        private String mCaption;
        private String mDescription;

        public InnerSwapPickupDetailsModel(String caption, String description) {
            mCaption = caption;
            mDescription = description;
        }

        public String getCaption() {
            return mCaption;
        }

        public String getDescription() {
            return mDescription;
        }

    }

    /**
     * Content for an ITEM_VIEW_TYPE_SECTION_RESPOND_BY row. The values are set only by the
     * constructor and are copied into the layout's bound variables.
     */
    public static class InnerRespondByModel {

        private String mRespondByDate;
        private boolean mConfirmation;
        private String mEmployeeName;

        public InnerRespondByModel(String respondByDate, boolean confirmation, String employeeName) {
            mRespondByDate = respondByDate;
            mConfirmation = confirmation;
            mEmployeeName = employeeName;
        }

        public String getRespondByDate() {
            return mRespondByDate;
        }

        public boolean isConfirmation() {
            return mConfirmation;
        }

        public String getEmployeeName() {
            return mEmployeeName;
        }

    }

    /**
     * Copies all three model values into the respond-by layout on every bind.
     */
    private static class SectionRespondByViewHolder extends BindingViewHolder<InnerRespondByModel, LayoutSrSectionRespondByBinding> {

        public SectionRespondByViewHolder(LayoutSrSectionRespondByBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(InnerRespondByModel item) {
            getBinding().setRespondByDate(item.getRespondByDate());
            // The confirmation flag feeds the layout's confirmationRequired variable.
            getBinding().setConfirmationRequired(item.isConfirmation());
            getBinding().setEmployeeName(item.getEmployeeName());
        }

    }

    /**
     * Binds the plain String content of an ITEM_VIEW_TYPE_SECTION_NOTES_HEADER row as its caption.
     */
    private static class NotesHeaderViewHolder extends BindingViewHolder<String, LayoutSrNotesHeaderBinding> {

        public NotesHeaderViewHolder(LayoutSrNotesHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(String item) {
            getBinding().setCaption(item);
        }

    }

    /**
     * Shows a caption and an optional description line from an InnerSwapPickupDetailsModel.
     */
    private static class SectionSwapPickupDetails extends BindingViewHolder<InnerSwapPickupDetailsModel, LayoutSrSwapPickupDetailsBinding> {

        public SectionSwapPickupDetails(LayoutSrSwapPickupDetailsBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(InnerSwapPickupDetailsModel item) {
            getBinding().setCaption(item.getCaption());
            // TextUtils.isEmpty treats both null and "" as empty. Either hides the description
            // with GONE, so it takes no space.
            if (TextUtils.isEmpty(item.getDescription())) {
                getBinding().tvDescription.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because a recycled holder may have hidden
                // this view for an earlier item that had no description.
                getBinding().tvDescription.setVisibility(View.VISIBLE);
                getBinding().setDescription(item.getDescription());
            }
        }

    }

    /**
     * Binds the String content of an ITEM_VIEW_TYPE_SECTION_HELP row as the help text.
     */
    private static class SectionHelpViewHolder extends BindingViewHolder<String, LayoutHelpHeaderBinding> {

        public SectionHelpViewHolder(LayoutHelpHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(String item) {
            getBinding().setHelpText(item);
        }
    }

    private static class SectionEmptyViewHolder extends BindingViewHolder<Object, LayoutViewDividerBinding> {

        public SectionEmptyViewHolder(LayoutViewDividerBinding binding) {
            super(binding);
            // Runs once per created holder rather than on each bind. The divider view gets the
            // margin_medium height and the light divider color, which turns it into a blank
            // spacer.
            getBinding().viewDivider.getLayoutParams().height = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.margin_medium);
            // Applies any pending binding expressions immediately, before the background is
            // replaced on the next line.
            getBinding().executePendingBindings();
            getBinding().viewDivider.setBackgroundResource(R.color.swap_post_divider_light);
        }

        /**
         * Spacer rows carry no data. The content object is ignored and may be null.
         */
        @Override
        public void onBind(Object item) {

        }

    }

    private static class SectionDividerViewHolder extends BindingViewHolder<Object, LayoutViewDividerBinding> {

        public SectionDividerViewHolder(LayoutViewDividerBinding binding) {
            super(binding);
        }

        /**
         * Divider rows keep the layout's default look and ignore their content object.
         */
        @Override
        public void onBind(Object item) {

        }

    }

    /**
     * Last-comment row for an existing request, filled from a SwapRequestEntity.
     */
    private static class ExistingLastCommentViewHolder extends BindingViewHolder<SwapRequestEntity, LayoutSwRequestLastCommentBinding> {

        public ExistingLastCommentViewHolder(LayoutSwRequestLastCommentBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(SwapRequestEntity item) {
            // The author comes from the request's last status history entry as chosen by
            // SwapDataHelper. When no entry is found, the author variable is not set on this bind.
            StatusHistory statusHistory = SwapDataHelper.getLastStatusHistoryFromSwapRequest(item);
            if (statusHistory != null) {
                getBinding().setAuthor(statusHistory.getModifiedBy());
            }
            // The comment text is the request's negotiation comment, independent of the status
            // history lookup.
            getBinding().setComment(item.getNegotiationComment());
            // The last modified date is formatted with a medium date style and a short time style.
            getBinding().setCommentDate(DateTimeHelper.getInstance().toDateTime(item.getLastModifiedDate(), DateFormat.MEDIUM, DateFormat.SHORT));
        }

    }

    /**
     * Title row for an existing request's details section.
     */
    private static class ExistingDetailsTitleViewHolder extends BindingViewHolder<SwapRequestEntity, LayoutSwRequestDetailsTitleBinding> {

        public ExistingDetailsTitleViewHolder(LayoutSwRequestDetailsTitleBinding binding) {
            super(binding);
        }

        /**
         * Ignores the entity and always shows the request details title from the string resources.
         */
        @Override
        public void onBind(SwapRequestEntity item) {
            getBinding().setTitle(StringUtils.getStringFromRes(R.string.request_details_camel_case));
        }

    }

    /**
     * Status header row for an existing request.
     */
    private static class ExistingStatusHeaderViewHolder extends BindingViewHolder<SwapRequestEntity, LayoutExistingSwapRequestHeaderLayoutBinding> {

        public ExistingStatusHeaderViewHolder(LayoutExistingSwapRequestHeaderLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(SwapRequestEntity item) {
            // Binds only the entity's request status code.
            getBinding().setStatusCode(item.getRequestStatusCode());
        }

    }

}
