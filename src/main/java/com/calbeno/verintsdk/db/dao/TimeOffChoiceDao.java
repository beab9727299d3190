/*
 * Stores a TimeOffChoice with its actions and alerts, which live in separate tables reached
 * through the DatabaseHelper singleton. Inserts write the choice first and then its children, and
 * deletes remove the children before the choice.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;

import java.sql.SQLException;

public class TimeOffChoiceDao extends BaseDaoImpl<TimeOffChoice, Integer> {

    public TimeOffChoiceDao(ConnectionSource connectionSource, Class<TimeOffChoice> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns the choice's insert count (1 on success), or -1 if that insert threw. A failing
     * child insert prints its stack trace and leaves the result unchanged. Null action or alert
     * lists are skipped.
     */
    public int daoCreate(TimeOffChoice data) {
        int result = -1;
        try {
            result = create(data);

            if (data.getActions() != null) {
                for (TimeOffChoiceAction action : data.getActions()) {
                    action.setTimeOffChoice(data);
                    DatabaseHelper.getInstance().getTimeOffChoiceActionDao().create(action);
                }
            }

            if (data.getAlerts() != null) {
                for (TimeOffChoiceAlert alert : data.getAlerts()) {
                    alert.setTimeOffChoice(data);
                    DatabaseHelper.getInstance().getTimeOffChoiceAlertDao().create(alert);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Overrides delete so every delete of a choice first bulk-deletes its actions and alerts; the
     * returned count is the choice's own rows only.
     */
    @Override
    public int delete(TimeOffChoice data) throws SQLException {

        if(data != null) {
            DatabaseHelper.getInstance().getTimeOffChoiceActionDao().delete(data.getActions());
            DatabaseHelper.getInstance().getTimeOffChoiceAlertDao().delete(data.getAlerts());
        }
        return super.delete(data);
    }
}
