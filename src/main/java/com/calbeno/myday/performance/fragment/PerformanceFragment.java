/*
 * Hosts the performance tab as a ViewPager with one section fragment per periodicity, linked to a
 * tab strip. The pager is built on the first resume for the user after each view creation. A
 * PerformanceViewModel, created with the view, reports page selections back into
 * mSelectedSectionPosition. On resume for the user the fragment starts the analytics page view,
 * resumes only the selected section fragment and pauses the others. On pause, or when the page is
 * going to be hidden, it pauses every section, and only pause also ends the analytics page view.
 */
package com.calbeno.myday.performance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentPerformanceBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.main.fragment.TabPagerBaseFragment;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.performance.adapter.PerformanceSectionsPagerAdapter;
import com.calbeno.myday.performance.fragment.section.PerformanceSectionFragment;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;

import java.util.ArrayList;
import java.util.List;

public class PerformanceFragment extends TabPagerBaseFragment implements PerformanceViewModel.PerformanceSectionDataListener {

    PerformanceSectionsPagerAdapter mViewPagerAdapter;

    private FragmentPerformanceBinding mBinding;
    private PerformanceViewModel mViewModel;

    /**
     * Filled once in the constructor from PerformancePeriodicity.values() in declaration order,
     * minus UNKNOWN, which fixes the order of pages and tabs.
     */
    private final List<PerformancePeriodicity> mPeriodicities = new ArrayList<>();
    /**
     * Starts at 0, the first page, until the pager reports a selection.
     */
    private int mSelectedSectionPosition;

    /**
     * Reset in onCreateView so that each new view gets its own pager adapter on the next resume.
     */
    private boolean mInitializedContent;

    public static PerformanceFragment newInstance() {
        PerformanceFragment fragment = new PerformanceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public PerformanceFragment() {
        for (PerformancePeriodicity periodicity : PerformancePeriodicity.values()) {
            if (PerformancePeriodicity.UNKNOWN != periodicity) {
                mPeriodicities.add(periodicity);
            }
        }
    }

    @Override
    protected TabSection getTabSection() {
        return TabSection.PERFORMANCE;
    }

    @Override
    public void customizeToolbar(View customToolbarView) {
        super.customizeToolbar(customToolbarView);
        if (mViewModel != null) {
            mViewModel.customizeToolbar(customToolbarView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_performance, container, false);
        mInitializedContent = false;
        mViewModel = new PerformanceViewModel(this);
        mBinding.setPerformanceViewModel(mViewModel);
        return mBinding.getRoot();
    }

    private void initContent() {
        mViewPagerAdapter = new PerformanceSectionsPagerAdapter(getChildFragmentManager(), mPeriodicities);
        mBinding.vpPerformanceSections.setAdapter(mViewPagerAdapter);
        // A limit equal to the page count keeps every section page in the pager instead of
        // destroying pages that are far from the current one.
        mBinding.vpPerformanceSections.setOffscreenPageLimit(mPeriodicities.size());

        mBinding.tabLayoutPerformancePeriods.setupWithViewPager(mBinding.vpPerformanceSections);
        // The listener forwards onPageSelected to onViewPagerPageSelected through the view model's
        // listener, which is this fragment.
        mBinding.vpPerformanceSections.addOnPageChangeListener(mViewModel.getOnPageChangeListener());
    }

    @Override
    public void onResumedForUser(boolean isVisibleFirstTime) {
        super.onResumedForUser(isVisibleFirstTime);
        // The pager is built once per created view, on the first resume for the user. Until then
        // mViewPagerAdapter is null, and the nested visibility calls do nothing.
        if (!mInitializedContent) {
            mInitializedContent = true;
            initContent();
        }

        if (null != mViewModel) {
            mViewModel.onResumedForUser();
        }

        if (null != mViewModel) {
            changeNestedFragmentsVisibilityState(true, isVisibleFirstTime);
        }
    }

    @Override
    public void onPausedForUser() {
        // Nested sections are paused before the analytics page view ends and before super runs,
        // which is the reverse of the resume order.
        if (null != mViewModel) {
            changeNestedFragmentsVisibilityState(false,false);
        }
        if (null != mViewModel) {
            mViewModel.onPausedForUser();
        }
        super.onPausedForUser();
    }

    @Override
    protected void onPageIsGoingToBeVisible(boolean isFirstTime) {
        super.onPageIsGoingToBeVisible(isFirstTime);
    }

    @Override
    protected void onPageIsGoingToBeHidden() {
        super.onPageIsGoingToBeHidden();

        // Hiding pauses all sections but does not end the analytics page view; only
        // onPausedForUser does that.
        changeNestedFragmentsVisibilityState(false,false);
    }

    /**
     * Only when begin is true does the selected position get a resume, and every other position is
     * paused. For example, with three pages and position 1 selected, page 1 is resumed and pages 0
     * and 2 are paused, while begin false pauses all three. Nothing happens before the pager
     * adapter exists.
     */
    private void changeNestedFragmentsVisibilityState(boolean begin, boolean visibleFirstTime) {
        if (null!=mViewPagerAdapter) {
            int adapterSize = mViewPagerAdapter.getCount();
            for (int currentPosition = 0; currentPosition<adapterSize; currentPosition++) {
                changeVisibilityStateForFragmentByPosition(currentPosition, visibleFirstTime, begin && currentPosition==mSelectedSectionPosition);
            }
        }
    }

    /**
     * Returns null for position -1 or before the binding and pager adapter exist. Otherwise it
     * asks the pager adapter's instantiateItem for the fragment at that position.
     */
    private BaseFragment getFragmentFromViewPagerByPosition(final int position) {
        if (null!=mBinding && null!=mViewPagerAdapter && -1 != position) {
            return (PerformanceSectionFragment) mViewPagerAdapter.instantiateItem(mBinding.vpPerformanceSections, position);
        }

        return null;
    }

    /**
     * A null result, or a fragment that does not implement TabNavigationFragmentCallback, is
     * skipped.
     */
    private void changeVisibilityStateForFragmentByPosition(final int position, final boolean visibleFirstTime, final boolean begin) {
        BaseFragment fragment = getFragmentFromViewPagerByPosition(position);
        if (fragment instanceof TabNavigationFragmentCallback) {
            TabNavigationFragmentCallback callback = (TabNavigationFragmentCallback)fragment;
            if (begin) {
                callback.onResumedForUser(visibleFirstTime);
            } else {
                callback.onPausedForUser();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewPagerPageSelected(int position) {
        // This only records the index for the next resume of this tab. On a swipe the pager's
        // adapter already pauses the old page and resumes the new one through their visibility
        // hints.
        mSelectedSectionPosition = position;
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_performance_main;
    }
}
