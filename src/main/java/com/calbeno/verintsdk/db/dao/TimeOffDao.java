/*
 * ORMLite DAO for TimeOff rows keyed by Integer ids; it only binds the entity class and inherits
 * all behaviour from BaseDaoImpl.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.summarie.TimeOff;

import java.sql.SQLException;

public class TimeOffDao extends BaseDaoImpl<TimeOff, Integer> {

    public TimeOffDao(ConnectionSource connectionSource, Class<TimeOff> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
