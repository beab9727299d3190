/*
 * Screen for picking the employee in a one-way swap, built on the shared base fragment with its
 * own binding and view model. createViewModel gives the view model the swap request from
 * mSwapRequestCallback, and onCreateView binds it. onCreateView also hides the header info while
 * the soft keyboard is shown, starts the initial load and places a day-less
 * SwapRequestSelectEmployeeListFragment in the content container.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeOneWayBinding;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.view.ResizableLinearLayout;

public class SwapRequestSelectEmployeeOneWayFragment
        extends SwapRequestSelectEmployeeBaseFragment<FragmentSwapRequestSelectEmployeeOneWayBinding,
                SwapRequestSelectEmployeeOneWayFragmentViewModel>
{

    public static SwapRequestSelectEmployeeOneWayFragment newInstance()
    {
        return new SwapRequestSelectEmployeeOneWayFragment();
    }

    @Override
    protected SwapRequestSelectEmployeeOneWayFragmentViewModel createViewModel()
    {
        SwapRequestWrapper swapRequestWrapper = mSwapRequestCallback.getSwapRequestWrapper();
        return new SwapRequestSelectEmployeeOneWayFragmentViewModel(this, swapRequestWrapper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentSwapRequestSelectEmployeeOneWayBinding.inflate(inflater, container, false);
        mBinding.setSwapReqSelectEmployeeVM(getViewModel());

        mBinding.containerRoot.addOnSoftKeyboardVisibilityChangedListener(new ResizableLinearLayout.OnSoftKeyboardListener()
        {
            @Override
            public void onSoftwareKeyboardStateChanged(boolean isShown)
            {
                mBinding.tvHeaderInfo.setVisibility(isShown ? View.GONE : View.VISIBLE);
            }
        });

        // The initial load is requested with a null argument before the list child is added.
        loadInitData(null);

        // The list child is created without a day, so it keeps only updates for items whose date
        // is null. commitAllowingStateLoss lets the transaction run even after state has been
        // saved, at the cost of it possibly not being restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.containerEmployeesContent.getId(), SwapRequestSelectEmployeeListFragment.newInstance())
                .commitAllowingStateLoss();
        return mBinding.getRoot();
    }

    /**
     * Always returns false, so this screen never asks for more data.
     */
    @Override
    public boolean onAskToLoadMore()
    {
        return false;
    }
}
