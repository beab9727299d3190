package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.util.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * Abstract class for all Data dispatchers. Provides all necessary interface method definitions and implements common logic operations
 * for all implementing classes.
 *
 * @param <DatabaseModel> Data type that will be dispatched by current {@link DataManager}.
 * @param <ServerResponse> Server side data object that will be used to process server response
 */
public abstract class AbstractDatabaseNetworkDataDispatcher<DatabaseModel, ServerResponse> extends AbstractDataDispatcher<DatabaseModel> {
    private static final String TAG = AbstractDatabaseNetworkDataDispatcher.class.getSimpleName();
    // temporary variables to process data received from Network
    private VolleyError mApiCallLatestError;
    /**
     * These fields are written by the response listener and read by the worker thread without
     * volatile. Visibility comes from the Semaphore: a release happens-before the acquire that
     * receives its permit.
     */
    private ServerResponse mApiCallLatestSuccessResponse;
    /**
     * Starts with zero permits, so the worker blocks until onDoneResponse releases one.
     */
    private final Semaphore mApiRequestLock;
    private final ExecutorService mWorkerThreadExecutor;

    // Runnable for asynchronous execution of data processing in background thread
    private class LoadDataTask implements Runnable {
        @Override
        public void run() {
            // The snapshot is taken before any network request and is the baseline that
            // isDataChanged compares the new collection against.
            List<DatabaseModel> databaseDataSnapshot = getDataFromDatabase();

            // Return data from database if it is available and up to date
            if (!checkAndNotifyIfLoadingFromDatabasePossible(databaseDataSnapshot)) {
                // Check if there is no current network request in progress right now. If there is no one, execute atomic compare and set to true
                if (getInProgress().compareAndSet(false, true)) {
                    // Set force loading flag while the network request is performed
                    setForceLoadingDataEnabled(true);
                    Logger.i(TAG, AbstractDatabaseNetworkDataDispatcher.this.getClass().getSimpleName() + ":There is no data in DB or it is expired, making network request");

                    // A false return means nothing to wait for. Processing still runs, and with no
                    // response or error recorded it reports the "response is null" error.
                    if(loadDataFromNetwork(new InternalGenericResponseListener())) {
                        try {
                            //wait for response if needed
                            waitForResponseReturnedIfNeeded();
                        }
                        catch(VolleyError err) {
                            // An interrupted wait is reported to observers as an ordinary request
                            // error.
                            mApiCallLatestError = err;
                        }
                    }
                    //Drain remaining permits of the request semaphore
                    clearApiRequestLock();
                    // Check if response was received or error occurred and process data/inform observers
                    processResponseFromServer(databaseDataSnapshot);
                } else {
                    Logger.i(TAG, AbstractDatabaseNetworkDataDispatcher.this.getClass().getSimpleName() + ":There is no data in DB or it is expired, skipping network request creation since one is already in progress");
                }
            }
        }

        // process data coming from server
        private void processResponseFromServer(List<DatabaseModel> preRequestSnapshot) {
            List<DatabaseModel> processedCollection = null;
            boolean dataChanged = false;
            // Check if response was received or error occurred
            if (mApiCallLatestError != null) {
                onNetworkRequestError(mApiCallLatestError);
            } else if (mApiCallLatestSuccessResponse != null) {
                // Try to process server response
                processedCollection = onNetworkRequestSuccess(mApiCallLatestSuccessResponse);
                if (processedCollection != null) {
                    dataChanged = isDataChanged(preRequestSnapshot, processedCollection);
                } else {
                    // Processed response is invalid, report error on response processing step
                    mApiCallLatestError = new VolleyError("Received response but it is null");
                    onNetworkRequestError(mApiCallLatestError);
                }
            } else {
                // Else, something went wrong really, response is not received. Inform observers about this
                mApiCallLatestError = new VolleyError("Received response but it is null");
                onNetworkRequestError(mApiCallLatestError);
            }

            // Inform all observers, that network request is done
            boolean requestSuccess = mApiCallLatestError == null;
            boolean responseReceived = mApiCallLatestError != null || mApiCallLatestSuccessResponse != null;
            onNetworkRequestDone(requestSuccess, responseReceived, mApiCallLatestError);

            if(requestSuccess) {
                notifyOnSuccessOnDoneSynchronized(processedCollection, dataChanged);
            }
            else {
                notifyOnErrorOnDoneSynchronized(responseReceived, mApiCallLatestError, dataChanged);
            }
            // Nullify state variables for the next request
            mApiCallLatestError = null;
            mApiCallLatestSuccessResponse = null;
        }
    }

