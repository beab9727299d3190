/*
 * Fills a pickup swap post screen from one mixed list in which each entry's Java type picks its
 * row. An Integer is used directly as the view type, a String becomes a section header and a
 * NoteItemWrapper a note row. A CommentInnerModel becomes a right or left comment bubble depending
 * on isMine. onCreateViewHolder builds a holder for each view type from its data binding, and
 * onBindViewHolder dispatches by holder class, casting the entry to the type that getItemViewType
 * paired with it. The details header takes its data from the fragment view model rather than from
 * its list entry.
 */
package com.calbeno.myday.swap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.LayoutCommentMessageItemLeftBinding;
import com.calbeno.myday.databinding.LayoutCommentMessageItemRightBinding;
import com.calbeno.myday.databinding.LayoutSwapPostDetailsHeaderViewBinding;
import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBinding;
import com.calbeno.myday.databinding.LayoutSwapPostSectionHeaderBinding;
import com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel;
import com.calbeno.myday.swap.holder.CommentMineViewHolder;
import com.calbeno.myday.swap.holder.CommentOtherViewHolder;
import com.calbeno.myday.swap.holder.NoteItemRecyclerViewHolder;
import com.calbeno.myday.swap.model.CommentInnerModel;
import com.calbeno.myday.swap.model.NoteItemWrapper;

import java.util.ArrayList;
import java.util.List;

public class PickupSwapPostContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values. The details header is public so callers can add it to the list as an
     * Integer marker.
     */
    private static final int ITEM_VIEW_TYPE_SECTION_HEADER = 0;
    public static final int ITEM_VIEW_TYPE_DETAILS_HEADER = 1;
    private static final int ITEM_VIEW_TYPE_NOTE = 2;
    private static final int ITEM_VIEW_TYPE_COMMENT_MINE = 3;
    private static final int ITEM_VIEW_TYPE_COMMENT_OTHER = 4;

    /**
     * Source of the details header's bound view model.
     */
    private final PickupSwapPostFragmentViewModel mViewModel;

    /**
     * Entries of any supported type, in display order; getItemViewType throws for any other type.
     */
    private List<Object> mItems = new ArrayList<>();

    public PickupSwapPostContentAdapter(final PickupSwapPostFragmentViewModel viewModel) {
        super();
        mViewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null for a view type outside the five constants.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_VIEW_TYPE_SECTION_HEADER) {
            final LayoutSwapPostSectionHeaderBinding dataBinding = LayoutSwapPostSectionHeaderBinding.inflate(inflater, parent, false);
            holder = new SectionHeaderViewHolder(dataBinding.getRoot());
        }
        else if (viewType == ITEM_VIEW_TYPE_DETAILS_HEADER) {
            final LayoutSwapPostDetailsHeaderViewBinding dataBinding = LayoutSwapPostDetailsHeaderViewBinding.inflate(inflater, parent, false);
            holder = new DetailsHeaderViewHolder(dataBinding.getRoot());
        }
        else if (viewType == ITEM_VIEW_TYPE_NOTE) {
            final LayoutSwapPostNoteListItemBinding dataBinding = LayoutSwapPostNoteListItemBinding.inflate(inflater, parent, false);
            holder = new NoteItemRecyclerViewHolder(dataBinding);
        }
        else if (viewType == ITEM_VIEW_TYPE_COMMENT_MINE) {
            final LayoutCommentMessageItemRightBinding dataBinding = LayoutCommentMessageItemRightBinding.inflate(inflater, parent, false);
            holder = new CommentMineViewHolder(dataBinding);
        }
        else if (viewType == ITEM_VIEW_TYPE_COMMENT_OTHER) {
            final LayoutCommentMessageItemLeftBinding dataBinding = LayoutCommentMessageItemLeftBinding.inflate(inflater, parent, false);
            holder = new CommentOtherViewHolder(dataBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on getItemViewType: a section header holder is only created for
        // String entries, and a comment holder only for CommentInnerModel entries.
        Object item = mItems.get(position);

        if (holder instanceof SectionHeaderViewHolder) {
            ((SectionHeaderViewHolder)holder).onBind((String)item);
        }
        else if (holder instanceof DetailsHeaderViewHolder) {
            ((DetailsHeaderViewHolder)holder).onBind();
        }
        else if (holder instanceof NoteItemRecyclerViewHolder) {
            ((NoteItemRecyclerViewHolder)holder).onBind((NoteItemWrapper)item);
        }
        else if (holder instanceof CommentMineViewHolder) {
            ((CommentMineViewHolder)holder).onBind((CommentInnerModel) item);
        }
        else if (holder instanceof CommentOtherViewHolder) {
            ((CommentOtherViewHolder)holder).onBind((CommentInnerModel) item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int itemViewType;

        Object item = mItems.get(position);
        // Checked first, so a marker such as ITEM_VIEW_TYPE_DETAILS_HEADER (1) yields type 1 and
        // so a DetailsHeaderViewHolder.
        if (item instanceof Integer) {
            itemViewType = (Integer)item;
        }
        else if (item instanceof String) {
            itemViewType = ITEM_VIEW_TYPE_SECTION_HEADER;
        }
        else if (item instanceof NoteItemWrapper) {
            itemViewType = ITEM_VIEW_TYPE_NOTE;
        }
        else if (item instanceof CommentInnerModel) {
            CommentInnerModel commentMessageItem = (CommentInnerModel)item;
            // isMine true picks the right-hand comment layout, and false picks the left-hand one.
            itemViewType = commentMessageItem.isMine() ? ITEM_VIEW_TYPE_COMMENT_MINE : ITEM_VIEW_TYPE_COMMENT_OTHER;
        }
        else {
            // Unsupported entries fail here, as soon as the RecyclerView asks for their type.
            throw new IllegalArgumentException("Unknown view type!");
        }

        return itemViewType;
    }


    /**
     * Neither add method notifies the RecyclerView, so callers must send the change notification
     * themselves.
     */
    public void addItem(Object item) {
        mItems.add(item);
    }

    public void addItems(final List<?> items) {
        mItems.addAll(items);
    }


    /**
     * Needs no adapter state, so it is static, and it binds only the caption string passed in.
     */
    private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        private LayoutSwapPostSectionHeaderBinding mBinding;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void onBind(final String caption) {
            mBinding.setCaption(caption);
        }

    }


    /**
     * Inner rather than static, so it can read the adapter's mViewModel on each bind.
     */
    private class DetailsHeaderViewHolder extends RecyclerView.ViewHolder {
        private LayoutSwapPostDetailsHeaderViewBinding mBinding;

        public DetailsHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public void onBind() {
            mBinding.setVmSwapPostDetails(mViewModel.getSwapPostDetailsHeaderViewModel());
        }

    }


}
