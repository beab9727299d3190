/*
 * Builds SkillsComparisonTabViewModel instances that need constructor arguments, which the default
 * no-argument creation of ViewModelProvider.NewInstanceFactory cannot supply. The constructor
 * captures the employees, cards, privilege flags and tab type once, and create passes them
 * unchanged to the view model, so later changes to the caller's own fields do not reach it.
 */
package com.calbeno.myday.swapnew.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.verintsdk.model.response.employee.Employee;

/**
 * Factory for the Skills comparison view model
 *
 */
public class SkillsComparisonTabViewModelFactory extends  ViewModelProvider.NewInstanceFactory {
    /**
     * Current employee
     */
    private Employee mCurrentEmployee;

    /**
     * Peer
     */
    private Employee mPeer;

    /**
     *     true if employee has View Personal Skills privilege
     */
    private boolean mViewPersonalSkillsPrivilegeGranted;

    /**
     * true if employee has Employee Skills privilege
     */
    private boolean mViewEmployeesSkillsPrivilegeGranted;

    // give card
    private final SwapCardSimplifiedSummary mGiveCard;

    // pickup card
    private final SwapCardSimplifiedSummary mPickupCard;

    /**
     * tab type
     */
    private SkillsComparisonTabFragment.SkillTab mType;

    /**
     * Values are stored as given with no null checks; the tab fragment passes its parsed
     * arguments, which are null or false when it had no arguments.
     */
    public SkillsComparisonTabViewModelFactory(final Employee currentEmployee,
                                               final Employee peer,
                                               final SwapCardSimplifiedSummary giveCard,
                                               final SwapCardSimplifiedSummary pickupCard,
                                               final boolean viewPersonalSkillsPrivilegeGranted,
                                               final boolean viewEmployeeSkillsPrivilegeGranted,
                                               final SkillsComparisonTabFragment.SkillTab type) {
        super();
        mCurrentEmployee = currentEmployee;
        mPeer = peer;
        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        mViewPersonalSkillsPrivilegeGranted = viewPersonalSkillsPrivilegeGranted;
        mViewEmployeesSkillsPrivilegeGranted = viewEmployeeSkillsPrivilegeGranted;
        mType = type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True when the requested class is SkillsComparisonTabViewModel itself or one of its
        // supertypes; any other class ends in the exception below.
        if (modelClass.isAssignableFrom(SkillsComparisonTabViewModel.class)) {
            // The unchecked cast holds for every class that passes the check above, since the new
            // instance is assignable to it.
            return (T) new SkillsComparisonTabViewModel(mCurrentEmployee, mPeer, mGiveCard,
                                                        mPickupCard, mViewPersonalSkillsPrivilegeGranted,
                    mViewEmployeesSkillsPrivilegeGranted,  mType);
        }
        throw new IllegalArgumentException("Unknown view model class");
    }
}
