/*
 * ORMLite DAO for TimeOffChoiceAction rows with only inherited behaviour; TimeOffChoiceDao reaches
 * it through DatabaseHelper to insert and delete a choice's actions.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAction;

import java.sql.SQLException;

public class TimeOffChoiceActionDao extends BaseDaoImpl<TimeOffChoiceAction, Integer> {

    public TimeOffChoiceActionDao(ConnectionSource connectionSource, Class<TimeOffChoiceAction> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }
}
