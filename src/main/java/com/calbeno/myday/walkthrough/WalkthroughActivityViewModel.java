/*
 * Holds the walkthrough's decisions and analytics and leaves view work to WalkthroughActivity,
 * through the WalkthroughActivityDataListener it is built with. Skip, close, next on the last page
 * and, in help-screen mode, back on the first page all lead to one choice. It either only
 * finishes, or marks the intro as shown and goes on to the main or login URL screen depending on
 * login state. onResume and onPause open and close an onboarding page-view analytics period that
 * reports how many pages were selected.
 */
package com.calbeno.myday.walkthrough;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.misc.TrimmedOnPageChangeListener;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

public class WalkthroughActivityViewModel extends BaseViewModel {

    private boolean mRedirectedFromHelpScreen;

    /**
     * Starts at 1 so the first page shown counts; after two page changes, onPause reports 3.
     */
    private int mUserSwipeCount = 1;

    private WalkthroughActivityDataListener mListener;

    public WalkthroughActivityViewModel(WalkthroughActivityDataListener listener, final boolean redirectedFromHelpScreen) {
        mListener = listener;
        mRedirectedFromHelpScreen = redirectedFromHelpScreen;
    }

    public void onResume() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewOnboarding");
    }

    public void onPause() {
        // The count is never reset, so later pauses report the running total.
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewOnboarding", String.valueOf(mUserSwipeCount));
    }

    protected void onBackKeyDown(boolean isFirstScreen) {
        if (!isFirstScreen) {
            getAnalyticsHelper().reportAnalyticsClickBackButton();
        }
    }

    public View.OnClickListener getOnSkipClickListener() {
        return (v) -> {
            handleOnSkipOrOnCloseClick();
        };
    }

    public View.OnClickListener getOnCloseClickListener() {
        return (v) -> {
            handleOnSkipOrOnCloseClick();
        };
    }

    private void handleOnSkipOrOnCloseClick() {
        // Help-screen mode only closes the walkthrough and does not mark the intro as shown.
        if (mRedirectedFromHelpScreen) {
            finishActivity();
        } else {
            proceedToNextActivityAndFinish();
        }
    }

    public boolean handleOnHardwareBackPressed() {
        if (mRedirectedFromHelpScreen) {
            handleOnSkipOrOnCloseClick();
            // Returning true tells the activity that the back press is consumed.
            return true;
        }

        return false;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new TrimmedOnPageChangeListener() {
            @Override
            public void onPageSelected(int newIndex) {
                // Counts every selection, including those made by next and by back, before
                // notifying the listener.
                mUserSwipeCount++;
                // notify listener about new page event
                if (mListener != null) {
                    mListener.onNewPageSelected(newIndex);
                }
            }
        };
    }

    public void onNextClickWithinLastPage() {
        if (mRedirectedFromHelpScreen) {
            finishActivity();
        } else {
            proceedToNextActivityAndFinish();
        }
    }

    public int getViewPagerPageMargin(final Resources resources) {
        final float pageMarginInDp;

        if (resources != null) {
            try {
                // getDimension returns a pixel value, which the cast below truncates.
                pageMarginInDp = resources.getDimension(R.dimen.activity_walkthrough_view_pager_page_margin);
            } catch (Resources.NotFoundException e) {
                Logger.w(Utils.getMethodName(), "Using default value");
                // Fallback margin, used when the resource is missing or resources is null.
                return (int) com.calbeno.myday.util.Utils.dpToPx(2.0F);
            }
        } else {
            return (int) com.calbeno.myday.util.Utils.dpToPx(2.0F);
        }

        return (int) pageMarginInDp;
    }

    private void proceedToNextActivityAndFinish() {
        // mark app intro been viewed
        Prefs.setIntroShown();

        // Without a listener the intro is still marked as shown, but no screen is started.
        if (mListener != null) {
            // Logged-in users go straight to the main screen; others go to the login URL screen.
            if (CalbenoLoginHelper.isLoggedIn()) {
                mListener.onProceedToMainActivityAndFinish();
            } else {
                mListener.onProceedToLoginUrlActivityAndFinish();
            }
        }
    }

    private void finishActivity() {
        if (mListener != null) {
            mListener.onFinishActivity();
        }
    }

    /**
     * Callbacks the view model uses to drive WalkthroughActivity; this class calls all of them
     * except onNextPageClick.
     */
    protected interface WalkthroughActivityDataListener {
        void onNextPageClick();

        void onNewPageSelected(int newIndex);

        void onProceedToMainActivityAndFinish();

        void onProceedToLoginUrlActivityAndFinish();

        void onFinishActivity();
    }

}