    // Listener that stores the network result and releases the request lock when done
    private class InternalGenericResponseListener extends SimpleGenericResponseListener<ServerResponse> {
        @Override
        public void onResponseReceived(ServerResponse response) {
            mApiCallLatestSuccessResponse = response;
        }

        @Override
        public void onErrorReceived(VolleyError error) {
            mApiCallLatestError = error;
        }

        @Override
        public void onDoneResponse(boolean doneWithSuccess, boolean handled, VolleyError error) {
            //release request semaphore
            releaseApiRequestLock();
        }
    }

    public AbstractDatabaseNetworkDataDispatcher()  {
        mApiRequestLock = new Semaphore(0);
        // Threads are created on demand, so concurrent LoadDataTasks each get their own worker
        // thread.
        mWorkerThreadExecutor = Executors.newCachedThreadPool();
    }

    @Override
    public void reset() {
        super.reset();
    }

    public ExecutorService getWorkerThreadExecutor() {
        return mWorkerThreadExecutor;
    }

    @Override
    public <T extends DataManager.OnDataReceivedListener<DatabaseModel>> void getData(final T listener, final boolean forceNetworkCall) {
        // The observer is registered before the in-progress check. If a load is already running,
        // it still receives that load's onSuccess/onError and onDone.
        addOneShotObserver(listener, forceNetworkCall);
        Logger.i(TAG, getClass().getSimpleName() + ":added observer with forceRequest=" + forceNetworkCall);

        // This check is not atomic with starting the task. Two tasks may be submitted, and
        // LoadDataTask settles the race with compareAndSet.
        if (!isInProgress()) {
            getWorkerThreadExecutor().execute(new LoadDataTask());
        } else {
            Logger.i(TAG, getClass().getSimpleName() + ":network request is in progress");
        }
    }

    protected abstract boolean loadDataFromNetwork(SimpleGenericResponseListener<ServerResponse> responseListener);
    protected abstract List<DatabaseModel> onNetworkRequestSuccess(ServerResponse response);
    protected void onNetworkRequestError(VolleyError error) {};
    protected void onNetworkRequestDone(boolean requestSuccess, boolean responseReceived, VolleyError error) {};
    protected abstract List<DatabaseModel> getDataFromDatabase();
    protected abstract boolean isDataChanged(List<DatabaseModel> dbSnapshot, List<DatabaseModel> newSnapshot);

    /**
     * An empty or null database list always forces a network load, as does a pending force request
     * or a running request.
     */
    public boolean isLoadingFromDatabasePossible(List<DatabaseModel> dbCollection) {
        return !isInProgress()
                && !getForceLoadingDataEnabled().get()
                && (dbCollection != null && dbCollection.size() > 0)
                && isDataUpToDate();
    }

    /**
     * Checks if data from database could be retrieved, and does it if there is no active network request and if current data is
     * not expired already
     * @return True if data was retrieved from database, false otherwise
     */
    private synchronized boolean checkAndNotifyIfLoadingFromDatabasePossible(final List<DatabaseModel> dbCollection) {
        // First check if current collection can be retrieved from database
        if (isLoadingFromDatabasePossible(dbCollection)) {
            Logger.i(TAG, getClass().getSimpleName() + ":Loaded data from DB");
            // If yes - notify observers without any changes (transfer list via "informObserversOnSuccess" with 'false' flag)
            informObserversOnSuccess(dbCollection, false);
            // Also as we know that it is could be retrieved from DB, we know that onDone() case is the same, so just remove all relative listeners, and return
            informAndRemoveObserversOnDone(true, true, null, false);
            return true;
        }

        return false;
    }

