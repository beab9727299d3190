package com.calbeno.myday.manager.dispatcher.performance;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDatabaseNetworkDataDispatcher;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardDatesResponse;
import com.calbeno.verintsdk.model.response.performance.ScorecardLoadingDirection;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One dispatcher per periodicity, each handling a single ScorecardDates row that is read from the
 * database or fetched from the network and kept until the next day boundary given by TimeHelper.
 */
public class ScorecardDatesDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<ScorecardDates, ScorecardDatesResponse> {

    private static final String TAG = ScorecardDatesDataDispatcher.class.getSimpleName();
    /**
     * Shared by all callers, so every request for the same periodicity goes through the same
     * dispatcher and cache.
     */
    private static volatile ConcurrentHashMap<PerformancePeriodicity, ScorecardDatesDataDispatcher> sInstancesByPeriodicity = new ConcurrentHashMap<PerformancePeriodicity, ScorecardDatesDataDispatcher>();
    /**
     * Direction is kept per periodicity, not per instance, so loadDataFromNetwork uses the
     * direction from the last three-argument call; if that call was never made, the lookup yields
     * null.
     */
    private static volatile ConcurrentHashMap<PerformancePeriodicity, ScorecardLoadingDirection> sDirectionsByPeriodicity = new ConcurrentHashMap<PerformancePeriodicity, ScorecardLoadingDirection>();
    private final PerformancePeriodicity mPeriodicity;

    private ScorecardDatesDataDispatcher(final PerformancePeriodicity periodicity) {
        super();
        this.mPeriodicity = periodicity;
    }

    /**
     * Allows to gain access to single instance of ScorecardDatesDataDispatcher.
     *
     * @param periodicity periodicity as PerformancePeriodicity.
     * @return instance of ScorecardDatesDataDispatcher.
     */
    public static ScorecardDatesDataDispatcher getInstance(final PerformancePeriodicity periodicity) {
        // Periodicity must be non-null, because ConcurrentHashMap rejects null keys.
        if (!sInstancesByPeriodicity.containsKey(periodicity)) {
            synchronized (ScorecardDatesDataDispatcher.class) {
                if (!sInstancesByPeriodicity.containsKey(periodicity)) {
                    sInstancesByPeriodicity.put(periodicity, new ScorecardDatesDataDispatcher(periodicity));
                }
            }
        }
        return sInstancesByPeriodicity.get(periodicity);
    }

    protected PerformancePeriodicity getPeriodicity() {
        return this.mPeriodicity;
    }

    @Override
    protected long getExpirationTimeForDataInMillis() {
        final Date currentDate = new Date();
        final Date tomorrowDate = TimeHelper.getSafeTomorrowDate(currentDate);
        final long tomorrowTime = tomorrowDate.getTime();
        final long currentTime = currentDate.getTime();
        return tomorrowTime - currentTime;
    }

    /**
     * Make reset of all data managed by instances of ScorecardDatesDataDispatcher.
     */
    public static void resetAll() {
        for (final ScorecardDatesDataDispatcher dispatcher : sInstancesByPeriodicity.values()) {
            dispatcher.reset();
        }
    }

    /**
     * Allows to get the list Scorecard Dates for a specific periodicity. Scorecard Dates data is loaded from flash memory or
     * network. The request happens for a periodicity specified for the current instance of manager.
     *
     * @param listener An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     */
    private void getScorecardDatesForPeriodicity(final DataManager.OnDataReceivedListener<ScorecardDates> listener) {
        getScorecardDatesForPeriodicity(listener, false);
    }

    /**
     * Allows to get the list Scorecard Dates for a specific periodicity. Scorecard Dates data is loaded from flash memory or
     * network. The request happens for a periodicity specified for the current instance of manager.
     *
     * @param listener           An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     * @param bForceNetworkQuery Specifies whether the network request should be run, regardless of whether the data is already
     *                           loaded or not.
     */
    private void getScorecardDatesForPeriodicity(final DataManager.OnDataReceivedListener<ScorecardDates> listener, final boolean bForceNetworkQuery) {
        getData(listener, bForceNetworkQuery);
    }

