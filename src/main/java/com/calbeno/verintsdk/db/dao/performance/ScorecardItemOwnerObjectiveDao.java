/*
 * Plain ORMLite DAO for owner-objective rows keyed by Integer. ScorecardItemObjectiveDao calls its
 * inherited create, createOrUpdate, update and collection delete for each objective's owners.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerObjective;

import java.sql.SQLException;

public class ScorecardItemOwnerObjectiveDao extends BaseDaoImpl<ScorecardItemOwnerObjective, Integer> {

    public ScorecardItemOwnerObjectiveDao(ConnectionSource connectionSource,
                                          Class<ScorecardItemOwnerObjective> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
