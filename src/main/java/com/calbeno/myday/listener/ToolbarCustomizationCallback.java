package com.calbeno.myday.listener;

import android.view.View;

/**
 * This {@link com.calbeno.myday.main.NavMenuFragment} is meant to house other {@link com.calbeno.myday.base.BaseFragment}
 * instances, and in this case allow the caller to tailor the {@link android.support.v7.widget.Toolbar} depending
 * on what task it needs to complete
 */
public interface ToolbarCustomizationCallback {

    /**
     * Defines the custom Toolbar layout to be inflated in to the top of the NavMenuFragment
     *
     * @return the layout resource that will be inflated into the upper Container of the NavMenuFragment.
     * This Container houses the {@link android.support.v7.widget.Toolbar}
     */
    int getToolbarLayout();

    /**
     * Provides the Toolbar an opportunity to be customized with this callback. In the NavMenuFragment,
     * a certain {@link android.support.v7.widget.Toolbar} will be pre-installed into the current
     * Window Context, which is available as a default. However for drawers which which to use a custom
     * {@link android.support.v7.widget.Toolbar}, they can do so with this callback. The returned
     * {@link android.support.v7.widget.Toolbar} will be inflated with the top of the
     * NavMenuFragment user interface and the default {@link android.support.v7.widget.Toolbar}
     * will be uninstalled and removed from the user interface
     *
     * @return the custom layout which will be inflated into the top of the {@link com.calbeno.myday.main.NavMenuFragment}.
     */
    View getAlreadyCreatedToolbar();

    /**
     * Provides the child Fragment of the NavMenuFragment an opportunity to customize the aesthetics
     * for its specific {@link android.support.v7.widget.Toolbar}. For example, the generic Hamburger
     * based Toggle for the DrawerLayout is used in the top level Fragments of the app, i.e. the
     * Fragments that appear in the left NavigationDrawer of the app. However, in sub-section
     * Fragments, a 'Back' button will be used to navigate, instead of the Hamburger Button.
     *
     * @see MainActivity
     * @see com.calbeno.myday.main.NavMenuFragment
     * @see com.calbeno.myday.base.BaseFragment
     */
    void customizeToolbar(View decorChild);
}
