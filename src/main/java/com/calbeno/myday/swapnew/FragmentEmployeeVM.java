/*
 * Holds the display name and initials of one employee for data binding. setEmployee stores the
 * employee and, when it has a name, updates both values and notifies their bindings. The initials
 * are computed by the injected EmployeeHelper. The state and skill-comparison LiveData objects are
 * created lazily and then reused.
 */
package com.calbeno.myday.swapnew;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonFragmentBundle;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.swapnew.scope.event.CompositeEventSubscription;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.verintsdk.model.response.employee.Employee;

import javax.inject.Inject;

public class FragmentEmployeeVM extends BaseViewModel {

    private String mEmployeeName;
    private String mEmployeeInitials;

    private MutableLiveData<FragmentEmployeeVMState> mState;

    public enum FragmentEmployeeVMState {
        UNKNOWN,
        PROCEED_TO_PEER_SKILLS
    }

    @Inject
    EmployeeHelper mEmployeeHelper;

    @Inject
    SwapRequestScope mSwapRequestScope;

    private Employee mEmployee;

    private MutableLiveData<SkillsComparisonFragmentBundle> mShowSkillComparison;

    private CompositeEventSubscription mCompositeEventSubscription;

    public FragmentEmployeeVM() {

        // Must come before any setEmployee call, since the initials are computed with the injected
        // mEmployeeHelper.
        mDaggerComponentManager.getSwapRequestComponent().inject(this);

        mCompositeEventSubscription = new CompositeEventSubscription();
    }

    /**
     * Created on first access and reused afterwards, so observers attached earlier keep receiving
     * updates.
     */
    public MutableLiveData<FragmentEmployeeVMState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    public MutableLiveData<SkillsComparisonFragmentBundle> getShowSkillComparison() {
        if (mShowSkillComparison == null) {
            mShowSkillComparison = new MutableLiveData<>();
        }
        return mShowSkillComparison;
    }

    private void setState(@NonNull final FragmentEmployeeVMState state) {
        // LiveData.setValue must be called on the main thread.
        getState().setValue(state);
    }

    public void setEmployee(Employee employee) {
        // A null employee changes nothing. A non-null employee with a null name replaces mEmployee
        // but keeps the previous name and initials.
        if (employee != null) {
            mEmployee = employee;
            if (employee.getName() != null) {
                setEmployeeName(employee.getName());
                setEmployeeInitials(employee.getName());
            }
        }
    }

    private void setEmployeeName(@NonNull final String name) {
        mEmployeeName = name;
        notifyPropertyChanged(BR.employeeName);
    }

    @Bindable
    public String getEmployeeName() {
        // Returns an empty string before setEmployee has supplied a name, so the binding never
        // receives null.
        return mEmployeeName == null ? "" : mEmployeeName;
    }

    private void setEmployeeInitials(@NonNull final String fullEmployeeName) {
        mEmployeeInitials = getEmployeeInitialsFromFullName(fullEmployeeName);
        notifyPropertyChanged(BR.employeeInitials);
    }

    @Bindable
    public String getEmployeeInitials() {
        return mEmployeeInitials == null ? "" : mEmployeeInitials;
    }

    private String getEmployeeInitialsFromFullName(@NonNull final String employeeFullName) {
        // Initials come entirely from the helper; this class does no name parsing of its own.
        return mEmployeeHelper.getNameInitials(employeeFullName);
    }

}
