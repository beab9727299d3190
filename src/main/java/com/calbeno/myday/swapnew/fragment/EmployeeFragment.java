/*
 * Shows one employee's details through data binding and opens the skills comparison dialog when
 * the view model asks for it. newInstance stores the employee in the arguments. onCreateView
 * builds the view model and binding and wires both observers, and onViewCreated, which runs after
 * it, hands the stored employee to that view model.
 */
package com.calbeno.myday.swapnew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.calbeno.myday.databinding.FragmentEmployeeBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.FragmentEmployeeVM;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.model.response.employee.Employee;

public class EmployeeFragment extends BaseFragment {
    private static final String EXTRA_EMPLOYEE_OBJECT_KEY = "EXTRA_EMPLOYEE_OBJECT_KEY";

    private FragmentEmployeeBinding mBinding;
    private FragmentEmployeeVM mViewModel;

    public static EmployeeFragment newInstance(Employee employee) {
        EmployeeFragment fragment = new EmployeeFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_EMPLOYEE_OBJECT_KEY, employee);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view model is constructed directly rather than through a provider, so each new view
        // gets a fresh one and the employee is set again from the arguments.
        mViewModel = new FragmentEmployeeVM();
        mBinding = FragmentEmployeeBinding.inflate(inflater, container, false);

        mBinding.setViewModel(mViewModel);

        mViewModel.getState().observe(getViewLifecycleOwner(), new Observer<FragmentEmployeeVM.FragmentEmployeeVMState>() {
            @Override
            public void onChanged(FragmentEmployeeVM.FragmentEmployeeVMState fragmentEmployeeVMState) {
                // Only PROCEED_TO_PEER_SKILLS is handled, and it just shows a toast; other states
                // do nothing.
                switch (fragmentEmployeeVMState) {
                    case PROCEED_TO_PEER_SKILLS:
                        ToastUtils.show("Skills clicked");
                        break;
                }
            }
        });

        mViewModel.getShowSkillComparison().observe(getViewLifecycleOwner(), fragmentBundle -> {
            // Each emitted bundle opens a new dialog, tagged with the dialog class's simple name.
            SkillsComparisonFragment.newInstance(fragmentBundle).show(getFragmentManager(), SkillsComparisonFragment.class.getSimpleName());
        });

        View rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            Employee employee = getArguments().getParcelable(EXTRA_EMPLOYEE_OBJECT_KEY);

            // Missing arguments or a null employee leave the view model without an employee.
            if (employee != null) {
                mViewModel.setEmployee(employee);
            }
        }
    }
}
