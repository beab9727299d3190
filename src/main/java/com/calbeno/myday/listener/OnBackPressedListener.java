package com.calbeno.myday.listener;

/*
 * A very basic interface to indicate whether a Fragment is handling its own back button events, or if that Fragment
 * would like MyDay to pop the Fragment from the FragmentManager Stack.
 */
public interface OnBackPressedListener {

    /*
     * Called when the back button is pressed while the Fragment is shown.
     *
     * @return the Fragment's indication of whether it handles this back button event itself.
     */
    boolean onBackPressed();
}
