/*
 * Supplies one PerformanceSectionFragment page per periodicity in the given list, with that
 * periodicity's readable name as the page title. FragmentStatePagerAdapter calls getItem to build
 * a new fragment when a page is needed. The list is kept by reference, so the pager has to be
 * notified after it changes.
 */
package com.calbeno.myday.performance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.myday.performance.fragment.section.PerformanceSectionFragment;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;

import java.util.List;

public class PerformanceSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private List<PerformancePeriodicity> mPeriodicityList;

    public PerformanceSectionsPagerAdapter(FragmentManager fm, List<PerformancePeriodicity> periodicityList) {
        super(fm);
        mPeriodicityList = periodicityList;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the same list as getCount and getPageTitle, so page i and title i refer
        // to the same periodicity.
        return PerformanceSectionFragment.newInstance(mPeriodicityList.get(position));
    }

    @Override
    public int getCount() {
        return mPeriodicityList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return StringUtils.getStringFromRes(PerformanceHelper.getPeriodicityStringResReadable(mPeriodicityList.get(position)));
    }

}
