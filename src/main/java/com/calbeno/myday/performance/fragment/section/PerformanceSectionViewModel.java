/*
 * Backs one performance page for a single periodicity. It subscribes to the per-periodicity
 * ScorecardDatesAndDataDispatcher, turns each received Scorecard into a flat list of objectives
 * followed by their scored KPIs, and hands that list to the owning view through
 * PerformanceSectionVVMListener. The two dispatcher listeners are built in onCreate, registered on
 * the first onResume and unregistered in onDestroy, so onCreate must run before onResume or
 * loadInitData. The schedule-date listener sets mScheduleApiDate, mScorecardDates and
 * mScheduleDateUsed, which together decide the bound period title. Page-view analytics begin on
 * each resume and end on each pause.
 */
package com.calbeno.myday.performance.fragment.section;

import android.os.Bundle;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.listener.OnScorecardDataReceivedListener;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDatesAndDataDispatcher;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * View model for page view fragment of the Performance module.
 */
public class PerformanceSectionViewModel extends BaseViewModel {

    /**
     * Callbacks to the owning view. onStartLoadingContent is raised by loadInitData. The other
     * three come from the scorecard listener, and onFinishLoadingContent follows the dispatcher's
     * onDone.
     */
    interface PerformanceSectionVVMListener {
        void onStartLoadingContent();

        void onFinishLoadingContent();

        void onDataLoadedWithSuccess(List<ScorecardItem> scorecardItems, ScorecardDates datesPeriods);

        void onDataLoadedWithFail(Exception error);
    }

    /**
     * Selects which dispatcher instance every getInstance call targets and which analytics page
     * name is reported.
     */
    private PerformancePeriodicity mPeriodicity;
    private PerformanceSectionVVMListener mPerformanceSectionVVMListener;

    private OnScorecardDataReceivedListener mOnScorecardDataReceivedListener;
    private ScheduleDataHelper.OnScheduleSearchLatestDateReceived mOnScheduleSearchLatestDateListener;

    private Scorecard mScorecard;
    /**
     * Period shown in the title. Both onSuccessLoadingData and onUpdateTitleRequest replace it,
     * but neither sets it back to null, so once it is set the schedule-date fallback in
     * getSectionPeriodReadable no longer applies.
     */
    private ScorecardDates mScorecardDates;
    /**
     * Latest schedule date from the dispatcher, used for the title only while mScorecardDates is
     * still null.
     */
    private Date mScheduleApiDate;
    /**
     * True when the last title update came from the latest schedule event date; on a DAY page with
     * personal schedule privilege it drops the date info from the title.
     */
    private boolean mScheduleDateUsed;

    /**
     * Creates an instance of PerformanceSectionViewModel class.
     *
     * @param PerformanceSectionVVMListener Performance section - view model listener.
     * @param periodicity Periodicity for which the section is related to.
     */
    public PerformanceSectionViewModel(PerformanceSectionVVMListener PerformanceSectionVVMListener, PerformancePeriodicity periodicity) {
        mPerformanceSectionVVMListener = PerformanceSectionVVMListener;
        mPeriodicity = periodicity;
    }

    /**
     * Called every time the owner view is created.
     *
     * @param savedInstanceState Saved instance state bundle.
     */
    public void onCreate(Bundle savedInstanceState) {
        // The same listener instances are passed again later to unregister them, so they are kept
        // in fields rather than created at each call site.
        mOnScorecardDataReceivedListener = createOnScorecardDataReceivedListener();
        mOnScheduleSearchLatestDateListener = createOnGetLatestScheduleEventListener();
    }

    /**
     * Called every time it is needed to resume the fragment.
     *
     * @param firstTime Whether the view is first time resumed or not.
     */
    public void onResume(boolean firstTime) {
        if (firstTime) {
            // Registered only on the first resume so later resumes do not subscribe the same
            // listeners again; the matching removals are in onDestroy.
            ScorecardDatesAndDataDispatcher.getInstance(mPeriodicity).addSubscriberForTimedUpdates(mOnScorecardDataReceivedListener);
            ScorecardDatesAndDataDispatcher.getInstance(mPeriodicity).setOnScheduleSearchLatestDateReceived(mOnScheduleSearchLatestDateListener);
        }
        // Runs on every resume and is paired with the end report in onPause.
        reportAnalyticsPageViewBegin();
    }

