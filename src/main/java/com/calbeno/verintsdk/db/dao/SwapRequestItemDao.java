/*
 * ORMLite DAO for ShiftSwapItemEntity rows, the items of a swap request; SwapRequestDao uses it
 * through DatabaseHelper to write children and delete them by collection.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;

import java.sql.SQLException;

public class SwapRequestItemDao extends BaseDaoImpl<ShiftSwapItemEntity, Integer> {

    public SwapRequestItemDao(ConnectionSource connectionSource, Class<ShiftSwapItemEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
