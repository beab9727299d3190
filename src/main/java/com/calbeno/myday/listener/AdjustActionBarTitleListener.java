package com.calbeno.myday.listener;

/*
 * An interface implemented by a container which holds a certain Fragment's, this interface gives
 * that Fragment the option to customize the ActionBar Title when it is displayed.
 *
 * @see MainActivity
 * @see com.calbeno.myday.main.NavMenuFragment
 */
public interface AdjustActionBarTitleListener {

    /*
     * This method gives a container Activity the option to change the ActionBar Title within a
     * child Fragment.
     *
     * @param title the desired ActionBar Title, used to customized the ActionBar Title. This value
     *              can be null.
     * @see MainActivity
     * @see com.calbeno.myday.main.NavMenuFragment
     */
    void onAdjustActionBarTitle(String title);
}
