/*
 * Wraps the inherited ORMLite operations for schedule shifts, logging each SQLException through
 * Logger and returning -1, null or a failed status instead of throwing. It has no children.
 * DailyScheduleDao calls daoCreate, daoCreateOrUpdate and daoDelete here for each shift of a
 * schedule, after linking the shift to that schedule.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.subordinate.DailyScheduleShift;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class DailyScheduleShiftDao extends BaseDaoImpl<DailyScheduleShift, Integer> implements DaoCrud<DailyScheduleShift> {
    private static final String TAG = DailyScheduleShiftDao.class.getSimpleName();

    public DailyScheduleShiftDao(ConnectionSource connectionSource,
                                 Class<DailyScheduleShift> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Counts every shift handed to daoCreateOrUpdate, including ones whose save failed and was
     * logged; a null collection gives 0.
     */
    public int daoCreateOrUpdateCollection(Collection<DailyScheduleShift> dailyScheduleShifts) {
        int result = 0;
        if(dailyScheduleShifts != null) {
            for(DailyScheduleShift dailyScheduleShift : dailyScheduleShifts) {
                daoCreateOrUpdate(dailyScheduleShift);
                result++;
            }
        }
        return result;
    }

    @Override
    public int daoCreate(DailyScheduleShift dailyScheduleShift) {
        int result = -1;
        try {
            // create returns the number of rows inserted; -1 marks an exception.
            result = super.create(dailyScheduleShift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(DailyScheduleShift dailyScheduleShift) {
        CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            createOrUpdateStatus = super.createOrUpdate(dailyScheduleShift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // A status with both flags false and zero lines is returned in place of the exception,
            // so callers can read it without a null check.
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(DailyScheduleShift dailyScheduleShift) {
        int result = -1;
        try {
            result = super.delete(dailyScheduleShift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public DailyScheduleShift daoFindById(int id) {
        DailyScheduleShift result = null;
        try {
            // Returns null both when no row has this id and when the query fails.
            result = super.queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public List<? extends DailyScheduleShift> daoFindAll() {
        List<? extends DailyScheduleShift> dailyScheduleShifts = null;
        try {
            dailyScheduleShifts = super.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return dailyScheduleShifts;
    }

    @Override
    public int daoUpdate(DailyScheduleShift dailyScheduleShift) {
        int result = -1;
        try {
            result = super.update(dailyScheduleShift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * Loads every shift, then deletes them one at a time so a failing row is logged and skipped.
     * Returns the number removed, or 0 for an empty table or a failed load.
     */
    public int daoDeleteAll() {
        int result = 0;
        List<? extends  DailyScheduleShift> results = daoFindAll();
        if(results != null && results.size() > 0) {
            for (DailyScheduleShift dailyScheduleShift : results) {
                try {
                    super.delete(dailyScheduleShift);
                    result++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return result;
    }

}
