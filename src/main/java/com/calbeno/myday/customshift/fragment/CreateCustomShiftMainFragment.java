/*
 * Hosts the screen that creates or edits a custom shift. It shows a ViewPager whose tabs are built
 * once from the host's organization settings and bindable: the shift itself, plus before, after
 * and in-gap extensions when the bindable says so. The toolbar's cancel and apply buttons hand the
 * outcome back to the host listener. Request changes arrive through the listener registered in
 * onAttach and refresh the view model and the submit state. Apply edits when the bindable holds a
 * request with a nonzero id and creates otherwise, after an optional dialog that rounds an invalid
 * start time.
 */
package com.calbeno.myday.customshift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.CustomShiftActivity;
import com.calbeno.myday.customshift.listener.ICustomShiftCallbackListener;
import com.calbeno.myday.customshift.listener.ICustomShiftRequestChangedListener;
import com.calbeno.myday.customshift.listener.OnShiftAssignmentChangedListener;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.myday.customshift.observable.EditableCustomShiftMainViewModel;
import com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel;
import com.calbeno.myday.databinding.FragmentCustomShiftCreateBinding;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateCustomShiftMainFragment extends BaseCustomShiftFragment implements OnShiftAssignmentChangedListener,
    TabVisibilityChangedListener
{
    /**
     * Kinds of page the pager can show; the order on screen comes from initTabs, not from this
     * declaration order.
     */
    public enum TabType
    {
        SHIFT,
        EXTENSION_AFTER,
        EXTENSION_BEFORE,
        EXTENSION_IN_GAP
    }

    /**
     * Argument keys that newInstance writes and onViewCreated reads back.
     */
    private static final String EXTRA_CUSTOM_SHIFT_DAY_INFO = "EXTRA_CUSTOM_SHIFT_DAY_INFO";
    private static final String EXTRA_SHIFT_ASSIGNMENT = "EXTRA_SHIFT_ASSIGNMENT";

    /**
     * Both are read from the arguments in onViewCreated; mShiftAssignment can later be replaced
     * through onShiftAssignmentChanged.
     */
    private CustomShiftDayInfo mCustomShiftDayInfo;
    private TimePeriod mShiftAssignment;
    private FragmentCustomShiftCreateBinding mBinding;
    /**
     * Created in initControls; null until onViewCreated runs.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Toolbar views found in customizeToolbar; updateToolbarState uses them to enable submit and
     * set the title.
     */
    private ImageView mSubmitView;
    private TextView mTitleView;
    private EditableCustomShiftMainViewModel mViewModel;

    /**
     * Stores both values as Parcelables in the arguments Bundle so they survive the fragment being
     * recreated; a null value leaves the matching field null after onViewCreated.
     */
    public static CreateCustomShiftMainFragment newInstance(CustomShiftDayInfo customShiftDayInfo, TimePeriod shiftAssignment)
    {
        CreateCustomShiftMainFragment fragment = new CreateCustomShiftMainFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CUSTOM_SHIFT_DAY_INFO, customShiftDayInfo);
        bundle.putParcelable(EXTRA_SHIFT_ASSIGNMENT, shiftAssignment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void customizeToolbar(View toolbarLayout)
    {
        super.customizeToolbar(toolbarLayout);
        // Without a toolbar the buttons are not wired and mSubmitView and mTitleView stay unset.
        if (toolbarLayout == null)
        {
            return;
        }

        ImageView mCancelView = toolbarLayout.findViewById(R.id.ivCustomShiftToolbarCancel);
        // Cancel logs the cancel event through the view model before handing control back to the
        // host.
        mCancelView.setOnClickListener(view -> {
            mViewModel.reportAnalyticsOnCancel();
            onCancel();
        });
        mCancelView.setVisibility(View.VISIBLE);

        mSubmitView = toolbarLayout.findViewById(R.id.ivCustomShiftToolbarApply);
        mSubmitView.setOnClickListener(view -> {

            // A non-null id means the bindable holds an already saved request, so apply edits it;
            // both paths check the start time first.
            if (getSafelyExistingShiftRequestId() != null)
            {
                onCustomShiftEdit();

            }
            else
            {
                onCustomShiftCreate();
            }
        });
        mSubmitView.setVisibility(View.VISIBLE);

        mTitleView = toolbarLayout.findViewById(R.id.tvCustomShiftToolbarTitle);
    }

    @Override
    public void onVisibleTabChanged(TabType tabType)
    {
        // Forwarded only when the view model also listens for tab changes; otherwise the event is
        // dropped.
        if (mViewModel instanceof TabVisibilityChangedListener)
        {
            ((TabVisibilityChangedListener) mViewModel).onVisibleTabChanged(tabType);
        }
    }

    /**
     * Returns the id of the request stored in the bindable, or null when there is no bindable, no
     * request, or an id of 0, which this screen treats as a new, unsaved request.
     */
    private Integer getSafelyExistingShiftRequestId()
    {
        if (getCustomShiftBindable() == null)
        {
            return null;
        }

        final CustomShiftRequest customShiftRequest = getCustomShiftBindable().getCustomShiftRequest();
        if (customShiftRequest == null)
        {
            return null;
        }

        final int id = customShiftRequest.getId();
        if (id == 0)
        {
            return null;
        }

        return id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_shift_create, container, false);

        mViewModel = new EditableCustomShiftMainViewModel(this);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before initControls, because the pager adapter is built from the
        // day info and shift assignment.
        if (getArguments() != null)
        {
            mCustomShiftDayInfo = getArguments().getParcelable(EXTRA_CUSTOM_SHIFT_DAY_INFO);
            mShiftAssignment = getArguments().getParcelable(EXTRA_SHIFT_ASSIGNMENT);
        }

        initControls();
        updateToolbarState();

        // Must follow initControls, since it reads the page count from the adapter created there.
        adjustTabLayoutVisibilityIfNeeded();

        makeAnalyticsReportIfNeeded();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // super.onAttach has already cast the context into mCustomShiftCallbackListener, so
        // registration has to come after it.
        mCustomShiftCallbackListener.addCustomShiftRequestChangedListener(mStartTimeChangedListener);
    }

    @Override
    public void onDetach()
    {
        // Unregister before super.onDetach, which sets mCustomShiftCallbackListener to null.
        mCustomShiftCallbackListener.removeCustomShiftRequestChangedListener(mStartTimeChangedListener);

        super.onDetach();
    }

    /**
     * The host calls this whenever the custom shift request changes. It can fire before
     * onCreateView creates the view model, hence the null check. Once the view model exists, it
     * reloads the detail data and re-evaluates the submit button and title.
     */
    private ICustomShiftRequestChangedListener mStartTimeChangedListener = new ICustomShiftRequestChangedListener()
    {
        @Override
        public void onCustomShiftRequestChanged()
        {
            if (mViewModel != null)
            {
                mViewModel.onDetailDataShiftChanged();
                updateToolbarState();
            }
        }
    };

    /**
     * Keeps the field and the adapter in step. The adapter uses the value only for shift pages it
     * creates afterwards, because FragmentPagerAdapter calls getItem only for pages not already in
     * the FragmentManager.
     */
    private void setShiftAssignment(TimePeriod mShiftAssignment)
    {
        this.mShiftAssignment = mShiftAssignment;

        if (mViewPagerAdapter != null)
        {
            mViewPagerAdapter.setShiftAssignment(mShiftAssignment);
        }
    }

    private void initControls()
    {
        // The child fragment manager scopes the page fragments to this fragment's lifecycle.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mCustomShiftDayInfo, this.mShiftAssignment,
            getCustomShiftBindable(), mCustomShiftCallbackListener);
        // Keeps up to two pages on each side of the current one alive while the user swipes.
        mBinding.vpCustomShift.setOffscreenPageLimit(2);
        mBinding.vpCustomShift.setAdapter(mViewPagerAdapter);
        mBinding.tlCustomShift.setupWithViewPager(mBinding.vpCustomShift);
        mBinding.vpCustomShift.setCurrentItem(mViewPagerAdapter.getInitialPageNumber());

        // Refreshes the view model once up front; mStartTimeChangedListener repeats this call for
        // later changes.
        mViewModel.onDetailDataShiftChanged();
    }

    /**
     * Builds the page list once, in its constructor, from the host's organization settings and
     * bindable. The existing request and detail data are captured at that moment and are not
     * refreshed afterwards.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private static final int DEFAULT_PAGE_POSITION = 0;
        private static final String TAG = ViewPagerAdapter.class.getSimpleName();
        /**
         * Positions in getItem and getPageTitle index into this list.
         */
        private List<TabType> mTabs = new ArrayList<>();
        private CustomShiftDayInfo mCustomShiftDayInfo;
        private TimePeriod mShiftAssignmentTimePeriod;
        private CustomShiftBindable mCustomShiftBindable;
        private CustomShiftRequest mExistingRequest;
        private DetailDataShiftWrapper mDetailData;
        private ICustomShiftCallbackListener mListener;

        public ViewPagerAdapter(final FragmentManager fragmentManager, final CustomShiftDayInfo customShiftDayInfo,
                                final TimePeriod shiftAssignmentTimePeriod,
                                final CustomShiftBindable customShiftBindable,
                                final ICustomShiftCallbackListener listener)
        {
            // Only the visible page is resumed; the other pages stay at most started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mCustomShiftDayInfo = customShiftDayInfo;
            mShiftAssignmentTimePeriod = shiftAssignmentTimePeriod;
            mCustomShiftBindable = customShiftBindable;
            // Captured once; null when there is no bindable.
            mExistingRequest = customShiftBindable != null ? customShiftBindable.getCustomShiftRequest() : null;
            mDetailData = customShiftBindable != null ? customShiftBindable.getDetailDataShiftWrapper() : null;
            mListener = listener;

            // With no listener the tab list stays empty and getCount returns 0.
            if (listener != null)
            {
                initTabs(listener.onGetCustomShiftOrganizationSettings());
            }
        }

        public void setShiftAssignment(final TimePeriod shiftAssignment)
        {
            this.mShiftAssignmentTimePeriod = shiftAssignment;
        }

        @Override
        public Fragment getItem(final int position)
        {
            // Each call builds a new page fragment for the tab type at this position.
            TabType tabType = mTabs.get(position);

            switch (tabType)
            {
                case SHIFT:
                    return getShiftFragment();

                case EXTENSION_BEFORE:
                    return getExtensionBeforeFragment();

                case EXTENSION_AFTER:
                    return getExtensionAfterFragment();

                case EXTENSION_IN_GAP:
                    return getGapExtensionFragment();
            }

            throw new IllegalStateException("Something wrong. Check your implementation");
        }

        @Override
        public int getCount()
        {
            return mTabs.size();
        }

        /**
         * Opens the tab that matches the day's interval type, and falls back to the first tab when
         * that tab was not added. For tabs [SHIFT, EXTENSION_AFTER], an EXTENSION_AFTER interval
         * gives 1. An EXTENSION_BEFORE interval gives an indexOf of -1, so the result is 0.
         */
        private int getInitialPageNumberForNewRequest()
        {
            int tabPosition;

            if (mCustomShiftDayInfo == null)
            {
                Logger.w(TAG, "Something wrong. Check your implementation");
                return DEFAULT_PAGE_POSITION;
            }


            switch (mCustomShiftDayInfo.getCustomShiftIntervalType())
            {
                case EXTENSION_BEFORE:
                    tabPosition = mTabs.indexOf(TabType.EXTENSION_BEFORE);
                    return tabPosition < 0 ? DEFAULT_PAGE_POSITION : tabPosition;

                case EXTENSION_AFTER:
                    tabPosition = mTabs.indexOf(TabType.EXTENSION_AFTER);
                    return tabPosition < 0 ? DEFAULT_PAGE_POSITION : tabPosition;

                case EXTENSION_IN_GAP:
                    tabPosition = mTabs.indexOf(TabType.EXTENSION_IN_GAP);
                    return tabPosition < 0 ? DEFAULT_PAGE_POSITION : tabPosition;

                case SHIFT:
                    tabPosition = mTabs.indexOf(TabType.SHIFT);
                    return tabPosition < 0 ? DEFAULT_PAGE_POSITION : tabPosition;
            }

            return DEFAULT_PAGE_POSITION;
        }

        private boolean isTabVisible(final TabType tabType)
        {
            return mTabs.contains(tabType);
        }

        /**
         * Returns true for the shift tab when isControlsEnabled reports the controls off. For the
         * before and after tabs it returns true when the detail data holds a shift assignment with
         * a nonzero extension on that side. It returns false for the gap tab.
         */
        private boolean isTabLocked(final TabType tabType)
        {
            switch (tabType)
            {
                case SHIFT:
                {
                    if (mCustomShiftBindable != null)
                    {
                        mCustomShiftBindable.getOrgCustomShiftSettings().isAllowEditingShiftStart();
                    }

                    return !EditableCustomShiftViewModel.isControlsEnabled(mCustomShiftBindable);
                }

                case EXTENSION_BEFORE:
                {

                    final boolean allowBefore = !(mDetailData == null ||
                        mDetailData.getShiftAssignment() == null ||
                        mDetailData.getShiftAssignment().getExtensionBefore() == 0);
                    return allowBefore;


                }

                case EXTENSION_AFTER:
                {
                    final boolean allowAfter = !(mDetailData == null ||
                        mDetailData.getShiftAssignment() == null ||
                        mDetailData.getShiftAssignment().getExtensionAfter() == 0);
                    return allowAfter;

                }
            }
            return false;
        }

        /**
         * Returns true when the tab has no saved part, treating an id of 0 or Integer.MAX_VALUE as
         * unset; for gaps only the first element is checked. The extension and gap cases read
         * mExistingRequest directly, so callers must ensure it is set, as
         * getInitialPageNumberForExistingRequest does.
         */
        private boolean isTabEmpty(final TabType tabType)
        {
            switch (tabType)
            {
                case SHIFT:
                {
                    return mCustomShiftBindable != null &&
                        mCustomShiftBindable.getCustomShiftRequestFromResponse() != null &&
                        mCustomShiftBindable.getCustomShiftRequestFromResponse().getShiftID() == 0;
                }
                case EXTENSION_BEFORE:
                {
                    return mExistingRequest.getExtensionBefore() == null ||
                        (mExistingRequest.getExtensionBefore().getId() == 0 ||
                            mExistingRequest.getExtensionBefore().getId() == Integer.MAX_VALUE);
                }
                case EXTENSION_AFTER:
                {
                    return mExistingRequest.getExtensionAfter() == null ||
                        (mExistingRequest.getExtensionAfter().getId() == 0 ||
                            mExistingRequest.getExtensionAfter().getId() == Integer.MAX_VALUE);
                }
                case EXTENSION_IN_GAP:
                {
                    return mExistingRequest.getGaps() == null || mExistingRequest.getGaps().size() == 0 ||
                        mExistingRequest.getGaps().iterator().next().getId() == 0 ||
                        mExistingRequest.getGaps().iterator().next().getId() == Integer.MAX_VALUE;
                }
            }
            return false;
        }

        /**
         * Picks the first tab, in tab order, that has saved content and is not locked. A single
         * tab or a request with no id opens at 0. Take tabs [SHIFT, EXTENSION_AFTER] with an empty
         * shift, an after-extension with id 7, and a zero extension-after in the detail data. The
         * shift is skipped and the after tab is not locked, so the result is 1.
         */
        private int getInitialPageNumberForExistingRequest()
        {
            if (mExistingRequest == null || mExistingRequest.getId() == 0 || mTabs.size() == 1)
            {
                return DEFAULT_PAGE_POSITION;
            }

            for (TabType tabType : mTabs)
            {
                if (isTabVisible(tabType) && !isTabEmpty(tabType) && !isTabLocked(tabType))
                {
                    return mTabs.indexOf(tabType);
                }
            }

            return DEFAULT_PAGE_POSITION;
        }

        /**
         * Uses the same nonzero-id test as getSafelyExistingShiftRequestId, but on the request
         * captured when the adapter was built.
         */
        private int getInitialPageNumber()
        {
            if (mExistingRequest == null || mExistingRequest.getId() == 0)
            {
                return getInitialPageNumberForNewRequest();
            }
            else
            {
                return getInitialPageNumberForExistingRequest();
            }
        }

        private CreateCustomShiftPageFragment getShiftFragment()
        {
            return CreateCustomShiftPageFragment.newInstance(mShiftAssignmentTimePeriod);
        }

        private CustomShiftExtensionFragment getExtensionBeforeFragment()
        {
            // false selects the before-extension page and true the after-extension page.
            return CustomShiftExtensionFragment.newInstance(false);
        }

        private CustomShiftExtensionFragment getExtensionAfterFragment()
        {
            return CustomShiftExtensionFragment.newInstance(true);
        }

        private CustomShiftGapExtensionFragment getGapExtensionFragment()
        {
            return CustomShiftGapExtensionFragment.newInstance();
        }

        /**
         * SHIFT always comes first. The extension tabs follow in before, after, gap order, each
         * only when the bindable reports it visible. None are added when the organization settings
         * are null.
         */
        private void initTabs(final OrgCustomShift orgCustomShift)
        {
            mTabs.clear();
            mTabs.add(TabType.SHIFT);
            CustomShiftBindable customShiftBindable = mListener.getCustomShiftBindable();
            if (orgCustomShift != null)
            {
                if (customShiftBindable.isExtensionBeforeTabVisible())
                {
                    mTabs.add(TabType.EXTENSION_BEFORE);
                }

                if (customShiftBindable.isExtensionAfterTabVisible())
                {
                    mTabs.add(TabType.EXTENSION_AFTER);
                }

                if (customShiftBindable.isExtensionInGapTabVisible())
                {
                    mTabs.add(TabType.EXTENSION_IN_GAP);
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            TabType tabType = mTabs.get(position);
            switch (tabType)
            {
                case SHIFT:
                    return StringUtils.getStringFromRes(R.string.custom_shift_page_title);

                case EXTENSION_BEFORE:
                    return StringUtils.getStringFromRes(R.string.custom_shift_before_ext_page_title);

                case EXTENSION_AFTER:
                    return StringUtils.getStringFromRes(R.string.custom_shift_after_ext_page_title);

                case EXTENSION_IN_GAP:
                    return StringUtils.getStringFromRes(R.string.custom_shift_gap_ext_page_title);

                // Not reached for the four current tab types; falls back to the after-extension
                // title.
                default:
                    Logger.w(TAG, "Something wrong. Check your implementation");
                    return StringUtils.getStringFromRes(R.string.custom_shift_after_ext_page_title);
            }
        }
    }

    @Override
    public String getFragmentManagerTag()
    {
        return CreateCustomShiftMainFragment.class.getSimpleName();
    }

    @Override
    public int getToolbarLayout()
    {
        return R.layout.toolbar_custom_shift;
    }


    /**
     * An invalid start time opens the rounding dialog instead of submitting; true makes that
     * dialog create a new request.
     */
    private void onCustomShiftCreate()
    {
        if (!getCustomShiftBindable().isStartTimeValid())
        {
            showInvalidStartTimeErrorDialog(true);
            return;
        }

        executeCreateCustomShiftRequest();
    }

    private void onCustomShiftEdit()
    {
        if (!getCustomShiftBindable().isStartTimeValid())
        {
            showInvalidStartTimeErrorDialog(false);
            return;
        }

        executeEditCustomShiftRequest();
    }

    /**
     * Shows the rounded start time. Submit rounds the bindable's time, then creates or edits
     * according to newRequestCreation. Cancel only closes the dialog.
     */
    private void showInvalidStartTimeErrorDialog(final boolean newRequestCreation)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.shift_and_change_request);

        String message = StringUtils.getStringFromRes(R.string.start_time_round, getCustomShiftBindable().getRoundStartTime());
        builder.setMessage(message);

        builder.setPositiveButton(R.string.submit, (dialog, which) -> changeTimeAndCreateCustomShift(newRequestCreation));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void changeTimeAndCreateCustomShift(final boolean newRequestCreation)
    {
        // Rounding changes the bindable in place before the host is asked to submit, so the host
        // sees the rounded time.
        getCustomShiftBindable().roundTimeTo15MinOrToDayEnd();

        if (newRequestCreation)
        {
            executeCreateCustomShiftRequest();
        }
        else
        {
            executeEditCustomShiftRequest();
        }

    }

    private void executeCreateCustomShiftRequest()
    {
        mCustomShiftCallbackListener.onExecuteCreateCustomShift();
    }

    private void executeEditCustomShiftRequest()
    {
        mCustomShiftCallbackListener.onExecuteEditCustomShift();
    }

    private void adjustTabLayoutVisibilityIfNeeded()
    {
        // With only the shift tab there is nothing to switch between, so the tab strip is hidden.
        if (mViewPagerAdapter.getCount() == 1)
        {
            hideViewPagerTabs();
        }
    }

    /**
     * Enables apply from the bindable's validation. For existing requests it switches the title to
     * the update text; for new ones the title keeps what the layout set.
     */
    private void updateToolbarState()
    {
        boolean validationResult = getCustomShiftBindable().isSubmitEnabled();
        boolean useChangeRequestString = !getCustomShiftBindable().isNewCustomShift();

        mSubmitView.setEnabled(validationResult);

        if (useChangeRequestString)
        {
            mTitleView.setText(getString(R.string.swap_request_update_fragment_title));
        }
    }

    private void makeAnalyticsReportIfNeeded()
    {
        // The session flag limits this report to once per session. The shift tab is always
        // reported as visible, since initTabs always adds it.
        if (!AnalyticsHelper.Session.isCustomShiftBarTabsReported() && mCustomShiftCallbackListener != null)
        {
            reportAnalyticsTabLayoutState(true,
                getCustomShiftBindable().isExtensionBeforeTabVisible(),
                getCustomShiftBindable().isExtensionAfterTabVisible());
        }
    }

    /**
     * Hides page tabs in the main layout.
     */
    private void hideViewPagerTabs()
    {
        // Looked up in the activity's view hierarchy; nothing happens if it is not found.
        TabLayout tabLayout = getLifecycleActivity().findViewById(R.id.tlCustomShift);
        if (tabLayout != null)
        {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void reportAnalyticsTabLayoutState(final boolean shiftTabVisible,
                                               final boolean extensionBeforeVisible,
                                               final boolean extensionAfterVisible)
    {

        Map<String, String> params = new HashMap<>();

        params.put("TabShift",
            getAnalyticsHelper().analyticsValueForVisibilityStateFromBoolean(shiftTabVisible));

        params.put("TabExtensionBefore",
            getAnalyticsHelper().analyticsValueForVisibilityStateFromBoolean(extensionBeforeVisible));

        params.put("TabExtensionAfter",
            getAnalyticsHelper().analyticsValueForVisibilityStateFromBoolean(extensionAfterVisible));

        getAnalyticsHelper().logEvent("ShiftAndChangeBarTabsState", params, false);

        // Marks the report as done, so makeAnalyticsReportIfNeeded skips it for the rest of the
        // session.
        AnalyticsHelper.Session.disableCustomShiftBarTabsReport();

    }

    @Override
    public void onShiftAssignmentChanged()
    {
        // Only a CustomShiftActivity host can supply the new assignment; other hosts leave the
        // current one unchanged.
        if (getLifecycleActivity() instanceof CustomShiftActivity)
        {
            setShiftAssignment(((CustomShiftActivity) getLifecycleActivity()).getShiftAssignment());
        }
    }
}
