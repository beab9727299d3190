/*
 * Wraps one employee row of a RecyclerView. The constructor attaches the generated binding to the
 * inflated row once, and bind then hands it a new item view model each time the row is reused for
 * another position.
 */
package com.calbeno.myday.swapnew.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.SwapEmployeeItemBinding;
import com.calbeno.myday.swapnew.SwapEmployeeItemViewModel;
import com.calbeno.myday.swapnew.misc.TransitionNameHelper;

public class EmployeeViewHolder extends RecyclerView.ViewHolder
{
    private SwapEmployeeItemBinding mBinding;

    public EmployeeViewHolder(View itemView)
    {
        super(itemView);

        mBinding = SwapEmployeeItemBinding.bind(itemView);
    }

    public void bind(SwapEmployeeItemViewModel model)
    {
        mBinding.setViewModel(model);
        // The container's transition name is built from the employee id so that a shared-element
        // transition can find this row's view; model.getEmployee() must not be null here.
        mBinding.container.setTransitionName(TransitionNameHelper.getSelectEmployeeTransitionName(model.getEmployee().getId()));
    }
}
