package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;

import java.sql.SQLException;

/**
 * ORMLite DAO for ScheduleShift rows keyed by Integer; nothing is overridden. The caller links each
 * shift to its Schedule before writing it.
 */
public class ScheduleShiftDao extends BaseDaoImpl<ScheduleShift, Integer> {

    public ScheduleShiftDao(ConnectionSource connectionSource, Class<ScheduleShift> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
