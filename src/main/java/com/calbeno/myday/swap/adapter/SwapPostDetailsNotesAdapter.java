/*
 * Lists the notes of a swap post in a single row layout, bound through NoteItemRecyclerViewHolder.
 * clear, addItem and addItems change the list in place without notifying the RecyclerView, so
 * callers must notify after each change.
 */
package com.calbeno.myday.swap.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBinding;
import com.calbeno.myday.swap.holder.NoteItemRecyclerViewHolder;
import com.calbeno.myday.swap.model.NoteItemWrapper;

import java.util.ArrayList;
import java.util.List;

public class SwapPostDetailsNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final, so the list instance never changes and only its contents do.
     */
    private final List<NoteItemWrapper> mItems = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutSwapPostNoteListItemBinding dataBinding = LayoutSwapPostNoteListItemBinding.inflate(inflater, parent, false);
        return new NoteItemRecyclerViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteItemWrapper noteItemWrapper = mItems.get(position);
        // Every holder is created as NoteItemRecyclerViewHolder, so this check always passes here.
        if (holder instanceof NoteItemRecyclerViewHolder) {
            ((NoteItemRecyclerViewHolder)holder).onBind(noteItemWrapper);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void clear() {
        mItems.clear();
    }

    public void addItem(NoteItemWrapper noteItem) {
        mItems.add(noteItem);
    }

    /**
     * Appends in the given order after any existing notes.
     */
    public void addItems(final List<NoteItemWrapper> notes) {
        mItems.addAll(notes);
    }

}
