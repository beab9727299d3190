package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.listener.OnMyRequestDataReceivedListener;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class implements second of the requesters in the one-to-many relationship where one requester is able to deal with many receivers.
 * Common requests data may consist of subsets such as personal requests and auction requests (both very similar, minimal difference).
 * On the other hand, there may be a number of receivers who are able to interact with different parts of that common data, makes for example a call to either
 * receive common data or receive required subsets from that common requests data.
 *
 */
public class MyRequestGenericDataDispatcher extends AbstractDataDispatcher<MyRequestGeneric> {

    private static final String TAG = MyRequestGenericDataDispatcher.class.getSimpleName();

    /**
     * One round is two loads: personal requests and auctions. When auctions are not loaded, the
     * counter starts one lower.
     */
    private static final int NUMBER_OF_REQUESTS = 2;

    private volatile static MyRequestGenericDataDispatcher sInstance = null;

    /**
     * Data gathered in the current round. clearProcessingParams empties it at the start and end of
     * every round.
     */
    private final List<MyRequestGeneric> mLoadedData = new ArrayList<>();
    /**
     * Last delivered round, compared with the next one to decide whether data changed. It is
     * refilled by copying, because mLoadedData is cleared after delivery.
     */
    private List<MyRequestGeneric> mPreviousLoadedData = new ArrayList<>();
    /**
     * Responses still expected in the current round.
     */
    private final AtomicInteger mResponseCounter = new AtomicInteger(NUMBER_OF_REQUESTS);
    /**
     * First error of the current round, or null while no load of the round has failed.
     */
    private volatile VolleyError mRoundError = null;

    /**
     * Both listeners are created once and reused for every round. Both forward into the same
     * handlers, which share the counter and the loaded list.
     */
    private final DataManager.OnDataReceivedListener<MyAuction> mMyAuctionOnDataReceivedListener = createMyAuctionDataReceivedListener();
    private final OnMyRequestDataReceivedListener mOnMyRequestDataReceivedListener = createMyRequestsDataReceivedListener();

    /**
     * Private class constructor.
     */
    private MyRequestGenericDataDispatcher() {
        super();
    }