    /**
     * Allows to get the list Scorecard Dates for a specific periodicity considering the direction of loading. Scorecard Dates
     * data is loaded from flash memory or network. The request happens for a periodicity specified for the current instance of
     * manager.
     *
     * @param listener           An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     * @param direction          A direction relative to current date considering which the server should return the Scorecard
     *                           Dates. It should be one of the values specified in
     *                           {@link com.calbeno.verintsdk.model.response.performance.ScorecardLoadingDirection ScorecardLoadingDirection
     *                           }.
     * @param bForceNetworkQuery Specifies whether the network request should be run, regardless of whether the data is already
     *                           loaded or not.
     */
    public void getScorecardDatesForPeriodicity(final DataManager.OnDataReceivedListener<ScorecardDates> listener, final ScorecardLoadingDirection direction, final boolean bForceNetworkQuery) {
        // Stored before getData so that a network load started by this call reads this direction;
        // a null direction throws, since ConcurrentHashMap rejects null values.
        sDirectionsByPeriodicity.put(this.mPeriodicity, direction);
        getData(listener, bForceNetworkQuery);
    }

    @Override
    protected boolean isDataChanged(final List<ScorecardDates> oldData, final List<ScorecardDates> newData) {
        if (newData != null && newData.size() > 0) {
            if (oldData != null && oldData.size() != 0) {
                final ScorecardDates newDate = newData.get(0);
                final ScorecardDates oldDate = oldData.get(0);
                return !newDate.equals(oldDate);
            }
            return true;
        }
        return true;
    }

    @Override
    protected List<ScorecardDates> getDataFromDatabase() {
        ScorecardDates date = null;
        try {
            // Rows are keyed by the periodicity's API id, the same id onNetworkRequestSuccess
            // stamps before saving.
            date = DatabaseHelper.getInstance().getScorecardDatesDao().daoFindById(getPeriodicity().getPeriodicityApiId());
        } catch (final SQLException ex) {
            Logger.e(TAG, Utils.getMethodName(), ex);
            // A database failure yields null rather than an empty list.
            return null;
        }
        // A null lookup result still gives a one-element list holding null.
        return Collections.singletonList(date);
    }

    @Override
    protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<ScorecardDatesResponse> listener) {
        final Date currentDate = new Date();
        // The server query is anchored on the current moment.
        return CalbenoWFOHelper.getScorecardDates(getPeriodicity(), currentDate, sDirectionsByPeriodicity.get(getPeriodicity()), listener);
    }

    @Override
    protected List<ScorecardDates> onNetworkRequestSuccess(final ScorecardDatesResponse response) {
        List<ScorecardDates> data = null;
        if (response != null && response.getScorecardDates() != null) {
            data = Collections.singletonList(response.getScorecardDates());
            final ScorecardDates date = data.get(0);
            // The id must be set before delete and save, or the row would not match the key used
            // by getDataFromDatabase.
            date.setPeriodicityId(this.getPeriodicity().getPeriodicityApiId());
            try {
                DatabaseHelper.getInstance().getScorecardDatesDao().daoDelete(data.get(0));
            } catch (final SQLException ex) {
                // A failed delete is only logged; the save below still runs and creates or updates
                // the row.
                Logger.e(TAG, Utils.getMethodName(), ex);
            }
            saveScorecardDateToDatabase(date);
        }
        // Null when the response or its scorecard dates are missing.
        return data;
    }

    private void saveScorecardDateToDatabase(final ScorecardDates date) {
        try {
            DatabaseHelper.getInstance().getScorecardDatesDao().daoCreateOrUpdate(date);
        } catch (final SQLException ex) {
            Logger.e(TAG, Utils.getMethodName(), ex);
        }
    }
}
