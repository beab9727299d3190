package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.Schedule;

import java.sql.SQLException;

/**
 * ORMLite DAO for Schedule rows keyed by Integer; nothing is overridden. MyShiftBidRequestDao writes
 * the schedules of a shift bid request through it.
 */
public class ScheduleDao extends BaseDaoImpl<Schedule, Integer> {

    public ScheduleDao(ConnectionSource connectionSource, Class<Schedule> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
