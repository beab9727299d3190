/*
 * Forwards the pager's page selections to its listener and reports the start and end of the
 * performance page view to analytics.
 */
package com.calbeno.myday.performance.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.databinding.ToolbarPerformanceMainBinding;
import com.calbeno.myday.swapnew.misc.TrimmedOnPageChangeListener;

public class PerformanceViewModel extends BaseViewModel {

    public interface PerformanceSectionDataListener {
        void onViewPagerPageSelected(int position);
    }

    /**
     * May be null, in which case page selections are dropped.
     */
    final PerformanceSectionDataListener mListener;

    public PerformanceViewModel(PerformanceSectionDataListener listener) {
        mListener = listener;
    }

    /**
     * Each call builds a new listener, and it forwards only onPageSelected.
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new TrimmedOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (null != mListener) {
                    mListener.onViewPagerPageSelected(position);
                }
            }
        };
    }

    public void customizeToolbar(View customToolbarView) {
        if (null != customToolbarView) {
            ToolbarPerformanceMainBinding toolbarPerformanceMainBinding = DataBindingUtil.bind(customToolbarView);
        }
    }

    /**
     * Begin and end use the same page name, so the host's resume and pause calls pair up into one
     * page view.
     */
    public void onResumedForUser() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewPerformance");
    }

    public void onPausedForUser() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewPerformance", "1");
    }
}
