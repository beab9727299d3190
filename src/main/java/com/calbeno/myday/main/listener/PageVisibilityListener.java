package com.calbeno.myday.main.listener;

/**
 * Implemented by TabPagerBaseFragment, whose onPausedForUser is left empty.
 */
public interface PageVisibilityListener
{
    /**
     * <p>This method should notify the fragment that it is on front of the user now.
     */
    void onResumedForUser(final boolean firstTime);

    /**
     * <p>This method should notify the fragment that it's view is not anymore on front of the user.
     */
    void onPausedForUser();
}
