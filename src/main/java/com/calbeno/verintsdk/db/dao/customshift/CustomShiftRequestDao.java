/*
 * Persists a custom shift request together with its dependent rows: validation results, status
 * history, actions, the before and after extensions and gaps. Each write method first writes the
 * request itself, then points every collection item and gap at it and writes them through the DAOs
 * held by the DatabaseHelper singleton. If an extension or gap was written, it writes the request
 * a second time. Deletion cascades by overriding delete, which both daoDelete and daoDeleteAll
 * reach. No transaction is opened here, so a SQLException partway is logged and earlier writes
 * stay in the database.
 */
package com.calbeno.verintsdk.db.dao.customshift;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class CustomShiftRequestDao extends BaseDaoImpl<CustomShiftRequest, Integer> implements DaoCrud<CustomShiftRequest> {

	private final static String TAG = "CustomShiftRequestDao";

	public CustomShiftRequestDao(ConnectionSource connectionSource, Class<CustomShiftRequest> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public void daoCreateIfNotExists(CustomShiftRequest object) {
		try {
			createIfNotExists(object);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}

	@Override
	public int daoCreate(CustomShiftRequest object) {
		// -1 only if the first create throws; once that succeeds, later failures are logged and
		// the value from create is kept unless the closing update already ran.
		int result = -1;
		try {
			result = create(object);

			// Each validation result, history entry and action is given the request as its parent
			// before insert, so the child row carries the request's foreign key.
			Collection<ValidationResult> validationResultCollection = object.getValidationResultCollection();
			for (ValidationResult validationResult : validationResultCollection) {
				validationResult.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getValidationResultDao().create(validationResult);
			}

			Collection<StatusHistory> statusHistories = object.getStatusHistoryCollection();
			for (StatusHistory statusHistory : statusHistories) {
				statusHistory.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getStatusHistoryDao().create(statusHistory);
			}

			Collection<SwapRequestAction> actions = object.getActionCollection();
			for (SwapRequestAction action : actions) {
				action.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getSwapRequestActionDao().create(action);
			}

			// Records whether any extension or gap was written; only then is the request saved a
			// second time.
			boolean sync = false;
			// Unlike the collections, extensions are not pointed at the request; they are only
			// written, and the request is saved again afterwards.
			if (object.getExtensionBefore() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().create(object.getExtensionBefore());
				sync = true;
			}

			if (object.getExtensionAfter() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().create(object.getExtensionAfter());
				sync = true;
			}

			// Gaps are linked to the request like the collections; a null or empty gap list is
			// skipped and does not by itself trigger the second save.
			if (object.getGaps() != null && object.getGaps().size() > 0) {
				for (CustomShiftGapExtension googleLink : object.getGaps()) {
					googleLink.setCustomShiftRequest(object);
					DatabaseHelper.getInstance().getCustomShiftGapExtensionDao().create(googleLink);
					sync = true;
				}
			}
			// The returned count becomes this update's count instead of the one from create.
			if (sync) {
				result = update(object);//sync Foreign Object
			}

		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(CustomShiftRequest object) {
		// Same fallback status that the catch below restores on any failure.
		CreateOrUpdateStatus result = new CreateOrUpdateStatus(false, false, 0);
		try {
			// Upserts the request, then every child, in the same order as daoCreate.
			result = createOrUpdate(object);

			Collection<ValidationResult> validationResultCollection = object.getValidationResultCollection();
			for (ValidationResult validationResult : validationResultCollection) {
				validationResult.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getValidationResultDao().createOrUpdate(validationResult);
			}

			Collection<StatusHistory> statusHistories = object.getStatusHistoryCollection();
			for (StatusHistory statusHistory : statusHistories) {
				statusHistory.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getStatusHistoryDao().createOrUpdate(statusHistory);
			}

			Collection<SwapRequestAction> actions = object.getActionCollection();
			// The action collection may be null here and is then skipped; the validation and
			// history collections are iterated directly.
			if (actions != null) {
				for (SwapRequestAction action : actions) {
					action.setCustomShiftRequest(object);
					DatabaseHelper.getInstance().getSwapRequestActionDao().createOrUpdate(action);
				}
			}

			boolean sync = false;
			if (object.getExtensionBefore() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().createOrUpdate(object.getExtensionBefore());
				sync = true;
			}

			if (object.getExtensionAfter() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().createOrUpdate(object.getExtensionAfter());
				sync = true;
			}

			if (object.getGaps() != null && object.getGaps().size() > 0) {
				for (CustomShiftGapExtension googleLink : object.getGaps()) {
					googleLink.setCustomShiftRequest(object);
					DatabaseHelper.getInstance().getCustomShiftGapExtensionDao().createOrUpdate(googleLink);
					sync = true;
				}
			}
			if (sync) {
				// This second upsert finds the row written above, so the returned status normally
				// reports an update rather than the original creation.
				result = createOrUpdate(object);//sync Foreign Object
			}

		} catch (SQLException e) {
			Logger.e(TAG, e);
			// Any failure, even after the request row was written, resets the status to nothing
			// created or updated, so the status alone does not show what reached the database.
			result = new CreateOrUpdateStatus(false, false, 0);
		}
		return result;
	}

	@Override
	public int daoUpdate(CustomShiftRequest object) {
		// -1 only if the first update throws.
		int result = -1;
		try {
			result = update(object);

			// Children are updated, not created, so an item that has no row yet is not inserted on
			// this path.
			Collection<ValidationResult> validationResultCollection = object.getValidationResultCollection();
			for (ValidationResult validationResult : validationResultCollection) {
				validationResult.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getValidationResultDao().update(validationResult);
			}

			Collection<StatusHistory> statusHistories = object.getStatusHistoryCollection();
			for (StatusHistory statusHistory : statusHistories) {
				statusHistory.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getStatusHistoryDao().update(statusHistory);
			}

			Collection<SwapRequestAction> actions = object.getActionCollection();
			for (SwapRequestAction action : actions) {
				action.setCustomShiftRequest(object);
				DatabaseHelper.getInstance().getSwapRequestActionDao().update(action);
			}

			boolean sync = false;
			if (object.getExtensionBefore() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().update(object.getExtensionBefore());
				sync = true;
			}

			if (object.getExtensionAfter() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().update(object.getExtensionAfter());
				sync = true;
			}

			if (object.getGaps() != null && object.getGaps().size() > 0) {
				for (CustomShiftGapExtension googleLink : object.getGaps()) {
					googleLink.setCustomShiftRequest(object);
					DatabaseHelper.getInstance().getCustomShiftGapExtensionDao().update(googleLink);
					sync = true;
				}
			}
			if (sync) {
				result = update(object);//sync Foreign Object
			}
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;

	}

	@Override
	public int daoDelete(CustomShiftRequest newObject) {
		// Goes through the overridden delete below, so dependents are removed as well.
		int result = -1;
		try {
			result = delete(newObject);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return result;
	}

	public int daoDeleteAll() {
		// Each request goes through the cascading delete. If removing one request's dependents
		// fails, that request is left, is not counted, and the loop moves on to the next.
		int result = 0;
		Collection<CustomShiftRequest> responseLink = null;

		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		if (responseLink != null && responseLink.size() > 0) {
			for (CustomShiftRequest responseEdus : responseLink) {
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
	public List<CustomShiftRequest> daoFindAll() {
		// Null on failure rather than an empty list.
		List<CustomShiftRequest> responseLink = null;
		try {
			responseLink = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

	@Override
	public CustomShiftRequest daoFindById(int id) {
		// Null when no row matches or the query fails.
		CustomShiftRequest responseLink = null;
		try {
			responseLink = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		return responseLink;
	}

	/**
	 * Overrides the base delete so that every path deleting a request, including daoDelete and
	 * daoDeleteAll, first removes its dependents.
	 */
	@Override
	public int delete(CustomShiftRequest data) throws SQLException {
		// With null data the cascade is skipped and null is passed on to the base delete.
		if (data != null) {
			//remove data from database
			DatabaseHelper.getInstance().getStatusHistoryDao().delete(data.getStatusHistoryCollection());
			DatabaseHelper.getInstance().getValidationResultDao().delete(data.getValidationResultCollection());
			DatabaseHelper.getInstance().getSwapRequestActionDao().delete(data.getActionCollection());

			// The extensions and gaps are deleted only when present, whereas the three collections
			// are passed whole to their DAOs.
			if (data.getExtensionBefore() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().delete(data.getExtensionBefore());
			}

			if (data.getExtensionAfter() != null) {
				DatabaseHelper.getInstance().getCustomShiftRequestExtensionDao().delete(data.getExtensionAfter());
			}

			if (data.getGaps() != null && data.getGaps().size() > 0) {
				for (CustomShiftGapExtension googleLink : data.getGaps()) {
					DatabaseHelper.getInstance().getCustomShiftGapExtensionDao().delete(googleLink);
				}
			}
		}

		// The parent row is removed last, after its dependents; the returned count covers only the
		// request rows deleted.
		return super.delete(data);
	}
}
