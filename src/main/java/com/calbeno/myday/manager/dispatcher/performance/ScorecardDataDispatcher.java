/*
 * Provides a performance scorecard for one periodicity through the shared database-then-network
 * dispatcher flow, with one dispatcher per periodicity. A caller sets a target date with
 * getScorecardForPeriodicity, which then runs the base getData; when the network is used,
 * loadDataFromNetwork reads that stored date. A successful response is tagged with the periodicity
 * id, reported to analytics, replaced in the scorecard table and returned, and getDataFromDatabase
 * later reads it back by the same id. Cached data expires at the time TimeHelper gives as the safe
 * tomorrow date.
 */
package com.calbeno.myday.manager.dispatcher.performance;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDatabaseNetworkDataDispatcher;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.model.response.performance.ScorecardResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class ScorecardDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<Scorecard, ScorecardResponse> {

    private static final String TAG = ScorecardDataDispatcher.class.getSimpleName();

    /**
     * Instances
     */
    private static volatile ConcurrentHashMap<PerformancePeriodicity,ScorecardDataDispatcher>
            sInstancesByPeriodicity = new ConcurrentHashMap<>();

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public static ScorecardDataDispatcher getInstance(PerformancePeriodicity periodicity,
                                                      final boolean useUTCTimeFormatter) {

        // If we have one instance and it's configuration is different from the requested - remove the instance
        synchronized (ScorecardDataDispatcher.class) {
            // Example: a dispatcher cached for a periodicity with the flag true and a request with
            // false removes it here, and the block below creates one with false.
            if (sInstancesByPeriodicity.containsKey(periodicity)
                    && sInstancesByPeriodicity.get(periodicity).mUseUTCTimeFormatter != useUTCTimeFormatter) {
                sInstancesByPeriodicity.remove(periodicity);
            }
        }

        // Create instance if there is no one exist
        if (!sInstancesByPeriodicity.containsKey(periodicity)) {
            synchronized (ScorecardDataDispatcher.class) {
                // Re-checked under the lock so two racing callers cannot both put a new dispatcher
                // for the same periodicity.
                if (!sInstancesByPeriodicity.containsKey(periodicity)) {
                    sInstancesByPeriodicity.put(periodicity, new ScorecardDataDispatcher(periodicity, useUTCTimeFormatter));
                }
            }
        }
        return sInstancesByPeriodicity.get(periodicity);
    }

    public static ScorecardDataDispatcher getInstance(PerformancePeriodicity periodicity) {
        return getInstance(periodicity, true);
    }

    /**
     * Constructor
     */
    private final PerformancePeriodicity mPeriodicity;
    private final boolean mUseUTCTimeFormatter;

    @Inject AnalyticsHelper mAnalyticsHelper;

    private ScorecardDataDispatcher(PerformancePeriodicity periodicity, boolean useUTCTimeFormatter) {
        mPeriodicity = periodicity;
        mUseUTCTimeFormatter = useUTCTimeFormatter;

        // Field injection through the app's Dagger component fills mAnalyticsHelper before any
        // request can report analytics.
        MyApplication.getInstance().getDaggerComponentManager()
                .getAppComponent().inject(this);
    }

    /**
     * Accessors
     */
    private AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    private PerformancePeriodicity getPeriodicity() {
        return mPeriodicity;
    }

    /**
     * Overrides
     */
    @Override
    protected long getExpirationTimeForDataInMillis() {
        // Returns the milliseconds from now to the safe tomorrow date; for example, if that date
        // is six hours ahead the result is 21,600,000.
        Date date = new Date();
        Date safeTomorrow = TimeHelper.getSafeTomorrowDate(date);
        return safeTomorrow.getTime() - date.getTime();
    }

    /**
     * Helper
     */
    public static void resetAll() {
        // Instances are reset but stay in the map, so later getInstance calls return the same
        // reset dispatchers.
        for (ScorecardDataDispatcher dispatcher : sInstancesByPeriodicity.values()) {
            dispatcher.reset();
        }
    }

    /**
     * Get scorecard data for currently set periodicity
     *
     * @param listener  event listener to report back with the result
     */
    public void getScorecardForPeriodicity(Date targetDate,
                                           final DataManager.OnDataReceivedListener<Scorecard> listener) {
        getScorecardForPeriodicity(targetDate, listener, false);
    }

    /**
     * Set by each getScorecardForPeriodicity call and read by loadDataFromNetwork; since the
     * dispatcher is shared per periodicity, the most recent caller's date is the one used.
     */
    private Date mTargetDate;

    /**
     * Get scorecard data for currently set periodicity
     *
     * @param listener                  event listener to report back with the result
     * @param forceNetworkRequestEnabled force network request even if data present in storages
     */
    public void getScorecardForPeriodicity(Date targetDate,
                                           final DataManager.OnDataReceivedListener<Scorecard> listener,
                                           final boolean forceNetworkRequestEnabled) {

        mTargetDate = targetDate;
        super.getData(listener, forceNetworkRequestEnabled);
    }

    @Override
    protected boolean isDataChanged(List<Scorecard> dataOld, List<Scorecard> dataNew) {
        // Counts as changed whenever either list is null or empty, so two empty results still
        // report a change; otherwise only the first scorecards are compared with equals.
        return !(dataNew != null && dataNew.size() > 0)
                || !(dataOld != null && dataOld.size() != 0)
                || !dataNew.get(0).equals(dataOld.get(0));
    }

    @Override
    protected List<Scorecard> getDataFromDatabase() {
        try {
            // The scorecard is stored under the periodicity API id, which onNetworkRequestSuccess
            // sets on each saved scorecard.
            return Collections.singletonList(DatabaseHelper.getInstance().getScorecardDao()
                    .daoFindById(getPeriodicity().getPeriodicityApiId()));
        }
        catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
            // A database error is logged and reported as no data.
            return null;
        }
    }

    @Override
    protected boolean loadDataFromNetwork(SimpleGenericResponseListener<ScorecardResponse> internalCallback) {
        PerformancePeriodicity periodicity = getPeriodicity();
        Date targetDate = mTargetDate;
        // Fall back to the current date when no target date was set
        return CalbenoWFOHelper.getScorecard(periodicity, targetDate == null ? new Date() : targetDate, true, true,
                mUseUTCTimeFormatter, internalCallback);
    }

    @Override
    protected List<Scorecard> onNetworkRequestSuccess(ScorecardResponse responseScorecard) {
        if (responseScorecard == null || responseScorecard.getScorecard() == null) {
            // A missing scorecard yields null, and nothing is saved or reported.
            return null;
        }

        Scorecard scorecard = responseScorecard.getScorecard();
        // Tagging with the periodicity id makes the saved row findable by getDataFromDatabase.
        scorecard.setPeriodicityId(getPeriodicity().getPeriodicityApiId());

        // Report analytics: KPI data received
        reportAnalyticsKpiDataReceived(scorecard);

        try {
            // The stored scorecard is deleted before the save; a delete error is logged and the
            // save still goes ahead.
            DatabaseHelper.getInstance().getScorecardDao().daoDelete(scorecard);
        }
        catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
        }
        saveScorecardToDatabase(scorecard);

        return Collections.singletonList(scorecard);
    }

    private void saveScorecardToDatabase(Scorecard scorecard) {
        try {
            // Errors are logged only, so the scorecard is still returned to the caller even if it
            // was not stored.
            DatabaseHelper.getInstance().getScorecardDao().daoCreateOrUpdate(scorecard);
        }
        catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
        }
    }

    // Report analytics: KPI data received
    public void reportAnalyticsKpiDataReceived(Scorecard scorecard) {
        int countObjectives = 0;
        int countKPIs = 0;
        int countEdmKPIs = 0;

        // A null scorecard or objective list leaves all three counts at zero, and the event is
        // still logged.
        if (scorecard != null && scorecard.getObjectives() != null) {
            for (ScorecardItemObjective objective: scorecard.getObjectives()) {
                countObjectives++;

                // Find KPIs in objectives
                if (objective.getChildren() != null) {
                    // Example: objectives A and B, where A holds three KPIs scored UNKNOWN, a
                    // scored leaf and a scored non-leaf, give two objectives, two KPIs and one EDM
                    // KPI.
                    for (ScorecardItemKpi kpi: objective.getChildren()) {
                        if (kpi != null) {
                            ScorecardItemScore score = PerformanceHelper.getScoreForKpi(kpi);

                            // Count only KPIs that have score
                            if (ScorecardItemScore.UNKNOWN != score
                                    && ScorecardItemScore.NO_SCORE != score) {
                                countKPIs++;
                                // Count non-leaf KPIs as EDM KPIs
                                countEdmKPIs += !kpi.isLeaf() ? 1 : 0;
                            }
                        }
                    }
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("KpiDataPeriodicity",
                getAnalyticsHelper().analyticsValueFromPerformancePeriodicity(getPeriodicity()));
        map.put("KpiDataObjectivesCount", String.valueOf(countObjectives));
        map.put("KpiDataKpiCount", String.valueOf(countKPIs));
        map.put("KpiDataKpiContainEdmCount", String.valueOf(countEdmKPIs));

        // Event values are the strings built above; the periodicity is turned into its analytics
        // value by AnalyticsHelper.
        getAnalyticsHelper().logEvent("KpiDataReceived", map, false);
    }
}
