package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.summarie.Summary;

import java.sql.SQLException;

/**
 * ORMLite DAO for Summary rows keyed by Integer; nothing is overridden.
 */
public class SummaryDao extends BaseDaoImpl<Summary, Integer> {

    public SummaryDao(ConnectionSource connectionSource, Class<Summary> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
