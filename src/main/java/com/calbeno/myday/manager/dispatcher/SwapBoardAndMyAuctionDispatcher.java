/*
 * Merges swap board postings and the user's own auctions into one list of MyRequestGeneric and
 * hands it to the observers of one shared instance. getData starts at most one load at a time,
 * asks DataManager for each source the user may see, and tracks awaited responses in
 * mResponseCounter. Both sources report back through listeners that feed the shared onSuccess,
 * onError and onDone. When the last expected response arrives, the merged list is compared with
 * the previous load to flag changes, or the first recorded error is reported instead, and the load
 * state is cleared.
 */
package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.listener.OnSwapPostAndMyAuctionDataReceivedListener;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.DataManager.OnDataReceivedListener;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SwapBoardAndMyAuctionDispatcher extends
		AbstractDataDispatcher<MyRequestGeneric> {

	private static final String TAG = "SwapBoardAndMyAuctionDispatcher";
	private static final int REQUEST_COUNT = 2;

	/**
	 * Number of source responses still awaited in the current load; lowered once per skipped or
	 * answered source and reset to REQUEST_COUNT on reaching zero.
	 */
	private final AtomicInteger mResponseCounter = new AtomicInteger(REQUEST_COUNT);

	/**
	 * Merged result of the last successful load, kept across loads so the next result can be
	 * checked for changes; an error load leaves it untouched.
	 */
	private List<MyRequestGeneric> mPreviousLoadedData = new ArrayList<MyRequestGeneric>();
	/**
	 * Items gathered from both sources during the current load; cleared at the start and end of
	 * each load.
	 */
	private List<MyRequestGeneric> mLoadedData = new ArrayList<MyRequestGeneric>();
	/**
	 * First error of the current load, or null while no source of the load has failed.
	 */
	private volatile VolleyError mRoundError = null;

	private static volatile SwapBoardAndMyAuctionDispatcher sInstance;
	private final OnDataReceivedListener<MyAuction> mMyAuctionDataReceivedListener;
	private final OnDataReceivedListener<SwapPostingEntity> mSwapPostDataReceivedListener;


	/**
	 * Both listeners are built once and reused for every request, so responses from either source
	 * come back to this instance.
	 */
	private SwapBoardAndMyAuctionDispatcher(){

		mMyAuctionDataReceivedListener = createMyAuctionDataReceivedListener();
		mSwapPostDataReceivedListener = createSwapBoardDataReceivedListener();
	}

	public static SwapBoardAndMyAuctionDispatcher getInstance(){
		SwapBoardAndMyAuctionDispatcher instance = sInstance;
		if (instance == null) {
			synchronized (SwapBoardAndMyAuctionDispatcher.class) {
				instance = sInstance;
				if (instance == null) {
					sInstance = instance = new SwapBoardAndMyAuctionDispatcher();
				}
			}
		}
		return instance;
	}

	public void getSwapPostsAndMyAuctions(
			final OnSwapPostAndMyAuctionDataReceivedListener listener) {
		getSwapPostsAndMyAuctions(listener, false);
	}

	public void getSwapPostsAndMyAuctions(
			final OnSwapPostAndMyAuctionDataReceivedListener listener, final boolean forceNetworkRequestEnabled) {
		getData(listener, forceNetworkRequestEnabled);
	}


	@Override
	protected <T1 extends OnDataReceivedListener<MyRequestGeneric>> void getData(
			T1 listener, boolean forceLoadingDataEnabled) {
		// The listener is registered before the in-progress check, so a call made while a load
		// runs joins that load and is informed when it ends.
		addOneShotObserver(listener, forceLoadingDataEnabled);

		// Only the caller that flips the flag from false to true starts the requests;
		// onFinishLoadingData lowers it again.
		if (getInProgress().compareAndSet(false, true)){
			clearProcessingParams();

			// The caller's flag is passed on to both sources, while the dispatcher's own force
			// flag is set true for every load it starts.
			setForceLoadingDataEnabled(true);

			// loads swap posting
			if (MenuHelper.getInstance().isSwapPostItemVisible()) {
				loadSwapPosts(forceLoadingDataEnabled);
			} else {
				// A hidden swap board counts as already answered.
				mResponseCounter.decrementAndGet();
			}

			// loads my bids (my auctions)
			if (PrivilegeHelper.isViewPersonalBidsGranted()) {
				loadMyAuctions(forceLoadingDataEnabled);
			} else if (mResponseCounter.decrementAndGet() == 0) {
				// nothing left to await, so complete the load with an empty result
				mResponseCounter.incrementAndGet();
				// Example: with the swap board hidden and no bid privilege the counter goes 2, 1,
				// 0, back to 1, and this call lowers it to 0 so the load completes with an empty
				// list.
				onSuccess(new ArrayList<MyRequestGeneric>());
			}

		}
	}


	@Override
	protected boolean shouldNotifySubscribers() {
		// Reports the force flag that getData sets true at the start of each load.
		return getForceLoadingDataEnabled().get();
	}


	/**
	 * Returns true only for the response that brings the counter to zero, resetting it to
	 * REQUEST_COUNT in the same step; synchronized so two sources answering together cannot both
	 * get true.
	 */
	private synchronized boolean isAllLoaded() {
		mResponseCounter.decrementAndGet();
		return mResponseCounter.compareAndSet(0, REQUEST_COUNT);
	}

	private void onSuccess(Collection<? extends MyRequestGeneric> dataList) {
		Logger.i(TAG, Utils.getMethodName() + ", counter " + mResponseCounter.get());

		// Both sources append here, so the merged list holds postings and auctions in the order
		// their responses arrived.
		mLoadedData.addAll(dataList);

		if (isAllLoaded()) {
			// If the other source already failed, the whole load ends as an error and these items
			// are dropped.
			if (mRoundError != null) {
				finishWithError();
				return;
			}

			// check if data are changed
			boolean isDataChanged = isDataChanged(mPreviousLoadedData, mLoadedData);

			// save loaded data
			mPreviousLoadedData.clear();
			// The snapshot is saved before observers are informed, so the next load compares
			// against this result.
			mPreviousLoadedData.addAll(mLoadedData);

			informObserversOnSuccess(mLoadedData, isDataChanged);

			informAndRemoveObserversOnDone(true, true, null, isDataChanged);
			onFinishLoadingData();
		}
	}

	private boolean isDataChanged(List<MyRequestGeneric> dataOld, List<MyRequestGeneric> dataNew) {

		Logger.i(TAG, Utils.getMethodName() + ", newData=" + dataNew.size() + " oldData=" + ((dataOld == null) ? "0" : dataOld.size()));
		return MyRequestGenericHelper.isRequestsDataDiffer(dataOld, dataNew);
	}

	/**
	 * An error from either source ends the whole load. Observers get the error and are removed
	 * once the other source has also responded.
	 */
	private void onError(Exception e) {
		Logger.i(TAG, Utils.getMethodName() + ", counter " + mResponseCounter.get() );
		// Only the first failure is kept; a later error from the other source is not reported.
		if (mRoundError == null) {
			mRoundError = getOrCreateVolleyError(e);
		}
		if (isAllLoaded()) {
			finishWithError();
		}
	}

	private void finishWithError() {
		// Read once into a local, since onFinishLoadingData sets the field back to null.
		final VolleyError error = mRoundError;
		informObserversOnError(error);
		informAndRemoveObserversOnDone(false, true, error, false);

		onFinishLoadingData();
	}

	/**
	 * Only a done with handled false ends the load here, reporting failure to observers; a handled
	 * done changes nothing.
	 */
	private void onDone(boolean doneWithSuccess, boolean handled, Exception e) {
		Logger.i(TAG, Utils.getMethodName() + ", counter " + mResponseCounter.get() );
		if ( ! handled ) {
			informAndRemoveObserversOnDone(doneWithSuccess, false,
					getOrCreateVolleyError(e), false);
			onFinishLoadingData();
		}
	}

	private void loadMyAuctions(boolean forceNetworkRequestEnabled) {
		DataManager.getInstance().getMyAuctions(
				mMyAuctionDataReceivedListener, forceNetworkRequestEnabled);

	}

	private void loadSwapPosts(boolean forceNetworkRequestEnabled) {
		DataManager.getInstance().getSwapPosts(
				mSwapPostDataReceivedListener, forceNetworkRequestEnabled);
	}

	/**
	 * Clears the load state and lowers the in-progress flag, so the next getData call can start a
	 * new load.
	 */
	private void onFinishLoadingData() {

		clearProcessingParams();

		setInProgress(false);
	}

	private void clearProcessingParams(){

		// mPreviousLoadedData is not cleared here, so change detection spans loads.
		mResponseCounter.set(REQUEST_COUNT);
		mLoadedData.clear();
		mRoundError = null;
	}

	private VolleyError getOrCreateVolleyError(Exception exception) {
		// Any other exception, including null, becomes a VolleyError with a generic message.
		return (exception instanceof VolleyError) ? (VolleyError) exception
				: new VolleyError("Not possible to get Requests data");
	}

	/*
	 * listeners
	 */


    private OnDataReceivedListener<SwapPostingEntity> createSwapBoardDataReceivedListener(){
		return new OnDataReceivedListener<SwapPostingEntity>() {

			@Override
			public void onSuccess(List<SwapPostingEntity> dataList,
					Object... extras) {
				Logger.i(TAG, SwapPostingEntity.class.getSimpleName() + " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onSuccess(dataList);

			}

			@Override
			public void onError(Exception exception) {
				Logger.i(TAG, SwapPostingEntity.class.getSimpleName() + " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onError(exception);
			}

			@Override
			public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
				Logger.i(TAG, SwapPostingEntity.class.getSimpleName() + " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onDone(doneWithSuccess, handled, error);
			}
		};
	}

	private OnDataReceivedListener<MyAuction> createMyAuctionDataReceivedListener(){
		return new OnDataReceivedListener<MyAuction>() {

			@Override
			public void onSuccess(List<MyAuction> dataList, Object... extras) {
				Logger.i(TAG, MyAuction.class.getSimpleName()+ " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onSuccess(dataList);
			}

			@Override
			public void onError(Exception exception) {
				Logger.i(TAG, MyAuction.class.getSimpleName()+ " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onError(exception);
			}

			@Override
			public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
				Logger.i(TAG, MyAuction.class.getSimpleName()+ " " + Utils.getMethodName());

				SwapBoardAndMyAuctionDispatcher.this.onDone(doneWithSuccess, handled, error);
			}
		};
	}

	/**
	 * Resets the current instance under the class lock and drops it, so the next getInstance call
	 * builds a new one.
	 */
	public static void resetInstance() {
		synchronized (SwapBoardAndMyAuctionDispatcher.class) {
			if (sInstance != null) {
				sInstance.reset();
			}
			sInstance = null;
		}
	}
}
