/*
 * ORMLite DAO for TimeOffChoiceAlert rows with only inherited behaviour; TimeOffChoiceDao reaches
 * it through DatabaseHelper to insert and delete a choice's alerts.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;

import java.sql.SQLException;

public class TimeOffChoiceAlertDao extends BaseDaoImpl<TimeOffChoiceAlert, Integer> {

    public TimeOffChoiceAlertDao(ConnectionSource connectionSource, Class<TimeOffChoiceAlert> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }
}