    /**
     * Notifies all observers with new collection and after that with done ok
     * @param processedCollection Received data collection
     * @param dataChanged Shows if data collection is different from previous collection
     */
    private synchronized void notifyOnSuccessOnDoneSynchronized(List<DatabaseModel> processedCollection, boolean dataChanged) {
        // onSuccess is queued before onDone. Both post to the same main-thread handler when called
        // off it, so listeners always get them in this order.
        notifyOnSuccessInternal(processedCollection, dataChanged);
        notifyOnDoneInternal(true, true, null, dataChanged);
    }

    /**
     * Notifies all observers with error and after that with done error
     * @param responseReceived Flag that shows if a response or an error was received
     * @param error Volley error that occurred during request and response processing
     * @param dataChanged Shows if data collection is different from previous collection
     */
    private synchronized void notifyOnErrorOnDoneSynchronized(boolean responseReceived, VolleyError error, boolean dataChanged) {
        notifyOnErrorInternal(error);
        notifyOnDoneInternal(false, responseReceived, error, dataChanged);
    }

    @Override
    protected boolean shouldNotifySubscribers() {
        return getForceLoadingDataEnabled().get();
    }

    /**
     * Internal operations performed on success notification
     * @param processedCollection Received data collection
     * @param dataChanged Shows if data collection is different from previous collection
     */
    private void notifyOnSuccessInternal(List<DatabaseModel> processedCollection, boolean dataChanged) {
        informObserversOnSuccess(processedCollection, dataChanged);
        Logger.i(TAG, getClass().getSimpleName() + ":onResponseReceived after network loading attempt");
    }

    /**
     * Internal operations performed on error notification
     * @param error Volley error that occurred during request and response processing
     */
    private void notifyOnErrorInternal(VolleyError error) {
        informObserversOnError(error);
        Logger.i(TAG, getClass().getSimpleName() + ":onErrorReceived while was loading data from network");
    }

    /**
     * Internal operations performed on done notification
     * @param success Shows if request was successful
     * @param dataRetrieved Flag that indicates if data has been loaded
     * @param error Volley error that occurred during request and response processing
     * @param dataChanged Shows if data collection is different from previous collection
     */
    private void notifyOnDoneInternal(boolean success, boolean dataRetrieved, VolleyError error, boolean dataChanged) {
        informAndRemoveObserversOnDone(success, dataRetrieved, error, dataChanged);
        // Cleared only after one-shot observers were notified and removed, and still inside the
        // monitor. A getData waiting on addOneShotObserver then sees no load in progress and
        // starts a new task.
        setInProgress(false);
        Logger.i(TAG, getClass().getSimpleName() + ":OnDone after network loading attempt");
    }

    /**
     * Acquires semaphore for controlling asynchronous/synchronous data requests
     * @throws VolleyError new error if request aborted
     */
    private void acquireApiRequestLock() throws VolleyError
    {
        try {
            mApiRequestLock.acquire();
        } catch (InterruptedException e) {
            // The failed acquire took no permit, so this release adds one. The caller's finally
            // adds another, and clearApiRequestLock later drains both.
            mApiRequestLock.release();
            throw new VolleyError("Request thread interrupted while performing request");
        }
    }

    /**
     * Releases semaphore for controlling asynchronous/synchronous data requests. This method must be called on request processing finished
     */
    protected void releaseApiRequestLock() {
        mApiRequestLock.release();
    }

    /**
     * Releases all permits from semaphore, to normalize semaphore state
     */
    protected void clearApiRequestLock() {
        mApiRequestLock.drainPermits();
    }

    /**
     * This method will force current task to wait while server response is returned, in case if there is some asynchronous callback
     * which is required to be received to provide data request
     * @throws VolleyError error thrown if synchronous request aborted
     */
    protected void waitForResponseReturnedIfNeeded() throws VolleyError {
        // Fast path: if onDoneResponse already released a permit (the request finished
        // synchronously inside loadDataFromNetwork), take it without blocking. Otherwise block
        // until the listener releases one, then put a permit back in finally; clearApiRequestLock
        // removes that extra permit afterwards.
        if(!mApiRequestLock.tryAcquire()) {
            try {
                acquireApiRequestLock();
            }
            finally {
                releaseApiRequestLock();
            }
        }
    }
}
