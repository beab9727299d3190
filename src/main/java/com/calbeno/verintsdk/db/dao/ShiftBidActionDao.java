package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.ShiftBidAction;

import java.sql.SQLException;

/**
 * ORMLite DAO for ShiftBidAction rows keyed by Integer; only the constructor is added.
 */
public class ShiftBidActionDao extends BaseDaoImpl<ShiftBidAction, Integer> {

    public ShiftBidActionDao(ConnectionSource connectionSource, Class<ShiftBidAction> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
