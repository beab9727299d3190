/*
 * Lists the four tabs. Each one bundles an icon drawable resource id, a title string resource id
 * and a tag string. The pager adapter resolves the title id into page text. Ordinals follow
 * declaration order, from SCHEDULE at 0 to INFORMATION at 3.
 */
package com.calbeno.myday.main.model;

import com.calbeno.myday.R;

public enum TabSection
{
    SCHEDULE(R.drawable.btn_tab_scheduling, R.string.tab_navigation_tab_schedule, "TAB_TAG_SCHEDULE"),
    PERFORMANCE(R.drawable.btn_tab_performance, R.string.tab_navigation_tab_performance, "TAB_TAG_PERFORMANCE"),
    UPDATES(R.drawable.btn_tab_updates, R.string.tab_navigation_tab_updates, "TAB_TAG_UPDATES"),
    INFORMATION(R.drawable.btn_tab_info, R.string.tab_navigation_tab_info, "TAB_TAG_INFORMATION");

    private final int mTabIconDrawable;
    private final int mTabTitleString;
    /**
     * Each constant's tag is a distinct literal, so a tab can be identified by string.
     */
    private final String mTabTag;

    TabSection(int tabIconDrawable, int tabTitleString, String tabTag)
    {
        this.mTabIconDrawable = tabIconDrawable;
        this.mTabTitleString = tabTitleString;
        this.mTabTag = tabTag;
    }

    public int getTabIconDrawable()
    {
        return mTabIconDrawable;
    }

    public int getTabTitleString()
    {
        return mTabTitleString;
    }

    public String getTabTag()
    {
        return mTabTag;
    }
}
