/*
 * Builds a searchable, alphabetically sorted list of item view models for the employees held in
 * the swap request scope, and reports the employee the user picks back to that scope. The
 * constructor injects dependencies, reads the peer employee and builds the full list once. Each
 * filter call replaces the exposed list with a word-matched subset and notifies the three bound
 * properties that depend on it. A click stores the chosen employee in the scope and then emits
 * PROCEED_TO_FINISH through the state LiveData.
 */
package com.calbeno.myday.swapnew;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.misc.EmployeeNameAlphabeticalComparator;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EmployeeSearchViewModel extends BaseViewModel implements SwapEmployeeItemViewModel.SwapEmployeeItemViewModelListener {

    private MutableLiveData<EmployeeSearchVMState> mState;

    /**
     * Full sorted list, built once in the constructor; mFilteredViewModels is either this same
     * instance (no filter) or a new subset of it.
     */
    private List<SwapEmployeeItemViewModel> mViewModels = new ArrayList<>();
    private List<SwapEmployeeItemViewModel> mFilteredViewModels = new ArrayList<>();
    private String mFilter;
    /**
     * Position of the peer in the full sorted list, not in the filtered list; stays 0 when no
     * employee's id matches the peer's.
     */
    private int mSelectedIndex;

    @Inject
    SwapRequestScope mSwapRequestScope;

    @Inject
    EmployeeHelper mEmployeeHelper;

    private Employee mPeerEmployee;

    public enum EmployeeSearchVMState {
        UNKNOWN,
        PROCEED_TO_FINISH
    }

    public EmployeeSearchViewModel() {
        // Must run before the next line, because injection is what sets mSwapRequestScope.
        mDaggerComponentManager.getSwapRequestComponent().inject(this);

        mPeerEmployee = mSwapRequestScope.getPeerEmployee();
        initViewModels();
    }

    public MutableLiveData<EmployeeSearchVMState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(@NonNull final EmployeeSearchVMState state) {
        getState().setValue(state);
    }

    private void initViewModels() {
        List<Employee> list = mSwapRequestScope.getEmployees();

        mEmployeeHelper.filterOutEmployeesByOrgScope(list);

        if (list != null) {

            // Sorting comes before the indexing loop so that mSelectedIndex matches the displayed
            // order.
            Collections.sort(list, new EmployeeNameAlphabeticalComparator());

            int index = 0;
            for (Employee employee : list) {

                mViewModels.add(new SwapEmployeeItemViewModel(employee, mPeerEmployee.getId(), this));

                if (employee.getId() == mPeerEmployee.getId()) {
                    // Example: if the peer sorts third, mSelectedIndex becomes 2.
                    mSelectedIndex = index;
                }
                index++;
            }
        }
        // A null filter publishes the full list and fires the change notifications for the data,
        // count and empty-state bindings.
        filter(null);
    }

    @Bindable
    public List<SwapEmployeeItemViewModel> getData() {
        return mFilteredViewModels;
    }

    @Bindable
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Bindable
    public String getSearchEmployeeCount() {
        // The size is passed twice: once to pick the plural form and once as the format argument.
        return mResources.getQuantityString(R.plurals.employees_number, mFilteredViewModels.size(), mFilteredViewModels.size());
    }

    @Bindable
    public boolean getIsResultEmpty() {
        return mFilteredViewModels.size() == 0;
    }

    @Override
    public void onClick(Employee employee) {
        // The scope is updated before the state changes, so observers reacting to
        // PROCEED_TO_FINISH already see the new employee.
        mSwapRequestScope.onEmployeeChanged(employee);

        setState(EmployeeSearchVMState.PROCEED_TO_FINISH);
    }

    public void filter(final String filter) {

        mFilter = filter;
        mFilteredViewModels = getFilteredList();

        notifyPropertyChanged(BR.data);
        notifyPropertyChanged(BR.searchEmployeeCount);
        notifyPropertyChanged(BR.isResultEmpty);
    }

    private String[] splitFilterToWords(String filter) {
        // Example: " Smith, John " becomes ["smith", "john"]; consecutive spaces yield empty
        // words, which isMatch ignores.
        String[] filterWords = filter.trim().replace(",", "").toLowerCase().split(" ");
        return filterWords;
    }

    private List<SwapEmployeeItemViewModel> getFilteredList() {
        // Returns the full list itself, not a copy.
        if (mFilter == null || mFilter.isEmpty()) {
            return mViewModels;
        }

        String[] filterWords = splitFilterToWords(mFilter);
        List<SwapEmployeeItemViewModel> filteredList = new ArrayList<>();

        for (SwapEmployeeItemViewModel viewModel : mViewModels) {
            if (isMatch(viewModel.getEmployee().getName(), filterWords)) {
                filteredList.add(viewModel);
            }
        }
        return filteredList;
    }

    private boolean isMatch(String employeeName, String[] filterWords) {
        for (String filterWord : filterWords) {
            // Every non-empty word must occur somewhere in the lowercased name, in any order. For
            // example, "jo sm" matches "Smith, John". A filter made only of spaces and commas
            // leaves only empty words, so every employee matches.
            if (!filterWord.isEmpty() && !(employeeName.toLowerCase().contains(filterWord))) {
                return false;
            }
        }
        return true;
    }

}
