/*
 * Feeds a RecyclerView with (action, title) pairs, where a null entry in the backing list stands
 * for a loading row and each non-null entry becomes a clickable title row. getItemViewType picks
 * the row kind from whether the entry is null, and onCreateViewHolder and onBindViewHolder
 * dispatch on that kind. The item holder colours the title and forwards clicks by adapter
 * position. The backing list is shared with whoever passes it to the constructor, and swap
 * replaces its contents in place before redrawing every row.
 */
package com.calbeno.myday.action;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.DialogActionChooserListItemBinding;
import com.calbeno.myday.databinding.DialogActionChooserLoaderItemBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.verintsdk.model.response.request.BaseAction;

import java.util.List;

public class ActionChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so entries the caller adds or removes (such as a null loader
     * marker) show up after the next notify; if it is null, getItemCount reports zero rows.
     */
    private List<Pair<BaseAction, String>> mTitleList;
    private OnItemClickListener mListener;

    /**
     * Must stay distinct from VIEW_TYPE_LOADER because the create and bind switches both branch on
     * these values and throw for anything else.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADER = 1;

    public ActionChooserAdapter(List<Pair<BaseAction, String>> titleList) {
        this.mTitleList = titleList;
    }

    @Override
    public int getItemViewType(int position) {
        // A null pair marks the loader row; for example the list [pair, null] gives an item row at
        // position 0 and a loader row at position 1.
        Pair<BaseAction, String> item = getItemForPosition(position);
        return item != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADER;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public Pair<BaseAction, String> getItemForPosition(final int position) {
        // Positions at or past the end are rejected here rather than in the list, so a list of 3
        // entries rejects position 3.
        if (position >= mTitleList.size()) {
            throw new ArrayIndexOutOfBoundsException("There is no item for desired position");
        }

        return mTitleList.get(position);
    }

    public void swap(final List<Pair<BaseAction, String>> updatedTitleList) {
        if (updatedTitleList == null) {
            throw new IllegalArgumentException("Provided data is null");
        }

        // Clearing then copying keeps the same list object the constructor received. The argument
        // must be a different list, because if it were the same one the clear would run first and
        // empty it.
        mTitleList.clear();
        mTitleList.addAll(updatedTitleList);

        // Full refresh, so every row is rebound and its view type is recomputed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return onCreateActionChooserItemViewHolder(parent);
            case VIEW_TYPE_LOADER:
                return onCreateActionChooserLoaderItemViewHolder(parent);
            default:
                throw new IllegalStateException("Unknown view type item found");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-derives the view type from the current data, so the cast below matches the holder
        // created for this position as long as the data was not changed without a notify.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM:
                onBindActionChooserItemViewHolder((ActionChooserItemViewHolder) holder, position);
                break;
            case VIEW_TYPE_LOADER:
                onBindActionChooserLoaderItemViewHolder((ActionChooserLoaderItemViewHolder) holder, position);
                break;
            default:
                throw new IllegalStateException("Unknown view type item found");
        }
    }

    private ActionChooserItemViewHolder onCreateActionChooserItemViewHolder(ViewGroup parent) {
        DialogActionChooserListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.dialog_action_chooser_list_item, parent, false);

        return new ActionChooserItemViewHolder(binding);
    }

    private ActionChooserLoaderItemViewHolder onCreateActionChooserLoaderItemViewHolder(ViewGroup parent) {
        DialogActionChooserLoaderItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.dialog_action_chooser_loader_item, parent, false);

        return new ActionChooserLoaderItemViewHolder(binding);
    }

    private void onBindActionChooserItemViewHolder(ActionChooserItemViewHolder holder, int position) {
        holder.bind(getItemForPosition(position));
        // The listener is stored on the binding after bind, and the click lambda reads it from the
        // binding at click time, so a listener set later still takes effect on the next bind.
        holder.getBinding().setOnItemClickListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mTitleList != null ? mTitleList.size() : 0;
    }

    private void onBindActionChooserLoaderItemViewHolder(ActionChooserLoaderItemViewHolder viewHolder, int position) {
        //not yet implemented
    }

    protected static class ActionChooserItemViewHolder extends RecyclerView.ViewHolder {

        private final DialogActionChooserListItemBinding mBinding;

        public ActionChooserItemViewHolder(final DialogActionChooserListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(final Pair<BaseAction, String> item) {
            mBinding.tvActionListItemTitle.setText(item.second);

            // The withdraw action is shown in red; every other action uses the blue text colour
            // resource, loaded through the application context.
            if (BaseAction.WITHDRAW == item.first) {
                mBinding.tvActionListItemTitle.setTextColor(Color.RED);
            } else {
                mBinding.tvActionListItemTitle.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.blueTextColor));
            }

            // Applies the binding changes now, so the row is measured with its final content
            // instead of one frame later.
            mBinding.executePendingBindings();

            // Registered again on each bind, replacing the previous click handler on the recycled
            // view.
            mBinding.getRoot().setOnClickListener(view -> {
                final int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the row is being removed or the
                // adapter is mid-update, so such clicks are dropped; clicks are also ignored if no
                // listener was bound.
                if (RecyclerView.NO_POSITION != position && mBinding.getOnItemClickListener() != null) {
                    mBinding.getOnItemClickListener().onItemClick(view, position);
                }
            });
        }

        public DialogActionChooserListItemBinding getBinding() {
            return mBinding;
        }
    }

    protected static class ActionChooserLoaderItemViewHolder extends RecyclerView.ViewHolder {

        private final DialogActionChooserLoaderItemBinding mBinding;

        public ActionChooserLoaderItemViewHolder(DialogActionChooserLoaderItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

}
