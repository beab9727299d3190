/*
 * Plain ORMLite DAO for ScorecardItemOwnerKpi rows keyed by Integer; it adds no methods, so every
 * use goes through the inherited BaseDaoImpl operations.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerKpi;

import java.sql.SQLException;

public class ScorecardItemOwnerKpiDao extends BaseDaoImpl<ScorecardItemOwnerKpi, Integer> {

    public ScorecardItemOwnerKpiDao(ConnectionSource connectionSource,
                                    Class<ScorecardItemOwnerKpi> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
