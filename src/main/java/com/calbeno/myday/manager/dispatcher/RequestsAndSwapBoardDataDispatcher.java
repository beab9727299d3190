package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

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
public class RequestsAndSwapBoardDataDispatcher extends AbstractDataDispatcher<MyRequestGeneric> {

    private static final String TAG = RequestsAndSwapBoardDataDispatcher.class.getSimpleName();

    /**
     * One round is two loads: swap board and all requests. When the swap board is hidden, the
     * counter starts at 1.
     */
    private static final int INITIAL_NUMBER_OF_REQUESTS = 2;
    /**
     * Failures seen in the current round; reset together with the response counter.
     */
    private static final int INITIAL_NUMBER_OF_ERRORS = 0;

    private volatile static RequestsAndSwapBoardDataDispatcher sInstance = null;

    private final AtomicInteger mResponseCounter = new AtomicInteger(INITIAL_NUMBER_OF_REQUESTS);
    private final AtomicInteger mErrorsCounter = new AtomicInteger(INITIAL_NUMBER_OF_ERRORS);
    /**
     * Number of loads started in the current round.
     */
    private volatile int mRequestsInRound = INITIAL_NUMBER_OF_REQUESTS;
    /**
     * Last delivered round, refilled by copy because mLoadedData is cleared after delivery.
     */
    private List<MyRequestGeneric> mPreviousLoadedData = new ArrayList<>();
    private final List<MyRequestGeneric> mLoadedData = new ArrayList<>();
    /**
     * Exception from the most recent failed load. It is reported only when the round ends in
     * onError.
     */
    private Exception mException;

    private final DataManager.OnDataReceivedListener<SwapPostingEntity> mSwapPostsOnDataReceivedListener = createSwapBoardDataReceivedListener();
    private final OnMyRequestGenericDataReceivedListener mOnMyRequestDataReceivedListener = createMyAllRequestsDataReceivedListener();


    /**
     * Private class constructor.
     */
    private RequestsAndSwapBoardDataDispatcher() {
        super();
    }

