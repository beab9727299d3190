/*
 * Persists scorecard objectives through ORMLite and carries each write on to the objective's owner
 * rows and KPI children, using DAOs fetched from the DatabaseHelper singleton. Writes store the
 * objective first, then point every owner and KPI at it with setObjective before saving them, so
 * their foreign field refers to the stored row. The delete override runs the other way, removing
 * owners and KPIs before the objective, and daoDelete and daoDeleteAll both go through it. Each
 * dao method catches SQLException, logs it with Logger and returns a sentinel: -1, null or a
 * failed status.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerObjective;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ScorecardItemObjectiveDao extends BaseDaoImpl<ScorecardItemObjective, Integer> implements DaoCrud<ScorecardItemObjective> {
    private static final String TAG = ScorecardItemObjectiveDao.class.getSimpleName();

    public ScorecardItemObjectiveDao(ConnectionSource connectionSource,
                                     Class<ScorecardItemObjective> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public void daoCreateIfNotExists(ScorecardItemObjective scorecardItemObjective) {
        try {
            super.createIfNotExists(scorecardItemObjective);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Finds the objective that owns the given KPI. It filters a KPI query on that KPI's primary
     * key and inner-joins it to this DAO's query through the foreign field linking the two tables.
     * It returns the first match, or null when nothing matches or the query fails.
     */
    public ScorecardItemObjective daoFindByScorecardItemKpi(ScorecardItemKpi scorecardItemKpi) {
        ScorecardItemObjective scorecardItemObjective = null;
        try {
            QueryBuilder<ScorecardItemKpi, Integer> scorecardItemKpiIntegerQueryBuilder = DatabaseHelper.getInstance().getScorecardItemKpiDao().queryBuilder();
            Where<ScorecardItemKpi, Integer> kpiWhere = scorecardItemKpiIntegerQueryBuilder.where();
            kpiWhere.idEq(scorecardItemKpi.getPrimaryKeyId());
            // Make sure to join on the scorecardItemKpis
            PreparedQuery<ScorecardItemObjective> objectivePreparedQuery = queryBuilder().join(scorecardItemKpiIntegerQueryBuilder).prepare();
            scorecardItemObjective = queryForFirst(objectivePreparedQuery);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return scorecardItemObjective;
    }

    @Override
    public int daoCreate(ScorecardItemObjective scorecardItemObjective) {
        // Stays -1 only when the objective insert itself throws; if a later owner insert throws,
        // the count returned by the objective insert is kept.
        int result = -1;
        try {
            result = super.create(scorecardItemObjective);
            Collection<ScorecardItemOwnerObjective> scorecardItemOwnerObjectives = scorecardItemObjective.getObjectiveOwners();
            for (ScorecardItemOwnerObjective scorecardItemOwnerObjective : scorecardItemOwnerObjectives) {
                // Linking each owner after the parent insert lets the owner's foreign field refer
                // to the objective that now exists in the table.
                scorecardItemOwnerObjective.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemOwnerObjectiveDao().create(scorecardItemOwnerObjective);
            }
            Collection<ScorecardItemKpi> scorecardItemKpis = scorecardItemObjective.getChildren();
            // If an owner insert throws, the objective and any children already saved stay, and the
            // remaining children are skipped. A failed KPI insert is logged by the KPI DAO.
            for (ScorecardItemKpi scorecardItemKpi : scorecardItemKpis) {
                scorecardItemKpi.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemKpiDao().daoCreate(scorecardItemKpi);
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(ScorecardItemObjective scorecardItemObjective) {
        CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            // createOrUpdate inserts or updates the objective by its id, and the owners and KPIs
            // then take the same insert-or-update path.
            createOrUpdateStatus = super.createOrUpdate(scorecardItemObjective);
            Collection<ScorecardItemOwnerObjective> scorecardItemOwnerObjectives = scorecardItemObjective.getObjectiveOwners();
            for (ScorecardItemOwnerObjective scorecardItemOwnerObjective : scorecardItemOwnerObjectives) {
                scorecardItemOwnerObjective.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemOwnerObjectiveDao().createOrUpdate(scorecardItemOwnerObjective);
            }
            Collection<ScorecardItemKpi> scorecardItemKpis = scorecardItemObjective.getChildren();
            for (ScorecardItemKpi scorecardItemKpi : scorecardItemKpis) {
                scorecardItemKpi.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemKpiDao().daoCreateOrUpdate(scorecardItemKpi);
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // A status with both flags false and zero changed lines is returned in place of null,
            // even when the objective row was written before a child write threw.
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(ScorecardItemObjective scorecardItemObjective) {
        // Returns -1 when the cascading delete or the row delete throws.
        int result = -1;
        try {
            result = delete(scorecardItemObjective);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public ScorecardItemObjective daoFindById(int id) {
        ScorecardItemObjective scorecardItemObjective = null;
        try {
            scorecardItemObjective = super.queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return scorecardItemObjective;
    }

    @Override
    public List<ScorecardItemObjective> daoFindAll() {
        List<ScorecardItemObjective> scorecardItemObjectives = null;
        try {
            scorecardItemObjectives = super.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return scorecardItemObjectives;
    }

    @Override
    public int daoUpdate(ScorecardItemObjective scorecardItemObjective) {
        int result = -1;
        try {
            // Returns the objective's own update count. Owners use the plain update, so an
            // SQLException there skips the remaining owners and all KPIs.
            result = super.update(scorecardItemObjective);
            Collection<ScorecardItemOwnerObjective> scorecardItemOwnerObjectives = scorecardItemObjective.getObjectiveOwners();
            for (ScorecardItemOwnerObjective scorecardItemOwnerObjective : scorecardItemOwnerObjectives) {
                scorecardItemOwnerObjective.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemOwnerObjectiveDao().update(scorecardItemOwnerObjective);
            }
            Collection<ScorecardItemKpi> scorecardItemKpis = scorecardItemObjective.getChildren();
            for (ScorecardItemKpi scorecardItemKpi : scorecardItemKpis) {
                scorecardItemKpi.setObjective(scorecardItemObjective);
                DatabaseHelper.getInstance().getScorecardItemKpiDao().daoUpdate(scorecardItemKpi);
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public int delete(ScorecardItemObjective scorecardItemObjective) throws SQLException {
        // Children are removed before the objective so that no owner or KPI row is left pointing
        // at a deleted objective. Owners go in one batch call with the whole collection. KPIs go
        // one by one through the KPI DAO's throwing delete, so any failure stops here before the
        // objective row is removed.
        if (scorecardItemObjective != null) {
            DatabaseHelper.getInstance().getScorecardItemOwnerObjectiveDao().delete(scorecardItemObjective.getObjectiveOwners());
            for (ScorecardItemKpi scorecardItemKpi : scorecardItemObjective.getChildren()) {
                DatabaseHelper.getInstance().getScorecardItemKpiDao().delete(scorecardItemKpi);
            }
        }
        return super.delete(scorecardItemObjective);
    }

    /**
     * Deletes objectives one at a time through the cascading delete and counts those that did not
     * throw; a failure is logged and the loop goes on. With three objectives where the second
     * fails, it returns 2. An empty table or a failed load returns 0.
     */
    public int daoDeleteAll() {
        int result = 0;
        List<ScorecardItemObjective> results = daoFindAll();
        if(results != null && results.size() > 0) {
            for (ScorecardItemObjective scorecardItemObjective : results) {
                try {
                    delete(scorecardItemObjective);
                    result++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return result;
    }
}
