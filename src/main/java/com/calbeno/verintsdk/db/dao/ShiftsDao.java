package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * ORMLite DAO for Shift rows, a flat table with no child rows. The dao* methods of DaoCrud log a
 * SQLException and return a fallback value instead of throwing.
 */
public class ShiftsDao extends BaseDaoImpl<Shift, Integer> implements DaoCrud<Shift> {

    private static final String TAG = "ShiftsDao";

    public ShiftsDao(ConnectionSource connectionSource, Class<Shift> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Finds the shifts that overlap the period [startDate, endDate), ordered by start time. A
     * shift that only touches one of the bounds is not included. Unlike the DaoCrud methods, a
     * failed query is thrown to the caller.
     *
     * @param startDate start of the period.
     * @param endDate   end of the period.
     * @return List of shifts, empty when none overlaps the period.
     */
    public List<Shift> daoFindAllBetweenDates(final Date startDate, final Date endDate) throws SQLException {
        final QueryBuilder<Shift, Integer> queryBuilder = queryBuilder();
        // The dates are bound as arguments; the DATE_LONG columns compare them as epoch millis.
        queryBuilder.orderBy(Shift.COLUMN_NAME_START_TIME, true)
                .where()
                .lt(Shift.COLUMN_NAME_START_TIME, new SelectArg(endDate))
                .and()
                .gt(Shift.COLUMN_NAME_END_TIME, new SelectArg(startDate));
        return query(queryBuilder.prepare());
    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    @Override
    public List<Shift> daoFindAll() {
        List<Shift> shifts = null;
        try {
            shifts = queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return shifts;
    }

    @Override
    public int daoCreate(Shift shift) {
        int result = -1;
        try {
            result = create(shift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * The primary key is not generated, so a shift whose key is already stored is updated in
     * place.
     */
    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(Shift shift) {
        CreateOrUpdateStatus createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        try {
            createOrUpdateStatus = createOrUpdate(shift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(Shift shift) {
        int result = -1;
        try {
            result = delete(shift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public Shift daoFindById(int id) {
        Shift shift = null;
        try {
            shift = queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return shift;
    }

    @Override
    public int daoUpdate(Shift shift) {
        int result = -1;
        try {
            result = update(shift);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }
}
