package com.calbeno.myday.swap.dialog.adapter;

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
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;

import java.util.List;

/**
 * Custom implementation of {@link RecyclerView.Adapter} class that is suitable for displaying the list of available actions
 */
public class ActionChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // we need to differentiate between different view types
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * A null entry in the list is shown as the loader row (VIEW_TYPE_LOADER).
     */
    private final int VIEW_TYPE_LOADER = 1;

    /**
     * This list is the caller's instance, not a copy; swap mutates it in place.
     */
    private List<Pair<SwapRequestAction, String>> mTitleList;

    // click listener
    private OnItemClickListener mListener;

    // custom variable to allow enable/disable button actions
    private int mMaxResponseValue;
    /**
     * These values are copied into each item holder when it is bound, so later setter calls take
     * effect on the next bind.
     */
    private int mCurrentResponseCount;

    public ActionChooserAdapter(List<Pair<SwapRequestAction, String>> titleList) {
        // With both values 0, EDIT counts as exhausted (0 >= 0) until the setters are called.
        this(titleList, 0, 0);
    }

    public ActionChooserAdapter(final List<Pair<SwapRequestAction, String>> titleList, final int maxResponseValue, final int currentResponseCount) {
        mTitleList = titleList;
        mMaxResponseValue = maxResponseValue;
        mCurrentResponseCount = currentResponseCount;
    }

    @Override
    public int getItemViewType(int position) {
        // different views based on position
        return null != getItemForPosition(position) ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADER;
    }

    /**
     * Sets the listener interface for click events
     *
     * @param listener A {@link OnItemClickListener} listener
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Returns the item at desired position
     * @param position Position
     * @return Value
     */
    public Pair<SwapRequestAction, String> getItemForPosition(final int position) {
        // Only the upper bound is checked; a negative position still fails in List.get.
        if (position >= mTitleList.size()) {
            throw new ArrayIndexOutOfBoundsException("There is no item for desired position");
        }

        // return title list item
        return mTitleList.get(position);
    }

    /**
     * Swap the values inside adapter underlying data
     *
     * @param titleList A title list of action item
     */
    public void swap(final List<Pair<SwapRequestAction, String>> titleList) {
        // Passing the adapter's own list would clear it before addAll, leaving it empty.
        if (null == titleList) {
            throw new IllegalArgumentException("Provided data is null");
        }

        // get rid of all items
        mTitleList.clear();

        // paste provided collection
        mTitleList.addAll(titleList);

        // inform all about this changes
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM:
                onBindActionChooserItemViewHolder((ActionChooserItemViewHolder) viewHolder, position);
                break;
            case VIEW_TYPE_LOADER:
                onBindActionChooserLoaderItemViewHolder((ActionChooserLoaderItemViewHolder) viewHolder, position);
                break;
            default:
                throw new IllegalStateException("Unknown view type item found");
        }
    }

    /**
     * Creates and prepares the new instance of {@link ActionChooserItemViewHolder} class
     *
     * @param parent A parent {@link ViewGroup} object instance
     * @return A {@link ActionChooserItemViewHolder} object instance
     */
    private ActionChooserItemViewHolder onCreateActionChooserItemViewHolder(final ViewGroup parent) {
        // prepare binding object
        final DialogActionChooserListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_action_chooser_list_item, parent, false);
        // The holder takes a snapshot of the current limits, refreshed on each bind; see the fields above.
        return new ActionChooserItemViewHolder(binding, mMaxResponseValue, mCurrentResponseCount);
    }

    /**
     * Creates and prepares the new instance of {@link ActionChooserLoaderItemViewHolder} class
     *
     * @param parent A parent {@link ViewGroup} object instance
     * @return A {@link ActionChooserLoaderItemViewHolder} object instance
     */
    private ActionChooserLoaderItemViewHolder onCreateActionChooserLoaderItemViewHolder(final ViewGroup parent) {
        // prepare binding object
        final DialogActionChooserLoaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_action_chooser_loader_item, parent, false);
        return new ActionChooserLoaderItemViewHolder(binding);
    }

    /**
     * Binds the {@link ActionChooserItemViewHolder} at desired location
     *
     * @param viewHolder A {@link ActionChooserItemViewHolder} view holder instance
     * @param position Desired location
     */
    private void onBindActionChooserItemViewHolder(final ActionChooserItemViewHolder viewHolder, final int position) {
        // get item from list
        final Pair<SwapRequestAction, String> item = getItemForPosition(position);

        // bind view holder to list item
        viewHolder.mMaxResponseValue = mMaxResponseValue;
        viewHolder.mCurrentResponseCount = mCurrentResponseCount;
        viewHolder.bind(item);

        // set onClick listener
        viewHolder.getBinding().setOnItemClickListener(mListener);
    }

    /**
     * Binds the {@link ActionChooserLoaderItemViewHolder} at desired location
     *
     * @param viewHolder A {@link ActionChooserLoaderItemViewHolder} view holder instance
     * @param position Desired location
     */
    private void onBindActionChooserLoaderItemViewHolder(final ActionChooserLoaderItemViewHolder viewHolder, final int position) {
        // currently we don't support the interaction with loader item
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return null != mTitleList ? mTitleList.size() : 0;
    }

    /**
     * Sets the max response value variable
     *
     * @param maxResponseValue Value
     */
    public void setMaxResponseValue(int maxResponseValue) {
        mMaxResponseValue = maxResponseValue;
    }

    /**
     * Sets the current response count variable
     *
     * @param currentResponseCount Value
     */
    public void setCurrentResponseCount(int currentResponseCount) {
        mCurrentResponseCount = currentResponseCount;
    }

    // region Internal classes

    protected static class ActionChooserItemViewHolder extends RecyclerView.ViewHolder {
        private final DialogActionChooserListItemBinding mBinding;

        private int mMaxResponseValue;
        private int mCurrentResponseCount;

        public ActionChooserItemViewHolder(final DialogActionChooserListItemBinding binding, final int maxResponseValue, final int currentResponseCount) {
            super(binding.getRoot());
            mBinding = binding;
            mMaxResponseValue = maxResponseValue;
            mCurrentResponseCount = currentResponseCount;
        }

        public void bind(final Pair<SwapRequestAction, String> item) {
            mBinding.tvActionListItemTitle.setText(item.second);

            boolean isWarningVisible;
            // The warning applies only to EDIT once the limit is reached, e.g. max 3 and count 3
            // shows it; count 2 does not.
            isWarningVisible = BaseAction.EDIT == item.first.getId() && mCurrentResponseCount >= mMaxResponseValue;
            mBinding.setWarningVisible(isWarningVisible);


            // EDIT is also greyed out when the swap request menu item is hidden, but the warning
            // is not shown in that case.
            if (BaseAction.EDIT == item.first.getId()
                    && (!MenuHelper.getInstance().isSwapRequestItemVisible() || mCurrentResponseCount >= mMaxResponseValue)) {
                // disabled color for the unavailable option
                mBinding.tvActionListItemTitle.setTextColor(Color.GRAY);
            }else if(BaseAction.WITHDRAW == item.first.getId()){
                // WITHDRAW is drawn in red; every other enabled action uses blueTextColor.
                mBinding.tvActionListItemTitle.setTextColor(Color.RED);
            }else {
                mBinding.tvActionListItemTitle.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.blueTextColor));
            }
            // Bindings are applied now so a recycled row does not briefly show the previous item's
            // warning state.
            mBinding.executePendingBindings();

            // The listener is replaced on every bind; the same EDIT condition as the colouring
            // makes a grey row ignore clicks and keeps the dialog open.
            mBinding.getRoot().setOnClickListener(v -> {
                // handle click action
                if (BaseAction.EDIT == item.first.getId()
                        && (!MenuHelper.getInstance().isSwapRequestItemVisible() || mCurrentResponseCount >= mMaxResponseValue)) {
                    return;
                }
                // The position is read at click time, not bind time; it is NO_POSITION while the
                // adapter has pending updates, and such clicks are dropped.
                final int pos = getAdapterPosition();
                // The listener is read from the binding when clicked, so it may be set after
                // bind() without losing clicks.
                if (RecyclerView.NO_POSITION != pos && null != mBinding.getOnItemClickListener()) {
                    mBinding.getOnItemClickListener().onItemClick(v, pos);
                }
            });
        }

        public DialogActionChooserListItemBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * The loader row has nothing to bind and takes no clicks.
     */
    protected static class ActionChooserLoaderItemViewHolder extends RecyclerView.ViewHolder {
        private final DialogActionChooserLoaderItemBinding mBinding;

        public ActionChooserLoaderItemViewHolder(DialogActionChooserLoaderItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    // endregion
}