    public void onPause() {
        reportAnalyticsPageViewEnd();
    }

    /**
     * Called every time the owner view is being destroyed.
     */
    public void onDestroy() {
        // The field is cleared right after removal, so a second onDestroy skips this block.
        if (mOnScheduleSearchLatestDateListener != null) {
            ScorecardDatesAndDataDispatcher.getInstance(mPeriodicity).removeOnScheduleSearchLatestDateReceived();
            mOnScheduleSearchLatestDateListener = null;
        }

        // Unsubscribes the scorecard listener before dropping the reference, so the dispatcher
        // stops calling back into this view model.
        ScorecardDatesAndDataDispatcher.getInstance(mPeriodicity).removeSubscriberForTimedUpdates(mOnScorecardDataReceivedListener);
        mOnScorecardDataReceivedListener = null;
    }

    /**
     * Gets the empty view text.
     *
     * @return The empty view text.
     */
    @Bindable
    public String getEmptyViewText() {
        return StringUtils.getStringFromRes(R.string.performance_empty_text_template);
    }

    /**
     * Gets the readable section period.
     *
     * @return The section period.
     */
    @Bindable
    public String getSectionPeriodReadable() {
        if (mScorecardDates != null) {
            // Example: a DAY page with personal schedule granted and a title last set by the
            // latest event date gives withoutDateInfo true, so the helper is told to omit date
            // info; a WEEK page always passes true.
            final boolean withoutDateInfo = PerformancePeriodicity.DAY == mPeriodicity && PrivilegeHelper.isPersonalScheduleGranted() && mScheduleDateUsed;
            return PerformanceHelper.getSectionPeriodReadable(mScorecardDates, mPeriodicity, !withoutDateInfo);
        } else {
            // Before any scorecard dates arrive, the title falls back to the schedule date, which
            // may itself still be null.
            return PerformanceHelper.getDaySectionPeriodAlternativeReadable(mScheduleApiDate);
        }
    }

    /**
     * Load the real data of this section.
     */
    public void loadInitData() {
        mPerformanceSectionVVMListener.onStartLoadingContent();

        // Uses the same listener as the timed updates, so the result goes through
        // onSuccessLoadingData or onError and then onDone, which ends the loading state started
        // above.
        ScorecardDatesAndDataDispatcher.getInstance(mPeriodicity).getScorecardData(mOnScorecardDataReceivedListener, true);
    }

    /**
     * Executes on success loading the data in the View Model.
     *
     * @param scorecard      The Scorecard object.
     * @param scorecardDates Scorecard dates object.
     */
    private void onSuccessLoadingData(Scorecard scorecard, ScorecardDates scorecardDates) {
        notifyPropertyChanged(BR.emptyViewText);
        mScorecard = scorecard;

        // A null dates object keeps the previous period instead of blanking the title.
        if (scorecardDates != null) {
            mScorecardDates = scorecardDates;
            notifyPropertyChanged(BR.sectionPeriodReadable);
        }

        // Builds a flat list in which each objective is directly followed by its KPIs that have a
        // real score. An objective with no qualifying KPI is removed again. Example: objective A
        // whose KPIs score UNKNOWN and NO_SCORE yields nothing, while objective B with one scored
        // KPI yields [B, kpi].
        List<ScorecardItem> scorecardItemsList = new ArrayList<>();
        boolean itemAdded;

        // The scorecard is dereferenced here without a null check, so a success callback must
        // deliver a non-null Scorecard.
        Collection<ScorecardItemObjective> objectives = scorecard.getObjectives();
        if (objectives != null) {
            for (ScorecardItemObjective objective : objectives) {
                if (objective == null) {
                    continue;
                }
                // Reset for each objective so one objective's scored KPIs cannot keep another
                // objective in the list.
                itemAdded = false;

                scorecardItemsList.add(objective);

                Collection<ScorecardItemKpi> kpis = objective.getChildren();
                if (kpis != null) {
                    for (ScorecardItemKpi kpi : kpis) {
                        if (kpi == null) {
                            continue;
                        }

                        ScorecardItemScore itemScore = PerformanceHelper.getScoreForKpi(kpi);
                        if (ScorecardItemScore.UNKNOWN != itemScore && ScorecardItemScore.NO_SCORE != itemScore) {
                            scorecardItemsList.add(kpi);
                            itemAdded = true;
                        }
                    }
                }

                if (!itemAdded) {
                    scorecardItemsList.remove(objective);
                }
            }
        }

        // Passes the field rather than the argument, so a success with null dates still reports
        // the last known period.
        mPerformanceSectionVVMListener.onDataLoadedWithSuccess(scorecardItemsList, mScorecardDates);
    }

