package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.ShiftEvent;

import java.sql.SQLException;

/**
 * ORMLite DAO for ShiftEvent rows keyed by Integer; nothing is overridden. The caller links each
 * event to its ScheduleShift before writing it.
 */
public class ShiftEventDao extends BaseDaoImpl<ShiftEvent, Integer> {

    public ShiftEventDao(ConnectionSource connectionSource, Class<ShiftEvent> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
