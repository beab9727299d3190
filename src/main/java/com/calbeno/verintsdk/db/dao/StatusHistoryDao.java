package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.StatusHistory;

import java.sql.SQLException;

/**
 * ORMLite DAO for StatusHistory rows keyed by Integer; only the constructor is added. The request
 * DAOs set the parent request on each entry before writing it.
 */
public class StatusHistoryDao extends BaseDaoImpl<StatusHistory, Integer> {

    public StatusHistoryDao(ConnectionSource connectionSource, Class<StatusHistory> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
