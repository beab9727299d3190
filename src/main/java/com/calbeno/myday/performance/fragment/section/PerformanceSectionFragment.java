/*
 * Shows the scorecard for one periodicity as a two-column grid inside the performance pager. The
 * view model is made with each view and destroyed with it. It is asked to load data on the first
 * resume for the user, and it calls back to toggle a progress indicator and to fill the grid
 * adapter or show the empty text. While the page is visible, a global-layout listener on the grid
 * checks the visible KPI cells after each layout and asks TooltipManager for a scorecard tooltip
 * that Prefs does not yet mark as shown. Both the host's resume and pause calls and
 * setUserVisibleHint register or remove that listener.
 */
package com.calbeno.myday.performance.fragment.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentPerformanceSectionBinding;
import com.calbeno.myday.fragment.SinglePageFragment;
import com.calbeno.myday.listener.GlobalLayoutRegisterListener;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.performance.adapter.PerformanceSectionGridAdapter;
import com.calbeno.myday.performance.decoration.PerformanceGridSpacingDecoration;
import com.calbeno.myday.tooltip.TooltipGroup;
import com.calbeno.myday.tooltip.TooltipManager;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PerformanceSectionFragment extends SinglePageFragment implements PerformanceSectionViewModel.PerformanceSectionVVMListener, GlobalLayoutRegisterListener, TabNavigationFragmentCallback {

    /**
     * Key under which newInstance stores the periodicity and onCreate reads it back.
     */
    private static final String ARGUMENT_PERIODICITY_TYPE = "ARGUMENT_PERIODICITY_TYPE";
    /**
     * Shared by the span lookup and the spacing decoration, so cell widths and offsets agree on
     * two columns.
     */
    private static final int NUMBER_COLUMNS_FOR_KPI = 2;

    private FragmentPerformanceSectionBinding mBinding;
    private PerformanceSectionViewModel mViewModel;
    private PerformancePeriodicity mPeriodicity;
    /**
     * Written by resume, pause and setUserVisibleHint; while it is false, the tooltip scan and the
     * layout listener do nothing.
     */
    private boolean mVisibleToUser;

    private boolean mLoading;
    private Animation mAnimation;

    private GridLayoutManager mGridLayoutManager;
    private PerformanceSectionGridAdapter mGridAdapter;
    /**
     * Non-null while this fragment holds a registered listener, which keeps register from adding a
     * second one; unregister clears it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mScorecardViewGlobalLayoutListener;

    public static Fragment newInstance(PerformancePeriodicity period) {
        Fragment fragment = new PerformanceSectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_PERIODICITY_TYPE, period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // Without arguments, mPeriodicity stays null and is passed on to the view model as
            // null.
            mPeriodicity = (PerformancePeriodicity)getArguments().getSerializable(ARGUMENT_PERIODICITY_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentPerformanceSectionBinding.inflate(inflater, container, false);
        // A new view model is made for each view and destroyed in onDestroyView.
        mViewModel = new PerformanceSectionViewModel(this, mPeriodicity);
        mViewModel.onCreate(savedInstanceState);
        mBinding.setPerformanceSectionVM(mViewModel);

        initUi();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onDestroy();
    }

    private void initUi() {
        mBinding.rvPerformanceContent.setEmptyView(mBinding.containerEmptyView);
        mGridAdapter = new PerformanceSectionGridAdapter();
        mGridLayoutManager = new GridLayoutManager(getLifecycleActivity(), NUMBER_COLUMNS_FOR_KPI);
        // With two columns, a view type 0 item takes both spans and fills a row, and every other
        // item takes one span, so cells sit two per row as the decoration assumes.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 spans the whole row
                return 0 == mGridAdapter.getItemViewType(position) ? NUMBER_COLUMNS_FOR_KPI : 1;
            }
        });
        mBinding.rvPerformanceContent.addItemDecoration(new PerformanceGridSpacingDecoration(NUMBER_COLUMNS_FOR_KPI, R.dimen.margin_medium));
        mBinding.rvPerformanceContent.setLayoutManager(mGridLayoutManager);
        mBinding.rvPerformanceContent.setAdapter(mGridAdapter);
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip a full relayout when items change.
        mBinding.rvPerformanceContent.setHasFixedSize(true);

        initBlinkAnimation();
    }

    private void initBlinkAnimation() {
        // Fades between full and half opacity over 600 ms each way and reverses forever, so one
        // full pulse takes 1200 ms.
        mAnimation = new AlphaAnimation(1.0f, 0.5f);
        mAnimation.setDuration(600);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public void onResumedForUser(boolean isVisibleFirstTime) {
        super.onResumedForUser(isVisibleFirstTime);
        mVisibleToUser = true;

        // The tooltip listener is registered before loading, so the layouts caused by the loaded
        // data are observed.
        registerOnGlobalLayoutListeners();
        if (null!=mViewModel) {
            mViewModel.onResume(isVisibleFirstTime);
            // Data is loaded only on the first resume for the user; later resumes only notify the
            // view model.
            if (isVisibleFirstTime) {
                loadContent();
            }
        }
    }

    @Override
    public void onPausedForUser() {
        super.onPausedForUser();
        mVisibleToUser = false;

        unregisterOnGlobalLayoutListeners();
        if (null!=mViewModel) {
            mViewModel.onPause();
        }
    }

    private void loadContent() {
        mViewModel.loadInitData();
    }

    private void showInnerProgress() {
        // The isAdded check skips the indicator when a loading callback comes while the fragment
        // is not attached.
        if (isAdded()) {
            mBinding.iPerformanceLoader.progress.setVisibility(View.VISIBLE);
            mBinding.iPerformanceLoader.progress.startProgress();
        }
    }

    private void hideInnerProgress() {
        if (isAdded()) {
            mBinding.iPerformanceLoader.progress.stopProgress();
            mBinding.iPerformanceLoader.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartLoadingContent() {
        mLoading = true;
        showInnerProgress();
    }

    @Override
    public void onFinishLoadingContent() {
        hideInnerProgress();
        mLoading = false;
    }

    @Override
    public void onDataLoadedWithSuccess(List<ScorecardItem> items, ScorecardDates scorecardDates) {
        mGridAdapter.populateData(scorecardDates, items);
    }

    @Override
    public void onDataLoadedWithFail(Exception ex) {
        // On failure the empty text is shown. Items already in the grid are kept, and only an
        // empty grid is populated with null dates and items.
        mBinding.tvEmptyViewText.setVisibility(View.VISIBLE);
        if (0 == mGridAdapter.getItemCount()) {
            mGridAdapter.populateData(null, null);
        }
    }

    @Override
    public void registerOnGlobalLayoutListeners() {
        // Repeated calls do nothing while a listener is held, and nothing is registered before the
        // binding exists.
        if (null == mScorecardViewGlobalLayoutListener) {
            if (null != mBinding && null != mBinding.rvPerformanceContent) {
                mScorecardViewGlobalLayoutListener = initViewTreeObserver(this, mBinding.rvPerformanceContent, new TooltipObserverCallback() {
                    @Override
                    public List<TooltipType> getObservedViewTooltips() {
                        // The candidates are the type picked from the visible cells (at most one),
                        // minus any that Prefs marks as shown. An empty result becomes null, so
                        // the layout listener skips showTooltip.
                        List<TooltipType> unShownTooltipList = getTooltipTypeListFromRecyclerView();
                        Iterator<TooltipType> tooltipTypeIterator = unShownTooltipList.iterator();
                        while (tooltipTypeIterator.hasNext()) {
                            if (Prefs.isTooltipShown(tooltipTypeIterator.next().getValue())) {
                                tooltipTypeIterator.remove();
                            }
                        }
                        return null == mBinding || unShownTooltipList.isEmpty() ? null : unShownTooltipList;
                    }

                    @Override
                    public boolean shouldRemoveObserverFromView() {
                        // The observer is removed only once both scorecard tooltips are marked as
                        // shown.
                        return Prefs.isTooltipShown(TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM.getValue()) &&
                                Prefs.isTooltipShown(TooltipType.PERFORMANCE_SCORECARD_WITH_EDM.getValue());
                    }
                });
            }
        }
    }

    @Override
    public void unregisterOnGlobalLayoutListeners() {
        if (null != mScorecardViewGlobalLayoutListener) {
            if (null != mBinding && null != mBinding.rvPerformanceContent) {
                // Clearing the field lets the next register call add a fresh listener.
                ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.rvPerformanceContent, mScorecardViewGlobalLayoutListener);
                mScorecardViewGlobalLayoutListener = null;
            }
        }
    }

    /**
     * Returns an empty list unless the page is visible and both the first and last visible
     * positions are known. Otherwise it returns at most one tooltip type, chosen from the KPI
     * cells in that visible range.
     */
    private List<TooltipType> getTooltipTypeListFromRecyclerView() {
        List<TooltipType> observedViewTooltips = new ArrayList<>();
        if (mVisibleToUser && null != mBinding.rvPerformanceContent && null!= mGridLayoutManager) {
            int firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            if (RecyclerView.NO_POSITION != firstVisibleItem && RecyclerView.NO_POSITION != lastVisibleItem) {
                boolean hasObjectiveWithChildInList = false;
                boolean hasObjectiveWithoutChildInList = false;

                // When both tooltips were already shown, the scan is skipped and neither flag gets
                // set.
                if (!isTooltipForScorecardWithoutEdmWasShown() || !isTooltipForScorecardWithEdmWasShown()) {
                    for (int position = firstVisibleItem; position<=lastVisibleItem; position++) {
                        RecyclerView.ViewHolder viewHolderForLayoutPosition = mBinding.rvPerformanceContent.findViewHolderForLayoutPosition(position);
                        // Positions without a KpiViewHolder, including positions with no view
                        // holder at all, are skipped.
                        if (viewHolderForLayoutPosition instanceof PerformanceSectionGridAdapter.KpiViewHolder) {
                            PerformanceSectionGridAdapter.KpiViewHolder kpiViewHolder = (PerformanceSectionGridAdapter.KpiViewHolder)viewHolderForLayoutPosition;
                            ScorecardItemKpi item = kpiViewHolder.getItem();
                            if (null != item) {
                                if (!item.isLeaf()) {
                                    // an item with children takes precedence: the 'with EDM' tooltip is shown
                                    if (!hasObjectiveWithChildInList) {
                                        hasObjectiveWithChildInList = true;
                                    }
                                } else {
                                    if (!hasObjectiveWithoutChildInList) {
                                        hasObjectiveWithoutChildInList = true;
                                    }
                                }
                            }

                        }
                    }
                }
                // When both a non-leaf and a leaf cell are visible and neither tooltip has been
                // shown, only WITH_EDM is returned. WITHOUT_EDM can follow on a later layout once
                // Prefs marks WITH_EDM as shown.
                if (!isTooltipForScorecardWithEdmWasShown() && hasObjectiveWithChildInList) {
                    observedViewTooltips.add(TooltipType.PERFORMANCE_SCORECARD_WITH_EDM);
                } else if (!isTooltipForScorecardWithoutEdmWasShown() && hasObjectiveWithoutChildInList){
                    observedViewTooltips.add(TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM);
                }
            }
        }
        return observedViewTooltips;
    }

    private boolean isTooltipForScorecardWithEdmWasShown() {
        return Prefs.isTooltipShown(TooltipType.PERFORMANCE_SCORECARD_WITH_EDM.getValue());
    }

    private boolean isTooltipForScorecardWithoutEdmWasShown() {
        return Prefs.isTooltipShown(TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM.getValue());
    }

    /**
     * Before the view model and binding exist, only the flag is stored. After that, the hint also
     * registers or removes the tooltip listener.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisibleToUser = isVisibleToUser;
        if (null != mViewModel && null != mBinding) {
            if (isVisibleToUser) {
                registerOnGlobalLayoutListeners();
            } else {
                unregisterOnGlobalLayoutListeners();
            }
        }
    }

    /**
     * Adds a global-layout listener to the view's tree observer and returns it so the caller can
     * remove it later.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener initViewTreeObserver(final PerformanceSectionFragment fragment, final View view, final TooltipObserverCallback observerCallback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =  new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removal happens first, but the rest of the method still runs for this layout.
                // After a self-removal the held field still points at the listener, so register
                // does nothing until unregister clears it.
                if (null == observerCallback || observerCallback.shouldRemoveObserverFromView()) {
                    ViewHelper.removeSafelyOnGlobalLayoutListener(view, this);
                }
                // TooltipManager is called only while the page is visible and the callback returns
                // a non-null list.
                if (mVisibleToUser && null != fragment && null != observerCallback) {
                    List<TooltipType> observedTypes = observerCallback.getObservedViewTooltips();
                    if (null != observedTypes) {
                        TooltipManager.getInstance().showTooltip(fragment, TooltipGroup.PERFORMANCE, observedTypes);
                    }
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }
}
