/*
 * Hosts the onboarding pager and picks one of two fixed page sequences: the four-page intro when
 * the launch intent marks a first entrance (the default), and the seven tooltip pages otherwise.
 * onCreate reads the intent extras, binds the layout, creates WalkthroughActivityViewModel with
 * the no-redirection flag and then builds the pager in initAdapter. It runs them in that order
 * because each step uses fields set by the steps before it. Decisions about skipping, closing and
 * where to go next live in the view model. The view model calls back through the
 * WalkthroughActivityDataListener methods here to change pages, update the skip and close
 * controls, or start MainActivity or LoginUrlActivity and finish.
 */
package com.calbeno.myday.walkthrough;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityWalkthoughBinding;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.misc.RotatePageTransformer;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.walkthrough.adapter.WalkthroughPagerAdapter;
import com.calbeno.myday.walkthrough.model.WalkthroughPage;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughActivity extends BaseActivity implements WalkthroughActivityViewModel.WalkthroughActivityDataListener {

    /**
     * Shared by all instances; readExtras copies it before any page is removed.
     */
    private static final List<WalkthroughPage> WALKTHROUGH_PAGES_FIRST_ENTRANCE = new ArrayList<>(4);

    private static final List<WalkthroughPage> WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE = new ArrayList<>(7);

    private static final String EXTRA_START_INTENT_FIRST_ENTRANCE = "extra_start_intent_first_entrance";

    private static final String FINISH_WITHOUT_REDIRECTION_KEY = "finish_without_redirection_key";

    private List<WalkthroughPage> mWalkthroughPagesToShow;

    /**
     * When true, skip, close, back on the first page and next on the last page only finish this
     * activity instead of moving on. Defaults to false.
     */
    private boolean mFinishWithoutRedirection;

    /**
     * Defaults to true when the extra is missing or the intent has no extras.
     */
    private boolean mFirstEntrance;

    private ActivityWalkthoughBinding mBinding;

    private WalkthroughActivityViewModel mViewModel;

    /**
     * Its page count decides which position counts as last in onNextPageClick and
     * onNewPageSelected.
     */
    private PagerAdapter mAdapter;

    static {
        WALKTHROUGH_PAGES_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_1);
        WALKTHROUGH_PAGES_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_2);
        WALKTHROUGH_PAGES_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_3);
        WALKTHROUGH_PAGES_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_4);

        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_TOOLBAR);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_CALENDAR_SHIFT_INDICATORS);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_NET_STAFFING);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_BANNER_AUCTION_NEW);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_BANNER_AUCTION_DEADLINE);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_BANNER_SWAP_POSTS);
        WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE.add(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_PERFORMANCE_KPI);
    }

    /**
     * Both flags are always written, so readExtras sees the caller's values rather than its
     * defaults.
     */
    public static Intent newStartIntent(Context context, boolean firstEntrance, boolean finishWithoutRedirection) {
        Intent intent = new Intent(context, WalkthroughActivity.class);

        intent.putExtra(EXTRA_START_INTENT_FIRST_ENTRANCE, firstEntrance);
        intent.putExtra(FINISH_WITHOUT_REDIRECTION_KEY, finishWithoutRedirection);

        return intent;
    }

    /**
     * Same as passing false for finishWithoutRedirection.
     */
    public static Intent newStartIntent(Context context, boolean firstEntrance) {
        return newStartIntent(context, firstEntrance, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first, because the view model needs mFinishWithoutRedirection and initAdapter
        // needs the page list.
        readExtras();

        mBinding = DataBindingUtil.bind(getContainerContent());

        mViewModel = new WalkthroughActivityViewModel(this, mFinishWithoutRedirection);

        mBinding.setWalkthroughViewModel(mViewModel);

        if (mFirstEntrance) {
            // The rotating page transition is used only for the first-entrance intro.
            mBinding.vpWalkthroughActivityViewPager.setPageTransformer(true, new RotatePageTransformer());
        }

        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // Starts the onboarding page-view analytics period that onPause ends.
            mViewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mViewModel != null) {
            // Ends the analytics period before super.onPause, reporting the swipe count.
            mViewModel.onPause();
        }
        super.onPause();
    }

    private void readExtras() {
        final Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey(FINISH_WITHOUT_REDIRECTION_KEY)) {
            mFinishWithoutRedirection = extras.getBoolean(FINISH_WITHOUT_REDIRECTION_KEY);
        }

        mFirstEntrance = true;
        if (extras != null) {
            mFirstEntrance = extras.getBoolean(EXTRA_START_INTENT_FIRST_ENTRANCE, true);
        }

        // Takes a fresh copy so the privilege filtering in initAdapter removes pages from this
        // activity's list and never from the shared static list.
        mWalkthroughPagesToShow = mFirstEntrance ? new ArrayList<>(WALKTHROUGH_PAGES_FIRST_ENTRANCE) : new ArrayList<>(WALKTHROUGH_PAGES_OTHER_THAN_FIRST_ENTRANCE);
    }

    /**
     * Prerequisite: {@link #mWalkthroughPagesToShow} must be initialized with the complete data
     */
    private void initAdapter() {
        // at this point, only remove items according to user's privilege
        hideWalkthroughItemsAccordingToPrivileges(mWalkthroughPagesToShow);

        // Skip and close share one handler in the view model; onNewPageSelected switches which of
        // them is visible.
        mBinding.tvWalkthroughActivitySkip.setOnClickListener(mViewModel.getOnSkipClickListener());
        mBinding.ivWalkthroughActivityClose.setOnClickListener(mViewModel.getOnCloseClickListener());

        // The adapter gets the already filtered list, so getCount leaves out hidden pages.
        mAdapter = new WalkthroughPagerAdapter(getSupportFragmentManager(), mWalkthroughPagesToShow);

        mBinding.vpWalkthroughActivityViewPager.setAdapter(mAdapter);

        int pageMargin = mViewModel.getViewPagerPageMargin(getResources());

        mBinding.vpWalkthroughActivityViewPager.setPageMargin(pageMargin);
        // The view model counts each selection and passes the index back to onNewPageSelected.
        mBinding.vpWalkthroughActivityViewPager.addOnPageChangeListener(mViewModel.getOnPageChangeListener());

        // attach indicator after page is initialized
        mBinding.cpiWalkthroughActivityPagerIndicator.setViewPager(mBinding.vpWalkthroughActivityViewPager);
    }


    private void hideWalkthroughItemsAccordingToPrivileges(List<WalkthroughPage> walkthroughPageItems) {
        if (!PrivilegeHelper.isReadWriteToSwapBoardGranted()) {
            // List.remove leaves the list unchanged when the page is absent, as it is in the
            // four-page intro list.
            walkthroughPageItems.remove(WalkthroughPage.WALKTHROUGH_PAGE_TOOLTIP_BANNER_SWAP_POSTS);
        }
    }

    /*
     * begin interface delegate implementations
     */

    @Override
    public void onNextPageClick() {
        /*
         * Next click actions are depend on current selected page within view pager.
         * If it is last page, do log in steps. If not, than move to next page.
         */

        int currentPagePosition = mBinding.vpWalkthroughActivityViewPager.getCurrentItem();
        // For example, with 7 tooltip pages the last position is 6. On page 6 the view model
        // decides whether to finish or move on; on page 3 the pager animates to page 4.
        int lastPagePosition = mAdapter.getCount() - 1;

        if (currentPagePosition == lastPagePosition) {
            mViewModel.onNextClickWithinLastPage();
        } else {
            int nextPagePosition = currentPagePosition + 1;

            mBinding.vpWalkthroughActivityViewPager.setCurrentItem(nextPagePosition, true);
        }
    }

    @Override
    public void onNewPageSelected(int position) {
        // On the last page the skip text is hidden and disabled and the close icon is shown and
        // enabled; on any other page it is the reverse.
        boolean isLastPage = (mAdapter.getCount() - 1 == position);

        mBinding.tvWalkthroughActivitySkip.setText(isLastPage ? R.string.close : R.string.skip);

        mBinding.tvWalkthroughActivitySkip.setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
        mBinding.ivWalkthroughActivityClose.setVisibility(isLastPage ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvWalkthroughActivitySkip.setEnabled(!isLastPage);
        mBinding.ivWalkthroughActivityClose.setEnabled(isLastPage);
    }

    @Override
    public void onProceedToMainActivityAndFinish() {
        proceedToMainActivity();
    }

    @Override
    public void onProceedToLoginUrlActivityAndFinish() {
        proceedToLoginUrlActivity();
    }

    @Override
    public void onFinishActivity() {
        finish();
    }

    /*
     * end interface delegate implementations
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Read before any page change, so it reflects the page the back press happened on.
        boolean isOnFirstPage = mBinding.vpWalkthroughActivityViewPager.getCurrentItem() == 0;

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mViewModel != null) {
                // Reports the back-button click for analytics only when not on the first page.
                mViewModel.onBackKeyDown(isOnFirstPage);
            }
            if (!isOnFirstPage) {
                /*
                 * Already returning some view-pager page and post changing the current item, hence no need to call
                 * super implementation.
                 */
                mBinding.vpWalkthroughActivityViewPager.setCurrentItem(mBinding.vpWalkthroughActivityViewPager.getCurrentItem() - 1, true);
                // Consumed: back steps one page instead of leaving the activity.
                return true;
            } else if (mViewModel != null) {
                // On the first page, the view model consumes back only in no-redirection mode,
                // where it finishes the activity; otherwise the default back handling runs.
                if (mViewModel.handleOnHardwareBackPressed()) {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void proceedToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the walkthrough, so back from the next screen does not return here.
        finish();
    }

    private void proceedToLoginUrlActivity() {
        startActivity(new Intent(this, LoginUrlActivity.class));
        finish();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_walkthough;
    }

    @Override
    public boolean isAuthReloginMechanismSupported() {
        return false;
    }

}
