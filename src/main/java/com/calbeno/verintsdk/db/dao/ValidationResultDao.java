/*
 * ORMLite DAO for ValidationResult rows, used by SwapRequestDao through DatabaseHelper to write a
 * request's validation results and delete them as a collection.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.ValidationResult;

import java.sql.SQLException;

public class ValidationResultDao extends BaseDaoImpl<ValidationResult, Integer> {

    public ValidationResultDao(ConnectionSource connectionSource, Class<ValidationResult> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
