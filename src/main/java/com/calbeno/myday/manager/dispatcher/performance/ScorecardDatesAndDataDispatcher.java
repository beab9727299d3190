/*
 * Loads a performance scorecard for one periodicity in two stages, first a date range from
 * ScorecardDatesDataDispatcher and then a scorecard for a date in that range from
 * ScorecardDataDispatcher, and passes the result to observers registered through getData. For the
 * day periodicity, with the personal schedule privilege, a schedule shift found by
 * ScheduleDataHelper can replace the range. For other periodicities a scorecard with no scored KPI
 * triggers a second dates request in the past direction. The atomic flags and loaded fields belong
 * to one loading cycle and are cleared when it starts and finishes, while the previous scorecard
 * survives cycles so change can be detected. An optional listener is told each time the range in
 * use changes, so it can update a title.
 */
package com.calbeno.myday.manager.dispatcher.performance;

import com.android.volley.VolleyError;
import com.calbeno.myday.listener.OnScorecardDataReceivedListener;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDataDispatcher;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.model.response.performance.ScorecardLoadingDirection;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScorecardDatesAndDataDispatcher extends AbstractDataDispatcher<Scorecard> {
    /**
     * Equals 2,592,000,000 ms, the span handed to ScheduleDataHelper.getLatestScheduleEvent when
     * searching for a shift.
     */
    private static final long THIRTY_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(30L);

    /**
     * Holds one dispatcher per periodicity, created lazily by getInstance and shared by all
     * callers of that periodicity.
     */
    private static volatile ConcurrentHashMap<PerformancePeriodicity, ScorecardDatesAndDataDispatcher> sInstancesByPeriodicity = new ConcurrentHashMap<>();

    private static final String TAG = ScorecardDatesAndDataDispatcher.class.getSimpleName();

    /**
     * Set by the first dates response of a cycle so that later dates responses in the same cycle
     * are ignored.
     */
    private final AtomicBoolean mScorecardDatesLoaded = new AtomicBoolean();
    /**
     * Set by the first accepted scorecard of a cycle so that observers are notified once per
     * cycle.
     */
    private final AtomicBoolean mScorecardDataLoaded = new AtomicBoolean();
    private final PerformancePeriodicity mPeriodicity;
    private final DataManager.OnDataReceivedListener<Scorecard> mScorecardOnDataReceivedListener;
    private final DataManager.OnDataReceivedListener<ScorecardDates> mScorecardDatesOnDataReceivedListener;

    /**
     * Range taken from a schedule shift; while non-null it takes precedence over the scorecard
     * dates in getScorecardDates.
     */
    private ScorecardDates mLoadedScheduleDates;

    private ScorecardDates mLoadedScorecardDates;

    /**
     * Survives clearProcessingParams, so isDataChanged compares against the scorecard of the last
     * finished cycle.
     */
    private Scorecard mPreviousLoadedScorecard;

    private Scorecard mLoadedScorecard;

    /**
     * Not cleared by clearProcessingParams, so it keeps the range of the last delivered scorecard.
     */
    private ScorecardDates mPreviousLoadedScorecardDates;

    private ScheduleDataHelper.OnScheduleSearchLatestDateReceived mOnScheduleSearchLatestDateReceived;

    private ScorecardDatesAndDataDispatcher(PerformancePeriodicity periodicity) {
        mPeriodicity = periodicity;

        // Both listeners are built once here and reused for every request of every cycle.
        mScorecardOnDataReceivedListener = createScorecardDataReceivedListener();
        mScorecardDatesOnDataReceivedListener = createScorecardDatesDataReceivedListener();
    }

    public static ScorecardDatesAndDataDispatcher getInstance(PerformancePeriodicity periodicity) {
        // The first check skips locking on the common path; the second, inside the lock, keeps two
        // threads from both creating an instance for the same periodicity.
        if (!sInstancesByPeriodicity.containsKey(periodicity)) {
            synchronized (ScorecardDataDispatcher.class) {
                if (!sInstancesByPeriodicity.containsKey(periodicity)) {
                    sInstancesByPeriodicity.put(periodicity, new ScorecardDatesAndDataDispatcher(periodicity));
                }
            }
        }

        return sInstancesByPeriodicity.get(periodicity);
    }

    protected PerformancePeriodicity getPeriodicity() {
        return mPeriodicity;
    }

    /**
     * Calls the inherited reset on every dispatcher created so far, one per periodicity.
     */
    public static void resetAll() {
        for (ScorecardDatesAndDataDispatcher dispatcher : sInstancesByPeriodicity.values()) {
            dispatcher.reset();
        }
    }

    @Override
    protected long getExpirationTimeForDataInMillis() {
        // Data expires after the gap between now and the date TimeHelper.getSafeTomorrowDate
        // returns; if that date is six hours ahead, the result is 21,600,000 ms.
        Date currentDate = new Date();
        Date tomorrow = TimeHelper.getSafeTomorrowDate(currentDate);

        return tomorrow.getTime() - currentDate.getTime();
    }

    //region methods for getting scorecard
    public void getScorecardData(final OnScorecardDataReceivedListener listener) {
        getScorecardData(listener, false);
    }

    public void getScorecardData(final OnScorecardDataReceivedListener listener, final boolean forceNetworkRequestEnabled) {
        getData(listener, forceNetworkRequestEnabled);
    }
    //endregion

    @Override
    protected <T1 extends DataManager.OnDataReceivedListener<Scorecard>> void getData(T1 listener, boolean forceLoadingDataEnabled) {
        // Every caller is registered as an observer, but only the caller that flips in-progress
        // from false to true starts loading; others wait for that cycle's result.
        addOneShotObserver(listener, forceLoadingDataEnabled);

        if (getInProgress().compareAndSet(false, true)) {
            clearProcessingParams();
            // Turning this on makes shouldNotifySubscribers return true, and its value is later
            // passed as the force flag for the scorecard requests of this cycle.
            setForceLoadingDataEnabled(true);

            // The day tab looks for dates in the past direction, other periodicities in the
            // present direction; the caller's force flag applies only to this dates request.
            loadScorecardDates(forceLoadingDataEnabled, isDayTabSelected() ? ScorecardLoadingDirection.PAST : ScorecardLoadingDirection.PRESENT);
        }
    }

    @Override
    protected boolean shouldNotifySubscribers() {
        return getForceLoadingDataEnabled().get();
    }

    /**
     * Passes the range in use and whether it came from a schedule shift; does nothing when no
     * listener is set.
     */
    private void makeUpdateTitleRequestIfPossible() {
        if (mOnScheduleSearchLatestDateReceived != null) {
            boolean wasScheduleDateFound = mLoadedScheduleDates != null;
            mOnScheduleSearchLatestDateReceived.onUpdateTitleRequest(getScorecardDates(), wasScheduleDateFound);
        }
    }

    private ScorecardDates getScorecardDates() {
        if (mLoadedScheduleDates != null) {
            return mLoadedScheduleDates;
        } else {
            return mLoadedScorecardDates;
        }
    }

    private void handleReceivedDates(ScorecardDates loadedScorecardDates) {
        // getAndSet lets only the first dates response of a cycle start the scorecard request.
        if (!mScorecardDatesLoaded.getAndSet(true)) {
            mLoadedScorecardDates = loadedScorecardDates;

            makeUpdateTitleRequestIfPossible();

            if (isDayTabSelected()) {
                if (PrivilegeHelper.isPersonalScheduleGranted()) {
                    // Shift search is done only on the day tab and only when the personal schedule
                    // privilege is granted.
                    ScheduleDataHelper.getLatestScheduleEvent(THIRTY_DAYS_IN_MILLIS, false, new ScheduleDataHelper.OnGetLatestScheduleEventListener() {
                        @Override
                        public void onGetLatestShift(TimePeriod shift, final Date lastCheckedDate) {

                            if (shift != null) {
                                // we have a schedule event, so its time range is used for the scorecard
                                mLoadedScheduleDates = new ScorecardDates();
                                mLoadedScheduleDates.setPeriodicityId(mLoadedScorecardDates.getPeriodicityId());
                                mLoadedScheduleDates.setStartDate(shift.getStart());
                                mLoadedScheduleDates.setEndDate(shift.getEnd());
                                makeUpdateTitleRequestIfPossible();

                                // Requests by shift start with the range flag false; if that
                                // scorecard has no objectives, handleLoadedScorecardResponse falls
                                // back to the scorecard dates.
                                loadScorecard(getScorecardDates().getStartDate(), getForceLoadingDataEnabled().get(), false);
                            } else {
                                // With no shift mLoadedScheduleDates is still null, so
                                // getScorecardDates returns the scorecard dates and their end date
                                // is used.
                                loadScorecard(getScorecardDates().getEndDate(), getForceLoadingDataEnabled().get());
                            }
                        }
                    });
                } else {
                    loadScorecard(getScorecardDates().getEndDate(), getForceLoadingDataEnabled().get());
                }
            } else {
                Date startDate = getScorecardDates().getEndDate();
                // Uses the single-argument getInstance rather than loadScorecard, so the result is
                // inspected before it reaches observers.
                ScorecardDataDispatcher.getInstance(getPeriodicity()).getScorecardForPeriodicity(startDate, new DataManager.OnDataReceivedListener<Scorecard>() {
                    @Override
                    public void onSuccess(List<Scorecard> scorecardList, Object... objects) {
                        if (isScorecardResponseContainsDataToShow(scorecardList)) {
                            // Goes through onSuccess and handleReceivedScorecards like any
                            // scorecard; the following onDone does nothing because beenDispatched
                            // is true.
                            ScorecardDatesAndDataDispatcher.this.onSuccess(scorecardList.get(0));
                            ScorecardDatesAndDataDispatcher.this.onDone(true, true, null);
                        } else {
                            // A scorecard without any scored KPI, or a failed request, leads to
                            // one more dates request instead of delivering an empty scorecard.
                            makeSecondScorecardDatesRequest();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.w(TAG, Utils.getMethodName());
                        makeSecondScorecardDatesRequest();
                    }

                    @Override
                    public void onDone(boolean success, boolean beenDispatched, Exception exception) {
                        Logger.i(TAG, Utils.getMethodName());
                    }
                }, getForceLoadingDataEnabled().get());
            }
        }
    }

    /*package*/ void handleReceivedScorecards(Scorecard loadedScorecard) {
        handleLoadedScorecardResponse(loadedScorecard);
    }

    private void onSuccess(Object targetObject) {
        Logger.i(TAG, Utils.getMethodName() + ", counter  datesLoaded:" + mScorecardDatesLoaded.get() + " dataLoaded:" + mScorecardDataLoaded.get());
        if (targetObject instanceof ScorecardDates) {
            handleReceivedDates((ScorecardDates) targetObject);
        } else if (targetObject instanceof Scorecard) {
            handleReceivedScorecards((Scorecard) targetObject);
        }
    }

    /**
     * Asks for dates in the past direction with forcing on, replaces the loaded dates with the
     * first element, drops any shift range and loads the scorecard for the new end date; errors
     * and done events go to this dispatcher's own handlers.
     */
    private void makeSecondScorecardDatesRequest() {
        ScorecardDatesDataDispatcher.getInstance(getPeriodicity())
                .getScorecardDatesForPeriodicity(new DataManager.OnDataReceivedListener<ScorecardDates>() {
                    @Override
                    public void onSuccess(List<ScorecardDates> scorecardDatesList, Object... objects) {
                        Logger.i(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 2");
                        // Sets the dates directly instead of through handleReceivedDates, so the
                        // dates-loaded flag already set earlier in this cycle does not block it.
                        mLoadedScorecardDates = scorecardDatesList.get(0);
                        mLoadedScheduleDates = null;
                        makeUpdateTitleRequestIfPossible();
                        Date endDate = getScorecardDates().getEndDate();
                        loadScorecard(endDate, getForceLoadingDataEnabled().get());
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.w(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 2");
                        ScorecardDatesAndDataDispatcher.this.onError(e);
                    }

                    @Override
                    public void onDone(boolean success, boolean beenDispatched, Exception exception) {
                        Logger.i(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 2");
                        ScorecardDatesAndDataDispatcher.this.onDone(success, beenDispatched, exception);
                    }
                }, ScorecardLoadingDirection.PAST, true);
    }

    /**
     * Reports the error and the done event with beenDispatched true, then ends the cycle so the
     * next getData can start a new one.
     */
    private void onError(Exception e) {
        Logger.w(TAG, Utils.getMethodName() + ", counter  datesLoaded:" + mScorecardDatesLoaded.get() + " dataLoaded:" + mScorecardDataLoaded.get());
        informObserversOnError(getOrCreateVolleyError(e));
        informAndRemoveObserversOnDone(false, true, getOrCreateVolleyError(e), false);
        onFinishLoadingData();
    }

    private void onDone(boolean success, boolean beenDispatched, Exception exception) {
        Logger.i(TAG, success ? Utils.getMethodName() + ", counter  datesLoaded:" + mScorecardDatesLoaded.get() + " dataLoaded:" + mScorecardDataLoaded.get() : Utils.getMethodName() + " failed to load data");
        // A dispatched done means a success or error handler has already notified observers and
        // ended the cycle; only an undispatched one is reported here and ends the cycle.
        if (!beenDispatched) {
            informAndRemoveObserversOnDone(success, false, getOrCreateVolleyError(exception), false);
            onFinishLoadingData();
        }
    }

    /**
     * Accepts the first usable scorecard of a cycle, records it as the previous one and notifies
     * observers with the range in use, then ends the cycle.
     */
    private void handleLoadedScorecardResponse(Scorecard loadedScorecard) {
        // a scorecard for the schedule range without objectives falls back to the scorecard dates
        if (mLoadedScheduleDates != null) {
            // A null or empty objective list for the shift range drops the shift range and reloads
            // by the end date of the scorecard dates; the data-loaded flag stays clear so the
            // reloaded scorecard is accepted.
            if (loadedScorecard.getObjectives() == null || loadedScorecard.getObjectives().size() == 0) {
                mLoadedScheduleDates = null;
                makeUpdateTitleRequestIfPossible();
                loadScorecard(getScorecardDates().getEndDate(), getForceLoadingDataEnabled().get());
                return;
            }
        }

        if (!mScorecardDataLoaded.getAndSet(true)) {
            mLoadedScorecard = loadedScorecard;

            // Computed before mPreviousLoadedScorecard is overwritten; otherwise the comparison
            // would always find the scorecard equal to itself.
            boolean isDataSetChanged = isDataChanged();
            mPreviousLoadedScorecardDates = getScorecardDates();
            mPreviousLoadedScorecard = mLoadedScorecard;
            informObserversOnSuccess(Collections.singletonList(mPreviousLoadedScorecard), isDataSetChanged, getScorecardDates());
            informAndRemoveObserversOnDone(true, true, null, isDataSetChanged);
            onFinishLoadingData();
        }
    }

    //region utility methods
    private boolean isScorecardResponseContainsDataToShow(List<Scorecard> scorecardList) {
        // A null list counts as nothing to show; otherwise only the first scorecard is examined.
        if (scorecardList == null)
            return false;

        Scorecard scorecard = scorecardList.get(0);
        if (scorecard != null && scorecard.getObjectives() != null) {
            for (ScorecardItemObjective objective : scorecard.getObjectives()) {
                if (objective != null) {
                    Collection<ScorecardItemKpi> kpiList = objective.getChildren();
                    if (kpiList != null) {
                        for (ScorecardItemKpi kpi : kpiList) {
                            if (kpi != null) {
                                ScorecardItemScore score = PerformanceHelper.getScoreForKpi(kpi);
                                // True as soon as one non-null KPI of a non-null objective has a
                                // score other than UNKNOWN and NO_SCORE, e.g. a scorecard whose
                                // KPIs are all NO_SCORE yields false.
                                if (ScorecardItemScore.UNKNOWN != score && ScorecardItemScore.NO_SCORE != score) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean isDayTabSelected() {
        return PerformancePeriodicity.DAY == getPeriodicity();
    }

    private boolean isDataChanged() {
        // mLoadedScorecard is set just before this call, so it is null only if the response itself
        // was null; otherwise equals decides against the previous scorecard.
        return mLoadedScorecard == null || !mLoadedScorecard.equals(mPreviousLoadedScorecard);
    }

    private void loadScorecardDates(boolean forceNetworkRequestEnabled, ScorecardLoadingDirection direction) {
        ScorecardDatesDataDispatcher.getInstance(getPeriodicity())
                .getScorecardDatesForPeriodicity(mScorecardDatesOnDataReceivedListener, direction, forceNetworkRequestEnabled);
    }

    /**
     * The range flag selects which ScorecardDataDispatcher instance serves the request; shift
     * ranges pass false.
     */
    private void loadScorecard(Date targetDate, boolean forceNetworkRequestEnabled, boolean isScorecardDatesADateRange) {
        ScorecardDataDispatcher.getInstance(getPeriodicity(), isScorecardDatesADateRange).getScorecardForPeriodicity(targetDate,
                mScorecardOnDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Always asks the instance for date-range scorecards, the one used for ranges from scorecard
     * dates.
     */
    private void loadScorecard(Date targetDate, boolean forceNetworkRequestEnabled) {
        ScorecardDataDispatcher.getInstance(getPeriodicity(), true)
                .getScorecardForPeriodicity(targetDate, mScorecardOnDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Clears per-cycle state before releasing in-progress, so a cycle started right after sees
     * fresh flags.
     */
    private void onFinishLoadingData() {
        clearProcessingParams();
        setInProgress(false);
    }

    /**
     * Resets both flags and the current loaded values but keeps the previous scorecard and
     * previous dates.
     */
    private void clearProcessingParams() {
        mScorecardDatesLoaded.set(false);
        mScorecardDataLoaded.set(false);

        mLoadedScorecard = null;
        mLoadedScorecardDates = null;
        mLoadedScheduleDates = null;
    }

    private VolleyError getOrCreateVolleyError(Exception exception) {
        // Passes a VolleyError through unchanged; any other exception, or null, becomes a generic
        // VolleyError.
        return exception instanceof VolleyError ? (VolleyError) exception : new VolleyError("Not possible to get scorecard data");
    }


    //endregion

    //region callbacks creators
    private DataManager.OnDataReceivedListener<Scorecard> createScorecardDataReceivedListener() {
        // Scorecard responses handed to observers are reduced to their first element before being
        // routed through onSuccess.
        return new DataManager.OnDataReceivedListener<Scorecard>() {
            @Override
            public void onSuccess(List<Scorecard> scorecardList, Object... objects) {
                Logger.i(TAG, Scorecard.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onSuccess(scorecardList.get(0));
            }

            @Override
            public void onError(Exception e) {
                Logger.w(TAG, Scorecard.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onError(e);
            }

            @Override
            public void onDone(boolean success, boolean beenDispatched, Exception exception) {
                Logger.i(TAG, Scorecard.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onDone(success, beenDispatched, exception);
            }
        };
    }

    private DataManager.OnDataReceivedListener<ScorecardDates> createScorecardDatesDataReceivedListener() {
        // Dates responses are reduced to their first element and routed through onSuccess, which
        // passes them to handleReceivedDates.
        return new DataManager.OnDataReceivedListener<ScorecardDates>() {
            @Override
            public void onSuccess(List<ScorecardDates> scorecardDates, Object... objects) {
                Logger.i(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onSuccess(scorecardDates.get(0));
            }

            @Override
            public void onError(Exception e) {
                Logger.w(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onError(e);
            }

            @Override
            public void onDone(boolean success, boolean beenDispatched, Exception exception) {
                Logger.i(TAG, ScorecardDates.class.getSimpleName() + "#" + Utils.getMethodName() + " Attempt 1");
                ScorecardDatesAndDataDispatcher.this.onDone(success, beenDispatched, exception);
            }
        };
    }

    /**
     * Only one title listener is held; setting another replaces it.
     */
    public void setOnScheduleSearchLatestDateReceived(ScheduleDataHelper.OnScheduleSearchLatestDateReceived listener) {
        mOnScheduleSearchLatestDateReceived = listener;
    }

    public void removeOnScheduleSearchLatestDateReceived() {
        mOnScheduleSearchLatestDateReceived = null;
    }
    //endregion
}
