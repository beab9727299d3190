/*
 * Feeds a RecyclerView with swap date picker rows, where a null entry in the backing list stands
 * for a loading row. getItemViewType maps null to the loader type and any item to the item type,
 * and onCreateViewHolder and onBindViewHolder dispatch on that type to the matching holder. The
 * adapter registers itself as the click listener on each item binding, so a tap goes from the item
 * holder back to onItemClick, which hands the non-null item to the SwapDatePickerListener set
 * through setOnItemClickListener. swap, removeItemAtPosition, addLoader and removeLoader change
 * the list, and each sends a change notification when it does.
 */
package com.calbeno.myday.view.swapdatepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.LayoutSwapDatePickerItemBinding;
import com.calbeno.myday.databinding.LayoutSwapDatePickerLoaderBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;

import java.util.ArrayList;
import java.util.List;

public class SwapDatePickerAdapter extends RecyclerView.Adapter<SwapDatePickerBaseViewHolder> implements OnItemClickListener {

    private static final int VIEW_TYPE_ITEM = 0;

    private static final int VIEW_TYPE_LOADER = 1;

    /**
     * Created once and reused: swap clears and refills it rather than replacing it. Null entries
     * are loader rows.
     */
    private List<SwapDatePickerItem> mData;

    /**
     * May stay null, in which case onItemClick ignores taps.
     */
    private SwapDatePickerListener mListener;

    public SwapDatePickerAdapter() {
        mData = new ArrayList<>();
    }

    public void setOnItemClickListener(SwapDatePickerListener listener) {
        mListener = listener;
    }

    @Override
    public SwapDatePickerBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SwapDatePickerBaseViewHolder baseViewHolder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ITEM:
                baseViewHolder = onCreateItemViewHolder(inflater, parent);
                break;
            case VIEW_TYPE_LOADER:
                baseViewHolder = onCreateLoaderViewHolder(inflater, parent);
                break;
            default:
                // Only the two types returned by getItemViewType are expected here.
                throw new IllegalStateException("Unknown view type found");
        }

        return baseViewHolder;
    }

    public SwapDatePickerItemViewHolder onCreateItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final LayoutSwapDatePickerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_swap_date_picker_item, parent, false);
        return new SwapDatePickerItemViewHolder(binding);
    }

    public SwapDatePickerLoaderViewHolder onCreateLoaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final LayoutSwapDatePickerLoaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_swap_date_picker_loader, parent, false);
        return new SwapDatePickerLoaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SwapDatePickerBaseViewHolder holder, int position) {
        // Dispatches on the holder class, which onCreateViewHolder chose from the view type at
        // this position.
        if (holder instanceof SwapDatePickerItemViewHolder) {
            onBindItemViewHolder((SwapDatePickerItemViewHolder) holder, position);
        } else if (holder instanceof SwapDatePickerLoaderViewHolder) {
            onBindLoaderViewHolder((SwapDatePickerLoaderViewHolder) holder, position);
        } else {
            throw new IllegalStateException("Unknown view type found");
        }
    }

    public void onBindLoaderViewHolder(final SwapDatePickerLoaderViewHolder holder, int position) {
        final SwapDatePickerItem swapDatePickerItem = getItemForPosition(position);

        // The entry at a loader position is null, and the loader holder ignores it.
        holder.bind(swapDatePickerItem);
    }

    public void onBindItemViewHolder(final SwapDatePickerItemViewHolder viewHolder, int position) {
        final SwapDatePickerItem swapDatePickerItem = getItemForPosition(position);

        viewHolder.bind(swapDatePickerItem);

        // Set on every bind so that recycled holders also send taps back to this adapter's
        // onItemClick.
        viewHolder.getBinding().setOnItemClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means a loader row; for example, with [a, b, null], position 2 gives
        // VIEW_TYPE_LOADER.
        return mData.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADER;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    private SwapDatePickerItem getItemForPosition(final int position) {
        return mData.get(position);
    }

    public void swap(final List<SwapDatePickerItem> items) {
        // Copies the given items into the adapter's own list, then redraws all rows.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItemAtPosition(int index) {
        // Out-of-range indices are ignored; for example, index 5 with 5 rows does nothing.
        if (index < 0 || index >= getItemCount()) {
            return;
        }

        mData.remove(index);

        notifyItemRemoved(index);
    }

    public void addLoader() {
        // Keeps at most one loader, so a second call while one is present changes nothing. The
        // loader is appended, which makes it the last row at position size minus 1.
        if (!mData.contains(null)) {
            mData.add(null);
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeLoader() {
        if (mData.contains(null)) {
            // List.remove(Object) drops only the first null, which is the single loader kept by
            // addLoader.
            mData.remove(null);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mListener != null) {
            final SwapDatePickerItem item = getItemForPosition(position);

            // Taps on a loader row resolve to null and are not passed on.
            if (item != null) {
                mListener.onSwapDatePickerItemClicked(item);
            }
        }
    }

}
