/*
 * Shows a single walkthrough page. newInstance puts the page into the fragment arguments, onCreate
 * reads it back and checks it, and onCreateView inflates the data-binding layout and binds it to a
 * WalkthroughFragmentViewModel built from that page, with the fragment as its listener. onCreate
 * has to run before onCreateView, because the view model needs the page that onCreate loads.
 */
package com.calbeno.myday.walkthrough.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentWalkthroughBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.walkthrough.model.WalkthroughPage;

public class WalkthroughFragment extends BaseFragment implements WalkthroughFragmentViewModel.WalkthroughFragmentDataListener{

    private static final String EXTRA_WALKTHROUGH_PAGE = "extra_walkthrough_page";

    private FragmentWalkthroughBinding mBinding;

    private WalkthroughFragmentViewModel mViewModel;
    private WalkthroughPage mWalkthroughPage;

    /**
     * The framework recreates fragments through this empty constructor, so the page is passed only
     * through the arguments Bundle.
     */
    public WalkthroughFragment() {
    }

    public static WalkthroughFragment newInstance(WalkthroughPage walkthroughPage) {
        WalkthroughFragment fragment = new WalkthroughFragment();
        Bundle bundle = new Bundle();
        // An enum constant is Serializable, so the page is restored along with the arguments when
        // the fragment is recreated.
        bundle.putSerializable(EXTRA_WALKTHROUGH_PAGE, walkthroughPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key throw IllegalStateException at once. A key that maps
        // to null is rejected by the check just below.
        if (getArguments() != null && getArguments().containsKey(EXTRA_WALKTHROUGH_PAGE)) {
            mWalkthroughPage = (WalkthroughPage) getArguments().getSerializable(EXTRA_WALKTHROUGH_PAGE);
        } else {
            throw new IllegalStateException("Must provide correct values");
        }

        if (mWalkthroughPage == null) {
            throw new IllegalStateException("Must provide correct Walkthrough page info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false);
        mViewModel = new WalkthroughFragmentViewModel(mWalkthroughPage, this);
        mBinding.setWalkthroughViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * This method is empty, so any onSetImage call has no effect in this fragment.
     */
    @Override
    public void onSetImage(int drawableResourceId) {
    }
}
