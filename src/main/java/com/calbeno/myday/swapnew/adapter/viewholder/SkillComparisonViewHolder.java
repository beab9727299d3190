/*
 * Holds one row of a skill comparison list: the binding is attached once in the constructor, and
 * bind supplies the row's view model plus a flag that lets the layout treat the final row
 * differently.
 */
package com.calbeno.myday.swapnew.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.SkillComparisonItemBinding;
import com.calbeno.myday.swapnew.SkillComparisonItemViewModel;

public class SkillComparisonViewHolder extends RecyclerView.ViewHolder
{
    private SkillComparisonItemBinding mBinding;

    public SkillComparisonViewHolder(View itemView)
    {
        super(itemView);

        mBinding = SkillComparisonItemBinding.bind(itemView);
    }

    public void bind(SkillComparisonItemViewModel model, boolean lastItem)
    {
        mBinding.setViewModel(model);
        // The caller works out whether this is the last position; this class has no access to the
        // list size.
        mBinding.setIsLastItem(lastItem);
    }
}
