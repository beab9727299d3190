/*
 * Lets the user pick the date to swap. An optional date from the arguments or the saved state
 * becomes mSelectedDate, and onStart asks the date picker view to load its data once per fragment
 * view. The picker reports load and click events through a listener built in onCreateView. On
 * success, the item matching mSelectedDate, or else the first item, goes to the view model; on
 * failure the progress bar is hidden and an error message is shown. Toolbar title changes from the
 * view model pass through this fragment to the swap request callback.
 */
package com.calbeno.myday.swap.fragment.request;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectSwapBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.view.swapdatepicker.SwapDatePickerListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;

import java.util.Date;

public class SwapRequestSelectSwapFragment extends BaseSwapRequestFragment<SwapRequestSelectSwapFragmentViewModel> implements SwapRequestSelectSwapFragmentViewModel
        .SwapRequestSelectSwapListener {

    /**
     * The same key is used in the arguments bundle and in the saved instance state.
     */
    private static final String EXTRA_SELECTED_DATE_KEY = "extra_selected_date";

    /**
     * With this overload there are no arguments, so mSelectedDate stays null and is passed as-is
     * to the picker's load and lookup.
     */
    public static BaseFragment newInstance() {
        return new SwapRequestSelectSwapFragment();
    }

    public static BaseFragment newInstance(Date swapToBeDate) {
        BaseFragment fragment = new SwapRequestSelectSwapFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SELECTED_DATE_KEY, swapToBeDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentSwapRequestSelectSwapBinding mBinding;
    private SwapDatePickerListener mSwapDatePickerListener;
    private Date mSelectedDate;
    private boolean mLoadingInitialized;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Arguments exist only when the date overload of newInstance was used; otherwise nothing
        // is extracted here.
        if (bundle != null) {
            extractBundle(bundle);
        }
    }

    @Override
    protected SwapRequestSelectSwapFragmentViewModel createViewModel() {
        // The view model is given the wrapper object held by the swap request callback, so the
        // picks made on this screen are written into that wrapper.
        return new SwapRequestSelectSwapFragmentViewModel(this, mSwapRequestCallback.getSwapRequestWrapper());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentSwapRequestSelectSwapBinding.inflate(inflater, container, false);
        mBinding.setSwapReqSelectSwapVM(mViewModel);

        // The listener is kept in a field so it can be cleared in onDestroyView.
        mSwapDatePickerListener = createSwapDatePickerListener();
        mBinding.sdpSwapDatePicker.setSwapDatePickerListener(mSwapDatePickerListener);

        return mBinding.getRoot();
    }

    private void extractBundle(@NonNull Bundle bundle) {
        // A bundle without the date key throws. Because onAttach calls this for any non-null
        // arguments, arguments that carry other keys but no date also crash.
        if (!bundle.containsKey(EXTRA_SELECTED_DATE_KEY)) {
            throw new IllegalStateException("Date was not provided");
        }

        mSelectedDate = (Date) bundle.getSerializable(EXTRA_SELECTED_DATE_KEY);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved date overrides the argument date. The containsKey check keeps extractBundle from
        // throwing when no date was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SELECTED_DATE_KEY)) {
            extractBundle(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag makes loading start once per fragment view, not on every onStart. It is not
        // saved, so a recreated fragment loads again.
        if (!mLoadingInitialized) {
            mLoadingInitialized = true;

            mBinding.sdpSwapDatePicker.asyncLoadData(mSelectedDate);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null date is saved, which matches the containsKey check in onActivityCreated.
        if (mSelectedDate != null) {
            outState.putSerializable(EXTRA_SELECTED_DATE_KEY, mSelectedDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mSwapDatePickerListener = null;
        // Resetting the flag lets the next view created for this fragment start loading again in
        // onStart.
        mLoadingInitialized = false;

        mBinding.sdpSwapDatePicker.onDestroy();
    }

    public void onSwapDatePickerDataLoadStarted() {
        showBaseProgressBar();
    }

    public void onSwapDatePickerDataLoadSucceed() {
        hideBaseProgressBar(true);
        // The initial selection runs only after the data arrives, because the lookup searches the
        // loaded items.
        selectInitialItemInSwapDatePicker();
    }

    public void onSwapDataPickerDataLoadFailed(VolleyError volleyError) {
        // The failure path also hides the progress bar, so the spinner never stays up after a
        // failed load.
        hideBaseProgressBar(true);
        showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
    }

    private void selectInitialItemInSwapDatePicker() {
        SwapDatePickerItem initialItem = mBinding.sdpSwapDatePicker.getFirstOccurrenceOfSwapDatePickerItemByDate(mSelectedDate);

        // If no item matches mSelectedDate, the item at index 0 is used; if that is null too,
        // nothing is selected.
        if (initialItem == null) {
            initialItem = mBinding.sdpSwapDatePicker.getItem(0);
        }

        if (initialItem != null && mViewModel != null) {
            mViewModel.setSelectedSwapDatePickerItem(initialItem);
        }
    }

    public void onSwapDatePickerItemClicked(SwapDatePickerItem swapDatePickerItem) {
        if (mViewModel != null) {
            mViewModel.onSwapDatePickerItemClicked(swapDatePickerItem);
        }
    }

    @Override
    public void onChangeToolbarTitle(String title) {
        // Title changes from the view model go straight to the swap request callback.
        mSwapRequestCallback.onUpdateToolbarTitle(title);
    }

    private SwapDatePickerListener createSwapDatePickerListener() {
        // Each callback only delegates to this fragment's methods; the failure callback forwards
        // to onSwapDataPickerDataLoadFailed.
        return new SwapDatePickerListener() {
            @Override
            public void onSwapDatePickerDataLoadStarted() {
                SwapRequestSelectSwapFragment.this.onSwapDatePickerDataLoadStarted();
            }

            @Override
            public void onSwapDatePickerDataLoadSucceed() {
                SwapRequestSelectSwapFragment.this.onSwapDatePickerDataLoadSucceed();
            }

            @Override
            public void onSwapDatePickerDataLoadFailed(VolleyError volleyError) {
                SwapRequestSelectSwapFragment.this.onSwapDataPickerDataLoadFailed(volleyError);
            }

            @Override
            public void onSwapDatePickerItemClicked(SwapDatePickerItem swapDatePickerItem) {
                SwapRequestSelectSwapFragment.this.onSwapDatePickerItemClicked(swapDatePickerItem);
            }
        };
    }
}