    /**
     * Initiate dispatcher listeners.
     */
    private OnScorecardDataReceivedListener createOnScorecardDataReceivedListener() {
        return new OnScorecardDataReceivedListener() {

            @Override
            public void onSuccess(Scorecard scorecard, ScorecardDates scorecardDates) {
                onSuccessLoadingData(scorecard, scorecardDates);
            }

            @Override
            public void onError(Exception error) {
                mPerformanceSectionVVMListener.onDataLoadedWithFail(error);
            }

            @Override
            public void onDone(boolean withSuccess, boolean handled, Exception error) {
                // All three arguments are ignored; the loading state ends whether the load
                // succeeded or failed.
                mPerformanceSectionVVMListener.onFinishLoadingContent();
            }
        };
    }

    /**
     * Creates listener for newest schedule event change.
     */
    private ScheduleDataHelper.OnScheduleSearchLatestDateReceived createOnGetLatestScheduleEventListener() {

        return new ScheduleDataHelper.OnScheduleSearchLatestDateReceived() {
            @Override
            public void onScheduleSearchLatestDateReceived(Date latestDate) {
                mScheduleApiDate = latestDate;
                notifyPropertyChanged(BR.sectionPeriodReadable);
            }

            @Override
            public void onUpdateTitleRequest(ScorecardDates datesPeriod, final boolean byLatestEventDate) {
                // A null period is ignored, leaving mScheduleDateUsed and the title unchanged.
                if (datesPeriod != null) {
                    mScheduleDateUsed = byLatestEventDate;
                    mScorecardDates = datesPeriod;
                    notifyPropertyChanged(BR.sectionPeriodReadable);
                }
            }
        };
    }

    /**
     * Gets the corresponding to the given periodicity page name for analytics logging.
     *
     * @param periodicity The performance periodicity.
     * @return Returns the analytics page name.
     */
    public String getPageName(PerformancePeriodicity periodicity) {
        // Returns null for a null or unlisted periodicity, and both report methods then skip
        // analytics.
        if (periodicity != null) {
            switch (periodicity) {
                case DAY:
                    return "PageViewPerformancePeriodicityDay";
                case WEEK:
                    return "PageViewPerformancePeriodicityWeek";
                case MONTH:
                    return "PageViewPerformancePeriodicityMonth";
                case QUARTER:
                    return "PageViewPerformancePeriodicityQuarter";
                case YEAR:
                    return "PageViewPerformancePeriodicityYear";
                default:
                    return null;
            }
        }

        return null;
    }

    /**
     * Reports analytics page view for the corresponding periodicity.
     */
    private void reportAnalyticsPageViewBegin() {
        String pageName = getPageName(mPeriodicity);
        if (pageName != null) {
            getAnalyticsHelper().reportAnalyticsPageViewBegin(pageName);
        }
    }

    /**
     * Reports analytics page view for the corresponding periodicity.
     */
    private void reportAnalyticsPageViewEnd() {
        String pageName = getPageName(mPeriodicity);
        if (pageName != null) {
            getAnalyticsHelper().reportAnalyticsPageViewEnd(pageName, "1");
        }
    }

}
