/*
 * Provides a state-saving view pager with one page per TabSection in the list passed at
 * construction, in list order. Page count, page titles and position lookup all read that same
 * list. Page fragments are not built here: getItem hands the section to the listener set through
 * setOnTabCreateContentListener.
 */
package com.calbeno.myday.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.util.StringUtils;

import java.util.List;

public class TabNavigationContentPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * The caller's list object is stored as is, so later changes to it show up in the count and in
     * positions.
     */
    private List<TabSection> mTabSections;
    private OnTabCreateContentListener mOnTabCreateContentListener;

    public TabNavigationContentPagerAdapter(final FragmentManager fm, final List<TabSection> tabSections)
    {
        super(fm);

        this.mTabSections = tabSections;
    }

    public void setOnTabCreateContentListener(final OnTabCreateContentListener onTabCreateContentListener)
    {
        this.mOnTabCreateContentListener = onTabCreateContentListener;
    }

    @Override
    public Fragment getItem(final int position)
    {
        final Fragment fragment;
        final TabSection tabSection;

        tabSection = mTabSections.get(position);

        // Delegating of initializing of the content fragment to the
        // dedicated listener
        if (mOnTabCreateContentListener != null)
        {
            fragment = mOnTabCreateContentListener.onTabCreate(tabSection);
        }
        else
        {
            // Without a listener, the pager receives null for this page.
            fragment = null;
        }

        return fragment;
    }

    @Override
    public int getCount()
    {
        return mTabSections.size();
    }

    @Override
    public CharSequence getPageTitle(final int position)
    {
        // Turns the section's string resource id into text. For example, UPDATES yields the text
        // of tab_navigation_tab_updates.
        return StringUtils.getStringFromRes(mTabSections.get(position).getTabTitleString());
    }

    public int getPosition(final TabSection tabSection)
    {
        // indexOf returns -1 when the section is absent, and the first index if the list repeats
        // it.
        return mTabSections.indexOf(tabSection);
    }

    public interface OnTabCreateContentListener
    {
        /**
         * The returned fragment becomes the pager's page for that section without further
         * wrapping.
         */
        Fragment onTabCreate(final TabSection tabSection);
    }
}
