/*
 * Plain ORMLite DAO for ScorecardItemOwnerEdm rows keyed by Integer; it adds no methods, so every
 * use goes through the inherited BaseDaoImpl operations.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerEdm;

import java.sql.SQLException;

public class ScorecardItemOwnerEdmDao extends BaseDaoImpl<ScorecardItemOwnerEdm, Integer> {

    public ScorecardItemOwnerEdmDao(ConnectionSource connectionSource,
                                    Class<ScorecardItemOwnerEdm> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
