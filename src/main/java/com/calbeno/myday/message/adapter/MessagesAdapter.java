/*
 * Shows the message list in a RecyclerView, with one data-bound row per message. setData diffs the
 * incoming list against the current one, replaces the held messages and then sends only the
 * computed insert, remove, move and change events to the view. Rows match by id and count as
 * unchanged when their status is equal. On bind, each view holder gives its row binding a fresh
 * MessagesListItemViewModel built from the message and the click listener.
 */
package com.calbeno.myday.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.MessagesListItemBinding;
import com.calbeno.myday.message.model.MessagesListItemViewModel;
import com.calbeno.verintsdk.model.response.message.Message;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> implements BindableAdapter<List<Message>> {

    private List<Message> mMessages;
    /**
     * Click listener passed to each view holder when it is created; null after
     * removeOnListItemClickListener.
     */
    private OnItemClickListener mListener;

    public MessagesAdapter() {
        mMessages = new ArrayList<>();
    }

    public void setOnListItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    public void removeOnListItemClickListener() {
        mListener = null;
    }

    @Override
    public void setData(final List<Message> items) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // A null list on either side counts as size 0 for the diff.
                return mMessages != null ? mMessages.size() : 0;
            }

            @Override
            public int getNewListSize() {
                return items != null ? items.size() : 0;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Message oldItem = mMessages.get(oldItemPosition);
                Message newItem = items.get(newItemPosition);
                // Rows are the same item when their message ids match, so a message with id 12
                // that goes from position 0 to 3 is reported as a move rather than a remove plus
                // an insert.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Message oldItem = mMessages.get(oldItemPosition);
                Message newItem = items.get(newItemPosition);
                // Only the status is compared, so a message whose other fields changed while its
                // status stayed the same is not rebound.
                return oldItem.getStatus().equals(newItem.getStatus());
            }
        });

        // calculateDiff has already finished and read mMessages as the old list, so only now is it
        // safe to replace the contents. The new items are copied into the existing list before
        // dispatchUpdatesTo, so getItemCount already matches the events being sent.
        mMessages.clear();
        mMessages.addAll(items);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getIndexByItemId(int itemId) {
        return 0;
    }

    private Message getItem(final int position) {
        return mMessages.get(position);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MessagesListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.messages_list_item, viewGroup, false);
        // The listener is captured when the holder is created, so setting or removing it later
        // reaches only holders created after that.
        return new MessageViewHolder(binding, mListener);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    protected static class MessageViewHolder extends RecyclerView.ViewHolder {
        private MessagesListItemBinding mBinding;
        private OnItemClickListener mListener;

        public MessageViewHolder(MessagesListItemBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            mBinding = binding;
            mListener = listener;
        }

        private void bind(Message item) {
            // A new row view model is made on each bind, and executePendingBindings applies it at
            // once so a recycled row shows the new message right away.
            mBinding.setViewModel(new MessagesListItemViewModel(item, mListener));
            mBinding.executePendingBindings();
        }
    }

}
