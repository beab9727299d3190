/*
 * Turns resume, pause and user-visible hint changes into onResumedForUser and onPausedForUser,
 * which run only while the page is both resumed and visible to the user. The first-time flag is
 * cleared in onResumedForUser.
 */
package com.calbeno.myday.fragment;

import com.calbeno.myday.main.listener.PageVisibilityListener;

public class SinglePageFragment extends BaseFragment implements PageVisibilityListener {

    private boolean mIsVisibleFirstTime = true;

    protected boolean isVisibleFirstTime() {
        return mIsVisibleFirstTime;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            onResumedForUser(mIsVisibleFirstTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getUserVisibleHint()) {
            onPausedForUser();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        final boolean wasUserVisible = getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        // Example: a resumed page going from hidden to visible for the first time calls
        // onPageIsGoingToBeVisible(true), and later reveals pass false. Hint changes made while
        // the page is not resumed are left to onResume and onPause.
        if (isResumed()) {
            if (isVisibleToUser && !wasUserVisible) {
                onPageIsGoingToBeVisible(mIsVisibleFirstTime);
            } else if (!isVisibleToUser && wasUserVisible) {
                onPageIsGoingToBeHidden();
            }
        }
    }

    protected void onPageIsGoingToBeVisible(final boolean isVisibleFirstTime) {
        onResumedForUser(isVisibleFirstTime);
    }

    protected void onPageIsGoingToBeHidden() {
        onPausedForUser();
    }

    @Override
    public void onResumedForUser(boolean isVisibleFirstTime) {
        // The flag is cleared only here, so an override that skips the super call keeps reporting
        // a first visit.
        mIsVisibleFirstTime = false;
    }

    @Override
    public void onPausedForUser() {
        // do nothing
    }
}
