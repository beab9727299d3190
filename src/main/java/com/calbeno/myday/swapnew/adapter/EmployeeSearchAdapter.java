/*
 * Shows SwapEmployeeItemViewModel rows in a RecyclerView, each inflated from swap_employee_item
 * and bound by EmployeeViewHolder. setData replaces the whole list and redraws every row.
 * getIndexByItemId finds a row by its employee's id.
 */
package com.calbeno.myday.swapnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.message.adapter.BindableAdapter;
import com.calbeno.myday.swapnew.SwapEmployeeItemViewModel;
import com.calbeno.myday.swapnew.adapter.viewholder.EmployeeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EmployeeSearchAdapter extends RecyclerView.Adapter<EmployeeViewHolder>
        implements BindableAdapter<List<SwapEmployeeItemViewModel>> {

    private List<SwapEmployeeItemViewModel> mItems = new ArrayList<>();

    @Override
    public EmployeeViewHolder onCreateViewHolder( ViewGroup parent,  int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.swap_employee_item,parent,false);

        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {

        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void setData(final List<SwapEmployeeItemViewModel> item) {

        // The previous items are cleared first, so the list holds only the new ones; then every
        // row rebinds.
        mItems.clear();
        mItems.addAll(item);
        this.notifyDataSetChanged();
    }

    @Override
    public int getIndexByItemId( final int id) {

        // Returns the first index whose employee id matches, or -1 when none does.
        for(int i=0 ; i < mItems.size();i++)
            if(mItems.get(i).getEmployee().getId() == id)
                return i;

        return -1;
    }
}
