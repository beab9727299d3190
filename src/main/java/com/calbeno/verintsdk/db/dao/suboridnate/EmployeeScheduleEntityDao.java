/*
 * Stores employee schedule entries and cascades them down to daily schedules through
 * DailyScheduleDao, which in turn saves or deletes their shifts. It also offers a lookup by
 * employee, a paged query keyed by date, page number and an optional group id, and a bulk delete
 * of a page and all later pages for that date and group. Every method catches SQLException, logs
 * it and returns a sentinel. daoUpdate, daoDeleteAll and the bulk delete touch only entry rows.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.subordinate.DailySchedule;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeScheduleEntity;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class EmployeeScheduleEntityDao extends BaseDaoImpl<EmployeeScheduleEntity, Integer> implements DaoCrud<EmployeeScheduleEntity> {
    private static final String TAG = EmployeeScheduleEntityDao.class.getSimpleName();

    public EmployeeScheduleEntityDao(ConnectionSource connectionSource,
                                     Class<EmployeeScheduleEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Counts entries attempted, not entries saved, since daoCreateOrUpdate logs errors instead of
     * throwing; a null collection gives 0.
     */
    public int daoCreateOrUpdateCollection(Collection<EmployeeScheduleEntity> employeeScheduleEntities) {
        int result = 0;
        if (employeeScheduleEntities != null) {
            for (EmployeeScheduleEntity employeeScheduleEntity : employeeScheduleEntities) {
                daoCreateOrUpdate(employeeScheduleEntity);
                result++;
            }
        }

        return result;
    }

    @Override
    public int daoCreate(EmployeeScheduleEntity employeeScheduleEntity) {
        int result = -1;
        try {
            // Save parent entry
            result = super.create(employeeScheduleEntity);
            // Each daily schedule is linked to the saved entry before DailyScheduleDao.daoCreate
            // runs, which also saves that schedule's shifts and logs its own failures.
            if (employeeScheduleEntity.getDailySchedules() != null) {
                for (DailySchedule dailySchedule : employeeScheduleEntity.getDailySchedules()) {
                    dailySchedule.setEmployeeScheduleEntity(employeeScheduleEntity);
                    DatabaseHelper.getInstance().getDailyScheduleDao().daoCreate(dailySchedule);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(EmployeeScheduleEntity employeeScheduleEntity) {
        CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            // Save parent entry
            createOrUpdateStatus = super.createOrUpdate(employeeScheduleEntity);
            if (employeeScheduleEntity.getDailySchedules() != null) {
                for (DailySchedule dailySchedule : employeeScheduleEntity.getDailySchedules()) {
                    dailySchedule.setEmployeeScheduleEntity(employeeScheduleEntity);
                    DatabaseHelper.getInstance().getDailyScheduleDao().daoCreateOrUpdate(dailySchedule);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // Failure status with both flags false and zero lines, returned rather than null.
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(EmployeeScheduleEntity employeeScheduleEntity) {
        int result = -1;
        try {
            // Daily schedules go first through their own daoDelete, which removes their shifts
            // too, so no schedule row outlives its entry. A null entry skips the cascade.
            if(employeeScheduleEntity != null) {
                Collection<DailySchedule> dailySchedules = employeeScheduleEntity.getDailySchedules();
                if(dailySchedules != null) {
                    for (DailySchedule dailySchedule : dailySchedules) {
                        DatabaseHelper.getInstance().getDailyScheduleDao().daoDelete(dailySchedule);
                    }
                }
            }

            result = super.delete(employeeScheduleEntity);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public EmployeeScheduleEntity daoFindById(int id) {
        EmployeeScheduleEntity result = null;
        try {
            QueryBuilder<EmployeeScheduleEntity, Integer> employeeScheduleQueryBuilder = queryBuilder();
            Where<EmployeeScheduleEntity, Integer> employeeScheduleWhere = employeeScheduleQueryBuilder.where();
            // Matches the employee_id column rather than the primary key. It returns the first
            // entry for that employee, or null when none matches or the query fails.
            employeeScheduleWhere.eq("employee_id", id);
            result = employeeScheduleQueryBuilder.queryForFirst();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public List<? extends EmployeeScheduleEntity> daoFindAll() {
        List<? extends EmployeeScheduleEntity> employeeScheduleEntities = null;
        try {
            employeeScheduleEntities = super.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return employeeScheduleEntities;
    }

    /**
     * Returns the entries for one exact date and page, limited to the given group. A null group is
     * matched with IS NULL because SQL equality never matches NULL, and and(3) then joins the
     * three preceding clauses into one AND. Returns null if the query fails.
     */
    public List<EmployeeScheduleEntity> daoFindByGroupId(Date date, Integer groupId, int pageNumer) {
        List<EmployeeScheduleEntity> employeeScheduleEntities = null;
        try {
            QueryBuilder<EmployeeScheduleEntity, Integer> employeeScheduleEntityQueryBuilder = this.queryBuilder();
            Where<EmployeeScheduleEntity, Integer> queryBuilder = employeeScheduleEntityQueryBuilder.where();
            queryBuilder.eq("date", date);
            queryBuilder.eq("page_number", pageNumer);
            if(groupId == null) {
                queryBuilder.isNull("group_id");
            } else {
                queryBuilder.eq("group_id", groupId);
            }
            queryBuilder.and(3);
            PreparedQuery<EmployeeScheduleEntity> preparedQuery = queryBuilder.prepare();
            employeeScheduleEntities = query(preparedQuery);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return employeeScheduleEntities;
    }

    public int daoDeleteByGroupId(Date date, Integer groupId, int pageNumer) {
        int result = 0;
        try {
            DeleteBuilder<EmployeeScheduleEntity, Integer> employeeScheduleEntityDeleteBuilder = deleteBuilder();
            Where<EmployeeScheduleEntity, Integer> queryBuilder = employeeScheduleEntityDeleteBuilder.where();

            queryBuilder.eq("date", date);
            // Uses ge, not eq, so this removes the given page and every later one. For example,
            // pageNumer 2 with pages 1 to 4 stored for that date and group deletes pages 2, 3 and
            // 4.
            queryBuilder.ge("page_number", pageNumer);
            if(groupId == null) {
                queryBuilder.isNull("group_id");
            } else {
                queryBuilder.eq("group_id", groupId);
            }
            queryBuilder.and(3);
            // Issues one SQL DELETE and returns the rows removed. It bypasses daoDelete, so the
            // daily schedules of those entries are not deleted. A failure leaves result at 0
            // rather than -1.
            result = employeeScheduleEntityDeleteBuilder.delete();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public int daoUpdate(EmployeeScheduleEntity employeeScheduleEntity) {
        int result = -1;
        try {
            // Updates the entry row only; its daily schedules are not touched.
            result = super.update(employeeScheduleEntity);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    public int daoDeleteAll() {
        int result = 0;
        List<? extends EmployeeScheduleEntity> results = daoFindAll();
        if (results != null && results.size() > 0) {
            for (EmployeeScheduleEntity employeeScheduleEntity : results) {
                try {
                    // The inherited delete removes entries without their daily schedules. The
                    // count covers deletes that did not throw.
                    super.delete(employeeScheduleEntity);
                    result++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return result;
    }
}
