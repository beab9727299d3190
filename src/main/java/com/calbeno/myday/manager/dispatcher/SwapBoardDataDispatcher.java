/*
 * Supplies swap board postings from a local database or from the backend through the
 * database-and-network dispatcher base, behind one lazily created instance. getSwapPosts passes
 * its listener and force flag to getData, and the base class calls the overrides here to read
 * stored rows, start the network request, turn the response into a list and compare old and new
 * lists. A usable network response replaces the stored postings, so the database follows the
 * latest board.
 */
package com.calbeno.myday.manager.dispatcher;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.request.SwapBoardResponse;
import com.calbeno.verintsdk.model.response.request.SwapBoardViewType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class SwapBoardDataDispatcher extends
		AbstractDatabaseNetworkDataDispatcher<SwapPostingEntity, SwapBoardResponse> {

	private static final String TAG = "SwapBoardDataDispatcher";

	private static volatile SwapBoardDataDispatcher sInstance;

	private SwapBoardDataDispatcher(){
	}

	/**
	 * Double-checked locking; sInstance is volatile so other threads see only a fully built
	 * instance.
	 */
	public static SwapBoardDataDispatcher getInstance(){
		SwapBoardDataDispatcher instance = sInstance;
		if (instance == null) {
			synchronized (SwapBoardDataDispatcher.class) {
				instance = sInstance;
				if (instance == null) {
					sInstance = instance = new SwapBoardDataDispatcher();
				}
			}
		}
		return instance;
	}

	public void getSwapPosts(
			final DataManager.OnDataReceivedListener<SwapPostingEntity> listener) {
		getSwapPosts(listener, false);
	}

	public void getSwapPosts(
			final DataManager.OnDataReceivedListener<SwapPostingEntity> listener, final boolean forceNetworkRequestEnabled) {
		getData(listener, forceNetworkRequestEnabled);
	}

	@Override
	protected boolean isDataChanged(List<SwapPostingEntity> dataOld, List<SwapPostingEntity> dataNew) {
		// dataOld may be null and is logged as zero entries; the comparison itself is done by
		// MyRequestGenericHelper.
		Logger.i(TAG, Utils.getMethodName() + ", newData=" + dataNew.size() + " oldData=" + ((dataOld == null) ? "0" : dataOld.size()));
		return  MyRequestGenericHelper.isRequestsDataDiffer(dataOld, dataNew);
	}

	/**
	 * load swap posts data from database
	 */
	@Override
	protected List<SwapPostingEntity> getDataFromDatabase() {
		// Stays null when the query throws, so a database error yields null rather than an empty
		// list.
		List<SwapPostingEntity> list = null;
		try {
			list = DatabaseHelper.getInstance().getSwapPostDao().daoFindAll();
		} catch (SQLException e) {
			Logger.e(TAG, Utils.getMethodName(), e);
		}
		return list;
	}

	/**
	 * load swap posts data from backend
	 */
	@Override
	protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<SwapBoardResponse> internalCallback) {
		// Requests every posting on the board; the returned boolean goes straight back to the base
		// class.
		return CalbenoWFOHelper.getSwapBoard(SwapBoardViewType.ALL_POSTINGS, true, internalCallback);
	}

	@Override
	protected List<SwapPostingEntity> onNetworkRequestSuccess(final SwapBoardResponse swapBoardResponse) {
		List<SwapPostingEntity> datalist = null;

		// A missing response, wrapper or posting list leaves the database untouched and returns
		// null.
		if ((swapBoardResponse != null)
				&& (swapBoardResponse.getShiftSwapBoardWrapper() != null)
				&& (swapBoardResponse.getShiftSwapBoardWrapper().getPostingEntityList() != null)) {

			// clear data
			try {
				// A failed delete is only logged and saving still goes on, so old rows may remain
				// beside the new ones.
				DatabaseHelper.getInstance().getSwapPostDao().daoDeleteAll();
			} catch (SQLException e) {
				Logger.e(TAG, Utils.getMethodName(), e);
			}

			datalist = swapBoardResponse.getShiftSwapBoardWrapper()
					.getPostingEntityList();

			// save all
			saveSwapPostsToDatabase(datalist);
		}
		return datalist;
	}

	/**
	 * save swap posts to db
	 */
	private void saveSwapPostsToDatabase(
			final Collection<SwapPostingEntity> data) {

		// Each posting is written on its own; a failing row is logged and skipped without stopping
		// the rest.
		for (SwapPostingEntity swapPosting : data) {
			try {
				DatabaseHelper.getInstance().getSwapPostDao()
						.daoCreateOrUpdate(swapPosting);
			} catch (SQLException e) {
				Logger.e(TAG, Utils.getMethodName(), e);
			}
		}
	}

	/**
	 * Resets and drops the instance under the class lock, so the next getInstance call builds a
	 * new one.
	 */
	public static void resetInstance() {
		synchronized (SwapBoardDataDispatcher.class) {
			if (sInstance != null) {
				sInstance.reset();
			}
			sInstance = null;
		}
	}
}
