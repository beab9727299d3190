/*
 * Compares an old and a new list of mixed items for DiffUtil. Rows match by class, and employee
 * rows also by employee id. Only empty-view rows have their contents compared, and a null list
 * counts as empty.
 */
package com.calbeno.myday.swap.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.calbeno.myday.swap.model.SwappableEmployeeItem;

import java.util.List;

public class EmployeeSearchDiffUtilCallback extends DiffUtil.Callback {
    private List<?> mOldData;
    private List<?> mNewData;

    public EmployeeSearchDiffUtilCallback(final List<?> oldData, final List<?> newData) {
        mOldData = oldData;
        mNewData= newData;
    }

    @Override
    public int getOldListSize() {
        return null == mOldData ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return null == mNewData ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object newItem = mNewData.get(newItemPosition);
        Object oldItem = mOldData.get(oldItemPosition);

        boolean itemsHaveSameType = (newItem.getClass() == oldItem.getClass());

        if (itemsHaveSameType && newItem.getClass() == SwappableEmployeeItem.class) {
            SwappableEmployeeItem newEmployee = (SwappableEmployeeItem)newItem;
            SwappableEmployeeItem oldEmployee = (SwappableEmployeeItem)oldItem;
            itemsHaveSameType = (newEmployee.getEmployee().getId() == oldEmployee.getEmployee().getId());
        }

        return itemsHaveSameType;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object newItem = mNewData.get(newItemPosition);
        Object oldItem = mOldData.get(oldItemPosition);

        boolean itemsAreEqual = true;

        if ((newItem.getClass() == oldItem.getClass())
            && (newItem instanceof EmployeeSwappableAdapter.EmptyViewItem)) {
            itemsAreEqual = newItem.equals(oldItem);
        }

        return itemsAreEqual;
    }
}
