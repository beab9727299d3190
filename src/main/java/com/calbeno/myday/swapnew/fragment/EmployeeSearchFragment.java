/*
 * Hosts the employee search screen: a toolbar with a close button and a search field above a list
 * filled by EmployeeSearchAdapter. Every query change or submit is passed to the view model's
 * filter. Both the toolbar close button and the view model's PROCEED_TO_FINISH state leave through
 * the host activity's back handling. onCreateView wires the binding and the state observer, and
 * onViewCreated then sets up the list and the toolbar on that binding.
 */
package com.calbeno.myday.swapnew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentEmployeeSearchBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.EmployeeSearchViewModel;
import com.calbeno.myday.swapnew.adapter.EmployeeSearchAdapter;
import com.calbeno.verintsdk.util.Logger;

import java.lang.reflect.Field;

public class EmployeeSearchFragment extends BaseFragment {
    private static final String TAG = "EmployeeSearchFragment";

    private FragmentEmployeeSearchBinding mBinding;
    private EmployeeSearchViewModel mViewModel;

    public static EmployeeSearchFragment newInstance() {
        return new EmployeeSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mViewModel = new EmployeeSearchViewModel();
        mBinding = FragmentEmployeeSearchBinding.inflate(inflater, container, false);

        mBinding.setViewModel(mViewModel);

        mViewModel.getState().observe(getViewLifecycleOwner(), new Observer<EmployeeSearchViewModel.EmployeeSearchVMState>() {
            @Override
            public void onChanged(EmployeeSearchViewModel.EmployeeSearchVMState employeeSearchVMState) {
                // Switching on a null enum throws NullPointerException, so a null state is
                // ignored.
                if (employeeSearchVMState == null) {
                    return;
                }

                switch (employeeSearchVMState) {
                    case PROCEED_TO_FINISH:
                        onClose();
                        break;
                }
            }
        });

        View rootView = mBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.employeeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.employeeRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mBinding.employeeRecyclerView.setAdapter(new EmployeeSearchAdapter());

        initToolbar();
    }

    private void initToolbar() {
        mBinding.swapToolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_vector_close);
        // Looked up after setNavigationIcon so the icon view exists; a null result skips the
        // accessibility label.
        ImageButton closeButton = getViewHelper().getToolbarNavigationIconView(mBinding.swapToolbarLayout.toolbar);
        if (closeButton != null) {
            closeButton.setContentDescription(getString(R.string.close));
        }

        mBinding.swapToolbarLayout.toolbar.setTitle(R.string.create_swap_search_toolbar_title);
        mBinding.swapToolbarLayout.toolbar.setNavigationOnClickListener(view -> onClose());

        mBinding.swapToolbarLayout.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewModel.filter(s);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mViewModel.filter(s);

                return true;
            }
        });

        setSearchViewCloseIcon(mBinding.swapToolbarLayout.searchView);
    }

    private void setSearchViewCloseIcon(final SearchView searchView) {
        if (searchView == null) return;

        // SearchView has no public access to its close button, so it is reached through reflection
        try {
            // The lookup relies on the private field name mCloseButton; if the field is absent or
            // unreadable, the exception is logged and the default close icon stays.
            Field mCloseButtonField = SearchView.class.getDeclaredField("mCloseButton");
            mCloseButtonField.setAccessible(true);
            ImageView closeButton = (ImageView) mCloseButtonField.get(searchView);
            if (closeButton != null) {
                closeButton.setImageResource(R.drawable.ic_vector_search_view_close);
            }
        } catch (NoSuchFieldException e) {
            Logger.w(TAG, NoSuchFieldException.class.getSimpleName() + " occurred");
        } catch (IllegalAccessException e) {
            Logger.w(TAG, IllegalAccessException.class.getSimpleName() + " occurred");
        }
    }

    private void onClose() {
        // Does nothing when getLifecycleActivity returns null.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().onBackPressed();
        }
    }
}
