/*
 * Holds a tab fragment callback together with whether its visibility is the first one, the same
 * pair that onTabFragmentIsGoingToBeVisible receives. Both fields are final and set only in the
 * constructor, so an instance never changes after creation.
 */
package com.calbeno.myday.main.model;

import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;

public class TabFragmentVisibilityPendingModel
{
    private final boolean mVisibleFirstTime;
    private final TabNavigationFragmentCallback mTabPagerFragmentCallback;

    public TabFragmentVisibilityPendingModel(final boolean visibleFirstTime, final TabNavigationFragmentCallback tabPagerFragmentCallback)
    {
        this.mVisibleFirstTime = visibleFirstTime;
        this.mTabPagerFragmentCallback = tabPagerFragmentCallback;
    }

    public boolean isVisibleFirstTime()
    {
        return mVisibleFirstTime;
    }

    public TabNavigationFragmentCallback getTabPagerFragmentCallback()
    {
        return mTabPagerFragmentCallback;
    }
}
