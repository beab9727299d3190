/*
 * ORMLite DAO for SwapRequestAction rows with only inherited behaviour; SwapRequestDao reaches it
 * through DatabaseHelper to save, update and delete a request's actions.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;

import java.sql.SQLException;

public class SwapRequestActionDao extends BaseDaoImpl<SwapRequestAction, Integer> {

    public SwapRequestActionDao(ConnectionSource connectionSource, Class<SwapRequestAction> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
