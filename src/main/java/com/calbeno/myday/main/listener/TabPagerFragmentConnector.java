package com.calbeno.myday.main.listener;

import com.calbeno.myday.main.model.TabSection;

/**
 * <p>TabPagerFragmentConnector - the listener for the tab pager activities which use the
 * fragment based tabs.
 * See also {@link TabNavigationFragmentCallback}
 */
public interface TabPagerFragmentConnector
{
    /**
     * <p>This method is called when the tab fragment is attached and at this moment it can build
     * a connection to the hosting tab navigation container.
     *
     * <p>Use the <b>tabSection</b> parameter as the primary key for the tab container
     *
     * @param fragment    the calling fragment instance
     * @param tabSection the TabSection of the calling fragment.
     */
    void onTabFragmentAttached(TabSection tabSection, TabNavigationFragmentCallback fragment);

    /**
     * <p>This method is called when the tab fragment is detached.
     *
     * <p>Use the <b>tabSection</b> parameter as the primary key for the tab container
     *
     * @param fragment    the calling fragment instance
     * @param tabSection the TabSection of the calling fragment.
     */
    void onTabFragmentDetached(TabSection tabSection, TabNavigationFragmentCallback fragment);

    /**
     * <p>The warning call which is done before the tab fragment becomes visible.
     *
     * <p>Use the <b>tabSection</b> parameter as the primary key for the tab container
     *
     * @param fragment         the calling fragment instance
     * @param tabSection      the TabSection of the calling fragment.
     * @param visibleFirstTime whether the fragment is visible for the first time
     */
    void onTabFragmentIsGoingToBeVisible(TabSection tabSection, TabNavigationFragmentCallback fragment, final boolean visibleFirstTime);

    /**
     * <p>The call which is done when the tab fragment is visible to the user.
     *
     * <p>Use the <b>tabSection</b> parameter as the primary key for the tab container
     *
     * @param fragment    the calling fragment instance
     * @param tabSection the TabSection of the calling fragment.
     */
    void onTabFragmentVisibleToUser(TabSection tabSection, TabNavigationFragmentCallback fragment);
}
