/*
 * Stores daily schedules through ORMLite and passes each schedule's shifts to
 * DailyScheduleShiftDao from the DatabaseHelper singleton. Create and create-or-update save the
 * schedule first, then attach every shift to it with setDailySchedule and save that shift.
 * daoDelete removes the shifts before the schedule, while daoUpdate and daoDeleteAll act on
 * schedule rows only. SQLExceptions are logged and turned into -1, null or a failed status.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.subordinate.DailySchedule;
import com.calbeno.verintsdk.model.response.subordinate.DailyScheduleShift;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class DailyScheduleDao extends BaseDaoImpl<DailySchedule, Integer> implements DaoCrud<DailySchedule> {
    private static final String TAG = DailyScheduleDao.class.getSimpleName();

    public DailyScheduleDao(ConnectionSource connectionSource,
                            Class<DailySchedule> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns how many schedules were passed to daoCreateOrUpdate, not how many were saved,
     * because that method logs failures instead of throwing. Three schedules with one failure
     * still give 3, and a null collection gives 0.
     */
    public int daoCreateOrUpdateCollection(Collection<DailySchedule> dailySchedules) {
        int result = 0;
        if(dailySchedules != null) {
            for(DailySchedule dailySchedule : dailySchedules) {
                daoCreateOrUpdate(dailySchedule);
                result++;
            }
        }
        return result;
    }

    @Override
    public int daoCreate(DailySchedule dailySchedule) {
        int result = -1;
        try {
            result = super.create(dailySchedule);
            Collection<DailyScheduleShift> dailyScheduleShifts = dailySchedule.getShifts();
            // Shifts are optional, and a null collection skips the cascade. The shift DAO logs its
            // own errors, so one bad shift does not stop the rest; only a failed schedule insert
            // skips them all.
            if(dailyScheduleShifts != null) {
                for (DailyScheduleShift dailyScheduleShift : dailyScheduleShifts) {
                    dailyScheduleShift.setDailySchedule(dailySchedule);
                    DatabaseHelper.getInstance().getDailyScheduleShiftDao().daoCreate(dailyScheduleShift);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(DailySchedule dailySchedule) {
        CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            createOrUpdateStatus = super.createOrUpdate(dailySchedule);
            Collection<DailyScheduleShift> dailyScheduleShifts = dailySchedule.getShifts();
            if(dailyScheduleShifts != null) {
                for (DailyScheduleShift dailyScheduleShift : dailyScheduleShifts) {
                    dailyScheduleShift.setDailySchedule(dailySchedule);
                    DatabaseHelper.getInstance().getDailyScheduleShiftDao().daoCreateOrUpdate(dailyScheduleShift);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // Failure status has both flags false and zero changed lines, so callers do not
            // receive null.
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(DailySchedule dailySchedule) {
        int result = -1;
        try {
            // A null schedule skips the shift cascade. Shifts are removed first; their failures
            // are logged by the shift DAO, and the schedule delete still runs.
            if(dailySchedule != null) {
                Collection<DailyScheduleShift> dailyScheduleShifts = dailySchedule.getShifts();
                if (dailyScheduleShifts != null) {
                    for (DailyScheduleShift dailyScheduleShift : dailyScheduleShifts) {
                        DatabaseHelper.getInstance().getDailyScheduleShiftDao().daoDelete(dailyScheduleShift);
                    }
                }
            }
            result = super.delete(dailySchedule);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public DailySchedule daoFindById(int id) {
        DailySchedule result = null;
        try {
            result = super.queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public List<? extends DailySchedule> daoFindAll() {
        // Null, not an empty list, marks a failed query, which is what daoDeleteAll checks for.
        List<? extends DailySchedule> dailySchedules = null;
        try {
            dailySchedules = super.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return dailySchedules;
    }

    @Override
    public int daoUpdate(DailySchedule dailySchedule) {
        int result = -1;
        try {
            result = super.update(dailySchedule);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    public int daoDeleteAll() {
        int result = 0;
        List<? extends  DailySchedule> results = daoFindAll();
        if(results != null && results.size() > 0) {
            for (DailySchedule dailySchedule : results) {
                try {
                    // Uses the inherited delete, so shifts are not removed here. The count covers
                    // schedules whose delete did not throw.
                    super.delete(dailySchedule);
                    result++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return result;
    }
}