    /**
     * Singleton method to get access to {@link #sInstance}.
     *
     * @return the {@link #sInstance} instance
     */
    public static RequestsAndSwapBoardDataDispatcher getInstance() {
        // Double-checked locking on the volatile field, so only one instance is ever created under
        // races.
        RequestsAndSwapBoardDataDispatcher instance = sInstance;

        if (instance == null) {
            synchronized (RequestsAndSwapBoardDataDispatcher.class) {
                instance = sInstance;

                if (instance == null) {
                    sInstance = instance = new RequestsAndSwapBoardDataDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * Simplify usage of the entry point for requesting auctions, personal requests and swap posts data with default {@code forceNetworkRequestEnabled} value.
     *
     * @param listener  the listener to receive the auctions, personal requests and swap posts data callback
     *
     * @see #getRequestsAndSwapBoard(OnMyRequestGenericDataReceivedListener, boolean)
     */
    public void getRequestsAndSwapBoard(final OnMyRequestGenericDataReceivedListener listener) {
        getRequestsAndSwapBoard(listener, false);
    }

    /**
     * Simplify usage of the entry point for requesting auctions, personal requests and swap posts data with possibility to force loading the data from the network.
     *
     * @param listener                    the listener to receive the auctions, personal requests and swap posts data callback
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    public void getRequestsAndSwapBoard(final OnMyRequestGenericDataReceivedListener listener, final boolean forceNetworkRequestEnabled) {
        getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * Overriding of {@link AbstractDataDispatcher#getData(OnDataReceivedListener, boolean)} method.
     * Main goal of this overriding is a grouping into calls related to getting auctions, personal requests and or swap posts data.
     *
     * @param listener                    the listener to receive the auctions and personal requests data callback
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     *
     * @see AbstractDataDispatcher#getData(OnDataReceivedListener, boolean)
     */
    @Override
    protected <T1 extends DataManager.OnDataReceivedListener<MyRequestGeneric>> void getData(final T1 listener, final boolean forceNetworkRequestEnabled) {
        // The observer is added before the in-progress check. A caller arriving during a running
        // round is thus served by it without starting new loads.
        addOneShotObserver(listener, forceNetworkRequestEnabled);

        // Only the caller that flips the flag from false to true starts the loads.
        if (getInProgress().compareAndSet(false, true)) {
            clearProcessingParams();
            setForceLoadingDataEnabled(true);

            // The swap board is loaded only when its menu item is visible. Otherwise its response
            // is removed from the count before loadMyAllRequests runs, so the count already stands
            // at 1 when that response arrives.
            if (MenuHelper.getInstance().isSwapPostItemVisible()) {
                mRequestsInRound = INITIAL_NUMBER_OF_REQUESTS;
                loadSwapBoard(forceNetworkRequestEnabled);
            }
            else {
                mRequestsInRound = INITIAL_NUMBER_OF_REQUESTS - 1;
                mResponseCounter.decrementAndGet();
            }

            loadMyAllRequests(forceNetworkRequestEnabled);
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
     * Common handler for the successful and failed data requests.
     *
     * @param successfulResponseFlag  positive if responce is successful
     * @param data                    the successfully loaded data or null
     */
    private synchronized void onResponseReceived(final boolean successfulResponseFlag, final Collection<? extends MyRequestGeneric> data) {
        // Synchronized because both listeners report here. The error count, loaded list and
        // response counter are updated as one step.
        if (!successfulResponseFlag) {
            mErrorsCounter.incrementAndGet();
        }

        // A failed response passes null data and adds nothing, but it is still counted.
        if (data != null) {
            mLoadedData.addAll(data);
        }

        mResponseCounter.decrementAndGet();
        // Only the response that takes the counter to 0 decides the round, and the counter is
        // reset to 2 in the same atomic step.
        if (mResponseCounter.compareAndSet(0, INITIAL_NUMBER_OF_REQUESTS)) {
            // Success unless every request of the round failed
            if (mRequestsInRound > mErrorsCounter.getAndSet(INITIAL_NUMBER_OF_ERRORS)) {
                onSuccess();
            }
            else {
                // mException holds whichever failure was stored last.
                onError(mException);
            }
        }
    }

    /**
     * Handler of successful preparation of the data for the current receiver (holder of callback) to deliver.
     */
    private void onSuccess() {
        // Compared against the previous round. The snapshot is then refilled by copy before
        // onFinishLoadingData clears mLoadedData.
        final boolean forcedOrDataChanged = isDataChanged(mPreviousLoadedData, mLoadedData);
        mPreviousLoadedData.clear();
        mPreviousLoadedData.addAll(mLoadedData);

        informObserversOnSuccess(mLoadedData, forcedOrDataChanged);
        informAndRemoveObserversOnDone(true, true, null,  forcedOrDataChanged);

        onFinishLoadingData();
    }

    /**
     * Checks whether the newly loaded data differs from the previously loaded data.
     *
     * @param oldData  the previously loaded data
     * @param newData  the newly loaded data
     *
     * @return {@code true} if loaded data is different from the same request data previously loaded, otherwise {@code false}
     */
    private boolean isDataChanged(final List<MyRequestGeneric> oldData, final List<MyRequestGeneric> newData) {
        return MyRequestGenericHelper.isRequestsDataDiffer(oldData, newData);
    }

    /**
     * Handler of preparation of the data for the current receiver failed.
     *
     * @param exception  the error caused by failure
     */
    private void onError(final Exception exception) {
        // A null exception becomes the generic VolleyError, so observers always get a VolleyError.
        informObserversOnError(getOrCreateVolleyError(exception));
        informAndRemoveObserversOnDone(false, true, getOrCreateVolleyError(exception), false);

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
        // Acts only on unhandled completions. When handled is true, the round was already finished
        // by onSuccess or onError.
        if (!handled) {
            informAndRemoveObserversOnDone(doneWithSuccess, false, getOrCreateVolleyError(exception), false);

            onFinishLoadingData();
        }
    }

    /**
     * Request personal, auctions requests data from the Personal Requests and Auction providers.
     *
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    private void loadMyAllRequests(final boolean forceNetworkRequestEnabled) {
        DataManager.getInstance().getMyAllRequests(mOnMyRequestDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Request swap board data.
     *
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    private void loadSwapBoard(final boolean forceNetworkRequestEnabled) {
        DataManager.getInstance().getSwapPosts(mSwapPostsOnDataReceivedListener, forceNetworkRequestEnabled);
    }

    /**
     * Reset some internal variables related to finish of preparation of the data for the current receiver.
     */
    private void onFinishLoadingData() {
        // Counters, data and exception are reset before the in-progress flag is cleared, so the
        // next round starts clean.
        clearProcessingParams();

        setInProgress(false);
    }

    /**
     * Reset some internal variables related to preparation of the data for the current receiver.
     */
    private void clearProcessingParams() {
        mLoadedData.clear();
        mResponseCounter.set(INITIAL_NUMBER_OF_REQUESTS);
        mErrorsCounter.set(INITIAL_NUMBER_OF_ERRORS);
        mException = null;
    }

    /**
     * Helper method which wraps an exception to be more compatible with VolleyError-variable arguments.
     *
     * @param exception  the exception to be wraped
     *
     * @return           the given exception if it is a VolleyError, otherwise a new generic VolleyError
     */
    private VolleyError getOrCreateVolleyError(final Exception exception) {
        // A null or non-Volley exception becomes a generic VolleyError.
        return exception instanceof VolleyError ? (VolleyError) exception : new VolleyError("Not possible to get Requests data");
    }

    /**
     * Create auctions and personal requests data callback.
     *
     * @return the new auctions and personal requests data callback
     */
    private OnMyRequestGenericDataReceivedListener createMyAllRequestsDataReceivedListener() {
        return new OnMyRequestGenericDataReceivedListener() {

            @Override
            public void onSuccess(List<MyRequestGeneric> genericRequestsExceptAuctions, List<MyAuction> auctionsFromMyAuctionsApiCall, List<MyAuction> auctionsFromMyRequestsApiCall) {
                // Merged order: requests other than auctions, then auctions from the My Requests
                // call, then auctions from the My Auctions call. All three lists must be non-null,
                // since addAll throws on null.
                final List<MyRequestGeneric> allMyRequests = new ArrayList<>();
                allMyRequests.addAll(genericRequestsExceptAuctions);
                allMyRequests.addAll(auctionsFromMyRequestsApiCall);
                allMyRequests.addAll(auctionsFromMyAuctionsApiCall);

                RequestsAndSwapBoardDataDispatcher.this.onResponseReceived(true, allMyRequests);
            }

            @Override
            public void onError(final Exception exception) {
                // Stored before the response is counted, so it is already set if this failure
                // completes the round.
                RequestsAndSwapBoardDataDispatcher.this.mException = exception;

                RequestsAndSwapBoardDataDispatcher.this.onResponseReceived(false, null);
            }

            @Override
            public void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
                RequestsAndSwapBoardDataDispatcher.this.onDone(doneWithSuccess, handled, exception);
            }
        };
    }

    /**
     * Create swap posting data callback.
     *
     * @return the new swap posting data callback
     */
    private DataManager.OnDataReceivedListener<SwapPostingEntity> createSwapBoardDataReceivedListener() {
        return new DataManager.OnDataReceivedListener<SwapPostingEntity>() {
            @Override
            public void onSuccess(List<SwapPostingEntity> dataList, Object... extras) {
                // A null dataList adds nothing, but still counts as a successful response.
                RequestsAndSwapBoardDataDispatcher.this.onResponseReceived(true, dataList);
            }

            @Override
            public void onError(Exception exception) {
                RequestsAndSwapBoardDataDispatcher.this.mException = exception;

                RequestsAndSwapBoardDataDispatcher.this.onResponseReceived(false, null);
            }

            @Override
            public void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
                RequestsAndSwapBoardDataDispatcher.this.onDone(doneWithSuccess, handled, exception);
            }
        };
    }

    /**
     * Reset the singleton instance of {@link #sInstance} class.
     *
     * NOTE: Should be used with caution.
     */
    public static void resetInstance() {
        synchronized (RequestsAndSwapBoardDataDispatcher.class) {
            if (sInstance != null) {
                // Same lock as getInstance; the old instance is reset before the field is cleared,
                // and the next getInstance builds a new one.
                sInstance.reset();
            }
            sInstance = null;
        }
    }
}
