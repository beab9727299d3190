/*
 * ORMLite DAO for TimeOffAction rows; it adds nothing to BaseDaoImpl beyond binding the entity
 * class and its Integer id type.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.TimeOffAction;

import java.sql.SQLException;

public class TimeOffActionDao extends BaseDaoImpl<TimeOffAction, Integer> {

    public TimeOffActionDao(ConnectionSource connectionSource, Class<TimeOffAction> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
