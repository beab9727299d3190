/*
 * Wraps one Employee as a data-bound list row: the row shows the name, and reports itself as
 * selected when the employee's id equals the id given at construction. A tap is forwarded to the
 * listener together with that employee. Selection is fixed once the row is built, since nothing
 * calls notifyPropertyChanged.
 */
package com.calbeno.myday.swapnew;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.verintsdk.model.response.employee.Employee;

public class SwapEmployeeItemViewModel extends BaseObservable {

    public interface SwapEmployeeItemViewModelListener {
        void onClick(Employee employee);
    }

    private final Employee mEmployee;
    private final int mSelectedEmployeeId;
    private SwapEmployeeItemViewModelListener mListener;

    public SwapEmployeeItemViewModel(Employee employee, int selectedEmployeeId, SwapEmployeeItemViewModelListener listener) {
        mEmployee = employee;
        mSelectedEmployeeId = selectedEmployeeId;
        mListener = listener;
    }

    @Bindable
    public String getName() {
        return mEmployee.getName();
    }

    @Bindable
    public boolean isSelected() {
        return mEmployee.getId() == mSelectedEmployeeId;
    }

    /**
     * The listener is used without a null check, so a row built with a null listener throws on
     * tap.
     */
    public void onEmployeeSelected() {
        mListener.onClick(mEmployee);
    }

    public Employee getEmployee() {
        return mEmployee;
    }
}
