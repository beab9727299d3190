package com.calbeno.myday.main.listener;

import com.calbeno.myday.listener.ToolbarCustomizationCallback;

/**
 * <p>TabNavigationFragmentCallback - the listener for the fragments which are connected
 * to the tab navigation component (See also - {@link TabPagerFragmentConnector}).
 * It combines the toolbar customization and the page visibility notifications.
 */
public interface TabNavigationFragmentCallback extends ToolbarCustomizationCallback, PageVisibilityListener
{
}
