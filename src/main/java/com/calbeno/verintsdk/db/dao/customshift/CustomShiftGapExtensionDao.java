/*
 * Stores gap extension rows through ORMLite, wrapping each base call so that a SQLException is
 * logged under TAG and is not thrown. Each failure is mapped to a sentinel result instead: -1 for
 * counts, null for lookups, an all-false status for upserts, and nothing at all from
 * daoCreateIfNotExists.
 */
package com.calbeno.verintsdk.db.dao.customshift;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class CustomShiftGapExtensionDao extends BaseDaoImpl<CustomShiftGapExtension, Integer> implements DaoCrud<CustomShiftGapExtension> {

	private final static String TAG = "CustomShiftGapExtensionDao";

	public CustomShiftGapExtensionDao(ConnectionSource connectionSource, Class<CustomShiftGapExtension> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	/**
	 * The result of createIfNotExists is discarded and a failure is only logged, so callers cannot
	 * tell whether the row was written.
	 */
	public void daoCreateIfNotExists(CustomShiftGapExtension object) {
		try {
			createIfNotExists(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}

	@Override
	public int daoCreate(CustomShiftGapExtension object) {
		// -1 marks failure, since create otherwise returns the number of rows inserted (1 for one
		// object).
		int result = -1;
		try {
			result = create(object);

		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(CustomShiftGapExtension object) {
		// This fallback status means nothing created, nothing updated and zero rows changed, and
		// it is returned as is when createOrUpdate throws.
		CreateOrUpdateStatus result = new CreateOrUpdateStatus(false, false, 0);
		try {
			result = createOrUpdate(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	@Override
	public int daoUpdate(CustomShiftGapExtension object) {
		int result = -1;
		try {
			result = update(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;

	}

	@Override
	public int daoDelete(CustomShiftGapExtension newObject) {
		// -1 on failure, otherwise the number of rows deleted.
		int result = -1;
		try {
			result = delete(newObject);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	/**
	 * Deletes row by row rather than in one statement and counts only successful deletes. With
	 * three rows where the second delete throws, the failure is logged, the loop continues and 2
	 * is returned; a failed query yields 0.
	 */
	public int daoDeleteAll() {
		int result = 0;
		Collection<CustomShiftGapExtension> responseLink = null;

		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		if (responseLink != null && responseLink.size() > 0) {
			for (CustomShiftGapExtension responseEdus : responseLink) {
				try {
					delete(responseEdus);
					result++;
				} catch (SQLException e) {
					Logger.e(TAG, e);
				}
			}
		}
		return result;
	}

	@Override
	public List<? extends CustomShiftGapExtension> daoFindAll() {
		// Stays null when the query throws, so callers get null rather than an empty list on
		// failure.
		List<CustomShiftGapExtension> responseLink = null;
		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

	@Override
	public CustomShiftGapExtension daoFindById(int id) {
		// Null both when no row has this id and when the query fails.
		CustomShiftGapExtension responseLink = null;
		try {
			responseLink = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

}
