/*
 * Stores CustomShiftRequestExtension rows through ORMLite with no cascade to other tables. Each
 * method except daoDeleteAll makes one base call and logs any SQLException under TAG instead of
 * throwing it. On failure it returns a sentinel: -1 for counts, null for lookups, an all-false
 * status for upserts, and nothing from daoCreateIfNotExists.
 */
package com.calbeno.verintsdk.db.dao.customshift;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class CustomShiftRequestExtensionDao extends BaseDaoImpl<CustomShiftRequestExtension, Integer> implements DaoCrud<CustomShiftRequestExtension> {

	private final static String TAG = "CustomShiftRequestExtensionDao";

	/**
	 * The class argument tells BaseDaoImpl which annotated entity, and so which table, this DAO
	 * maps.
	 */
	public CustomShiftRequestExtensionDao(ConnectionSource connectionSource, Class<CustomShiftRequestExtension> CustomShiftRequestExtensionClass) throws SQLException {
		super(connectionSource, CustomShiftRequestExtensionClass);
	}

	/**
	 * A failure is only logged and the method returns nothing, so callers cannot detect it.
	 */
	public void daoCreateIfNotExists(CustomShiftRequestExtension object) {
		try {
			createIfNotExists(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}

	@Override
	public int daoCreate(CustomShiftRequestExtension object) {
		int result = -1;
		try {
			result = create(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(CustomShiftRequestExtension object) {
		// On failure the status reports nothing created, nothing updated and zero rows changed.
		CreateOrUpdateStatus result = new CreateOrUpdateStatus(false, false, 0);
		try {
			result = createOrUpdate(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	@Override
	public int daoUpdate(CustomShiftRequestExtension object) {
		// -1 on failure, otherwise the number of rows updated, which is 0 when no row matches the
		// object's id.
		int result = -1;
		try {
			result = update(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;

	}

	@Override
	public int daoDelete(CustomShiftRequestExtension newObject) {
		int result = -1;
		try {
			result = delete(newObject);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	public int daoDeleteAll() {
		// Deletes one row at a time and counts the successes, so with four rows and one failing
		// delete, 3 is returned. If the query itself fails, nothing is deleted and 0 is returned.
		int result = 0;
		Collection<CustomShiftRequestExtension> responseLink = null;

		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		if (responseLink != null && responseLink.size() > 0) {
			for (CustomShiftRequestExtension responseEdus : responseLink) {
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
	public List<? extends CustomShiftRequestExtension> daoFindAll() {
		// Left null when the query throws.
		List<CustomShiftRequestExtension> responseLink = null;
		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

	@Override
	public CustomShiftRequestExtension daoFindById(int id) {
		// Null both for a missing id and for a failed query.
		CustomShiftRequestExtension responseLink = null;
		try {
			responseLink = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

}