    /**
     * Singleton method to get access to {@link #sInstance}.
     *
     * @return the {@link #sInstance} instance
     */
    public static MyRequestGenericDataDispatcher getInstance() {
        // Double-checked locking on the volatile field, so only one instance is ever created under
        // races.
        MyRequestGenericDataDispatcher instance = sInstance;

        if (instance == null) {
            synchronized (MyRequestGenericDataDispatcher.class) {
                instance = sInstance;

                if (instance == null) {
                    sInstance = instance = new MyRequestGenericDataDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * Simplify usage of the entry point for requesting auctions and personal requests data with default {@code forceNetworkRequestEnabled} value.
     *
     * @param listener  the listener to receive the auctions and personal requests data callback
     *
     * @see #getMyAllRequests(OnMyRequestGenericDataReceivedListener, boolean)
     */
    public void getMyAllRequests(final OnMyRequestGenericDataReceivedListener listener) {
        getMyAllRequests(listener, false);
    }

    /**
     * Simplify usage of the entry point for requesting auctions and personal requests data with possibility to force loading the data from the network.
     *
     * @param listener                    the listener to receive the auctions and personal requests data callback
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    public void getMyAllRequests(final OnMyRequestGenericDataReceivedListener listener, final boolean forceNetworkRequestEnabled) {
        getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * Overriding of {@link AbstractDataDispatcher#getData(OnDataReceivedListener, boolean)} method.
     * Main goal of this overriding is a grouping into one method all proper calls related to getting auctions and personal requests data.
     *
     * @param listener                    the listener to receive the auctions and personal requests data callback
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     *
     * @see AbstractDataDispatcher#getData(OnDataReceivedListener, boolean)
     */
    @Override
    protected <T1 extends DataManager.OnDataReceivedListener<MyRequestGeneric>> void getData(final T1 listener, final boolean forceNetworkRequestEnabled) {
        // The observer is added before the in-progress check. A caller arriving while a round runs
        // is thus served by that round without starting another load.
        addOneShotObserver(listener, forceNetworkRequestEnabled);

        // Only the caller that flips the flag from false to true starts the loads.
        // onFinishLoadingData clears the flag again.
        if (getInProgress().compareAndSet(false, true)) {
            clearProcessingParams();
            // Turns on subscriber notification for this round; see shouldNotifySubscribers.
            setForceLoadingDataEnabled(true);

            loadMyRequests(forceNetworkRequestEnabled);

            // Without the personal bids privilege, the auction load is skipped and its response is
            // taken off the count at once. For example, 2 becomes 1, so the personal requests
            // response alone completes the round.
            if (PrivilegeHelper.isViewPersonalBidsGranted()) {
                loadMyAuctions(forceNetworkRequestEnabled);
            }
            else {
                mResponseCounter.decrementAndGet();
            }
        }
    }

    /**
     * Overridden method to decide whether subscribers are to be notified.
     *
     * @return  positive result if forced rule was given along with current entry point request (usually, it is forced loading fresh data)
     *
     * @see AbstractDataDispatcher#shouldNotifySubscribers()
     */
    @Override
    protected boolean shouldNotifySubscribers() {
        // True once a round has been started by getData, which always enables the flag.
        return getForceLoadingDataEnabled().get();
    }

    /**
     * Handler of successful preparation of the data for the current receiver (holder of callback) to deliver.
     *
     * @param data  the successfully loaded data
     */
    private void onSuccess(final Collection<? extends MyRequestGeneric> data) {
        Logger.i(TAG, "onSuccess, counter " + mResponseCounter.get());

        mLoadedData.addAll(data);

        // Decrement, then atomically swap 0 back to the initial count, so only the response that
        // reaches 0 delivers. With both loads, the first response takes 2 to 1 and returns. The
        // second takes 1 to 0, resets it to 2 and delivers the combined data.
        mResponseCounter.decrementAndGet();
        if (mResponseCounter.compareAndSet(0, NUMBER_OF_REQUESTS)) {
            if (mRoundError != null) {
                finishRoundWithError();
                return;
            }
            // Compared against the last delivered round. The snapshot is refilled by copy before
            // onFinishLoadingData clears mLoadedData.
            final boolean forcedOrDataChanged = isDataChanged(mPreviousLoadedData, mLoadedData);
            mPreviousLoadedData.clear();
            mPreviousLoadedData.addAll(mLoadedData);

            informObserversOnSuccess(mLoadedData, forcedOrDataChanged);
            informAndRemoveObserversOnDone(true, true, null,  forcedOrDataChanged);

            onFinishLoadingData();
        }
    }

    /**
     * Checks whether the newly loaded data differs from the previously loaded data.
     *
     * @param oldData  the previously loaded personal requests data
     * @param newData  the newly loaded personal requests data
     *
     * @return {@code true} if loaded data is different from the same request data previously loaded,
     * otherwise {@code false}
     */
    private boolean isDataChanged(final List<MyRequestGeneric> oldData, final List<MyRequestGeneric> newData) {
        Logger.i(TAG, "isDataChanged, newData=" + newData.size() + " oldData=" + ((oldData == null) ? "0" : oldData.size()));

        return MyRequestGenericHelper.isRequestsDataDiffer(oldData, newData);
    }

    /**
     * Handler of preparation of the data for the current receiver failed.
     *
     * @param exception  the error caused by failure
     */
    private void onError(final Exception exception) {
        Logger.i(TAG, "onError, counter " + mResponseCounter.get());

        // Any single failure ends the round with an error for all observers, once the other load
        // has also responded.
        if (mRoundError == null) {
            mRoundError = getOrCreateVolleyError(exception);
        }
        mResponseCounter.decrementAndGet();
        if (mResponseCounter.compareAndSet(0, NUMBER_OF_REQUESTS)) {
            finishRoundWithError();
        }
    }

    /**
     * Informs observers about the error of the current round and finishes the round.
     */
    private void finishRoundWithError() {
        final VolleyError error = mRoundError;
        informObserversOnError(error);
        informAndRemoveObserversOnDone(false, true, error, false);

        onFinishLoadingData();
    }

    /**
     * Handler of finish of the current attempt to prepare the data for the current receiver.
     *
     * @param doneWithSuccess  positive result in case of success
     * @param handled          whether the result was already handled by the success or error handler
     * @param exception        the error caused by failure
     */
    private void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
        Logger.i(TAG, "onDone, counter " + mResponseCounter.get());

        // Acts only on unhandled completions. When handled is true, onSuccess or onError has
        // already notified observers and finished the round.
        if (!handled) {
            informAndRemoveObserversOnDone(doneWithSuccess, false, getOrCreateVolleyError(exception), false);

            onFinishLoadingData();
        }
    }

    /**
     * Request personal requests data from the Personal Requests provider.
     *
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    private void loadMyRequests(final boolean forceNetworkRequestEnabled) {
        DataManager.getInstance().getMyRequests(mOnMyRequestDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Request auctions data from the Auction provider.
     *
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    private void loadMyAuctions(final boolean forceNetworkRequestEnabled) {
        DataManager.getInstance().getMyAuctions(mMyAuctionOnDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Reset some internal variables related to finish of preparation of the data for the current receiver.
     */
    private void onFinishLoadingData() {
        // Counter and loaded data are reset before the in-progress flag is cleared, so a new round
        // never starts with the previous round's leftovers.
        clearProcessingParams();

        setInProgress(false);
    }

    /**
     * Reset some internal variables related to preparation of the data for the current receiver.
     */
    private void clearProcessingParams() {
        mResponseCounter.set(NUMBER_OF_REQUESTS);
        mLoadedData.clear();
        mRoundError = null;
    }

    /**
     * Helper method which wraps an exception to be more compatible with VolleyError-variable arguments.
     *
     * @param exception   the exception to be wraped
     *
     * @return the given exception if it is a VolleyError, otherwise a new generic VolleyError
     */
    private VolleyError getOrCreateVolleyError(final Exception exception) {
        // A null or non-Volley exception becomes a generic VolleyError, so observers always
        // receive a VolleyError.
        return exception instanceof VolleyError ? (VolleyError) exception : new VolleyError("Not possible to get Requests data");
    }

    /**
     * Create personal requests data callback.
     *
     * @return the new personal requests data callback
     */
    private OnMyRequestDataReceivedListener createMyRequestsDataReceivedListener() {
        return new OnMyRequestDataReceivedListener(true, true, true, true) {
            @Override
            public void onSuccess(List<MyRequestGeneric> requests, Object... objects) {
                super.onSuccess(requests);
                Logger.i(TAG, "getMyRequests, onSuccess");
                MyRequestGenericDataDispatcher.this.onSuccess(requests);
            }

            @Override
            public void onError(final Exception exception) {
                Logger.i(TAG, "getMyRequests, onError");
                MyRequestGenericDataDispatcher.this.onError(exception);
            }

            @Override
            public void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
                Logger.i(TAG, "getMyRequests, onDone");
                MyRequestGenericDataDispatcher.this.onDone(doneWithSuccess, handled, exception);
            }
        };
    }

    /**
     * Create auctions data callback.
     *
     * @return the new auctions data callback
     */
    private DataManager.OnDataReceivedListener<MyAuction> createMyAuctionDataReceivedListener() {
        return new DataManager.OnDataReceivedListener<MyAuction>() {

            @Override
            public void onSuccess(List<MyAuction> dataList, Object... extras) {
                Logger.i(TAG, "getMyAuctions, onSuccess");
                MyRequestGenericDataDispatcher.this.onSuccess(dataList);
            }

            @Override
            public void onError(final Exception exception) {
                Logger.i(TAG, "getMyAuctions, onError");
                MyRequestGenericDataDispatcher.this.onError(exception);
            }

            @Override
            public void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
                Logger.i(TAG, "getMyAuctions, onDone");
                MyRequestGenericDataDispatcher.this.onDone(doneWithSuccess, handled, exception);
            }
        };
    }

    /**
     * Reset the singleton instance of {@link #sInstance} class.
     *
     * NOTE: Should be used with caution.
     */
    public static void resetInstance() {
        synchronized (MyRequestGenericDataDispatcher.class) {
            if (sInstance != null) {
                // Same lock as getInstance; the old instance is reset before the field is cleared.
                sInstance.reset();
            }
            sInstance = null;
        }
    }
}
