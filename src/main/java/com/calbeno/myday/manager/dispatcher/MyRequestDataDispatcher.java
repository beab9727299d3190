package com.calbeno.myday.manager.dispatcher;

import com.calbeno.myday.listener.OnMyRequestDataReceivedListener;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.auction.MyAuctionTypeByApiCall;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class represents class for single My Requests data dispatching from
 * and to very first requester and receiver.
 *
 */
public class MyRequestDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<MyRequestGeneric, MyRequestsResponse> {

    /**
     * Tag used to label this class's log lines.
     */
    private static final String TAG = MyRequestDataDispatcher.class.getSimpleName();

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
     */
    private volatile static MyRequestDataDispatcher sInstance = null;

    /**
     * Private class constructor.
     */
    private MyRequestDataDispatcher() {
        super();
    }

    /**
     * Singleton method to get access to {@link #sInstance}.
     *
     * @return the {@link #sInstance} instance
     */
    public static MyRequestDataDispatcher getInstance() {
        // Double-checked locking. The unlocked check keeps the common path free of locking. The
        // second check under the class lock stops two racing threads from both creating an
        // instance.
        MyRequestDataDispatcher instance = sInstance;

        if (instance == null) {
            synchronized (MyRequestDataDispatcher.class) {
                instance = sInstance;

                if (instance == null) {
                    sInstance = instance = new MyRequestDataDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * Simplify usage of the entry point for requesting the personal requests data with default {@code forceNetworkRequestEnabled} value.
     *
     * @param listener                    the listener to receive the personal requests data callback
     *
     * @see #getMyRequests(OnMyRequestDataReceivedListener, boolean)
     */
    public void getMyRequests(final OnMyRequestDataReceivedListener listener) {
        getMyRequests(listener, false);
    }

    /**
     * Simplify usage of the entry point for requesting the personal requests data with possibility to force loading the data from the network.
     *
     * @param listener                    the listener to receive the personal requests data callback
     * @param forceNetworkRequestEnabled  if it is enabled then it is forced request to the network with ignoring not available data in the database
     */
    public void getMyRequests(final OnMyRequestDataReceivedListener listener, final boolean forceNetworkRequestEnabled) {
        getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * The overridden method from the parent class.
     *
     * @param oldData  the previously loaded personal requests data
     * @param newData  the newly loaded personal requests data
     *
     * @return {@code true} if loaded data is different from the same request data previously loaded,
     * otherwise {@code false}
     */
    @Override
    protected boolean isDataChanged(List<MyRequestGeneric> oldData, List<MyRequestGeneric> newData) {
        // oldData may be null and is then logged as size 0. newData must not be null, since its
        // size is read unconditionally.
        Logger.i(TAG, "isDataChanged, newData=" + newData.size() + " oldData=" + ((oldData == null) ? "0" : oldData.size()));

        return MyRequestGenericHelper.isRequestsDataDiffer(oldData, newData);
    }

    /**
     * The overridden method from the parent class.
     *
     * @return the previously loaded personal requests data (for example, in case when data was selected from the database some time earlier)
     */
    @Override
    protected List<MyRequestGeneric> getDataFromDatabase() {
        // Stays null only when all five reads fail. So null means no table could be read, while an
        // empty list means the tables were read and held no rows.
        List<MyRequestGeneric> data = null;

        List<MyShiftBidRequest> myShiftBidRequests = null;
        // Each table is read in its own try. One failing read is logged and skipped without losing
        // the others.
        try {
            myShiftBidRequests = DatabaseHelper.getInstance().<MyShiftBidRequest>getMyShiftBidRequestDao().daoFindAll();
        }
        catch (SQLException ignored) {
            Logger.w(TAG, "Failed to get shift bid by id from DB");
        }
        List<MyTimeOffRequest> myTimeOffRequests = null;
        try {
            myTimeOffRequests = DatabaseHelper.getInstance().<MyTimeOffRequest>getMyTimeOffRequestDao().daoFindAll();
        }
        catch (SQLException ignored) {
            Logger.w(TAG, "Failed to get time off by id from DB");
        }
        List<CustomShiftRequest> customShiftRequests = null;
        try {
            customShiftRequests = DatabaseHelper.getInstance().<CustomShiftRequest>getCustomShiftRequestDao().daoFindAll();
        }
        catch (SQLException ignored) {
            Logger.w(TAG, "Failed to get custom shift request by id from DB");
        }
        List<SwapRequestEntity> swapRequestsEnity = null;
        try {
            swapRequestsEnity = DatabaseHelper.getInstance().<SwapRequestEntity>getSwapRequestDao().daoFindAll();
        }
        catch (SQLException ignored) {
            Logger.w(TAG, "Failed to get swap request by id from DB");
        }
        List<MyAuction> myAuctions = null;
        try {
            // Only auctions stored under the My Requests call type are read; auctions stored by
            // other calls are left out.
            myAuctions = DatabaseHelper.getInstance().getMyAuctionDao().daoFindAllByApiCall(MyAuctionTypeByApiCall.FROM_GET_MY_REQUESTS);
        }
        catch (SQLException ignored) {
            Logger.w(TAG, "Failed to get auction by id from DB");
        }

        // A list is created as soon as any one read returned a result, even an empty one.
        if ((myShiftBidRequests != null) || (myTimeOffRequests != null) || (customShiftRequests != null)
                || (swapRequestsEnity != null) || (myAuctions != null)) {
            data = new ArrayList<>();
        }
        // Merged order: shift bids, time off, custom shifts, swaps, then auctions.
        if (myShiftBidRequests != null) {
            data.addAll(myShiftBidRequests);
        }
        if (myTimeOffRequests != null){
            data.addAll(myTimeOffRequests);
        }
        if (customShiftRequests != null) {
            data.addAll(customShiftRequests);
        }
        if (swapRequestsEnity != null) {
            data.addAll(swapRequestsEnity);
        }
        if (myAuctions != null) {
            data.addAll(myAuctions);
        }

        return data;
    }

    /**
     * The overridden method from the parent class.
     * Load requests data using CalbenoSDK.
     *
     * @param listener the listener to receive broadcasts
     */
    @Override
    protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<MyRequestsResponse> listener) {
        return CalbenoWFOHelper.getMyRequests(listener);
    }

    /**
     * The overridden method from the parent class.
     * Handle here cases before and after updating requests data in the database.
     *
     * @param myRequestsResponse  the requests data received from the network
     *
     * @return  requests and auctions data received from the network, or {@code null} if the response has no requests
     */
    @Override
    protected List<MyRequestGeneric> onNetworkRequestSuccess(final MyRequestsResponse myRequestsResponse) {
        Collection<MyRequestGeneric> data = null;

        // A null response, wrapper or request collection leaves the database untouched, and the
        // method returns null.
        if (   (myRequestsResponse != null)
            && (myRequestsResponse.getMyRequestsWrapper() != null)
            && (myRequestsResponse.getMyRequestsWrapper().getRequestCollection() != null)) {

            // Old rows are deleted before the new ones are written, so rows absent from this
            // response are not kept. Each delete has its own try: a failed delete is only logged
            // and saving still runs.
            try {
                DatabaseHelper.getInstance().<MyShiftBidRequest>getMyShiftBidRequestDao().daoDeleteAll();
            }
            catch (SQLException ignored) {
                Logger.w(TAG, "Failed to delete shift bids from DB");
            }
            try {
                DatabaseHelper.getInstance().<MyTimeOffRequest>getMyTimeOffRequestDao().daoDeleteAll();
            }
            catch (SQLException ignored) {
                Logger.w(TAG, "Failed to delete time off requests from DB");
            }
            try {
                DatabaseHelper.getInstance().<CustomShiftRequest>getCustomShiftRequestDao().daoDeleteAll();
            }
            catch (SQLException ignored) {
                Logger.w(TAG, "Failed to delete custom shift requests from DB");
            }
            try {
                DatabaseHelper.getInstance().<SwapRequestEntity>getSwapRequestDao().daoDeleteAll();
            }
            catch (SQLException ignored) {
                Logger.w(TAG, "Failed to delete swap requests from DB");
            }
            try {
                // Only auctions saved under the My Requests call type are removed, so auctions
                // stored by other calls stay.
                DatabaseHelper.getInstance().getMyAuctionDao().daoDeleteAllByApiCall(MyAuctionTypeByApiCall.FROM_GET_MY_REQUESTS);
            }
            catch (SQLException ignored) {
                Logger.w(TAG, "Failed to delete auctions from DB");
            }

            // Auctions are appended to the collection taken from the wrapper. The saved and
            // returned data therefore hold requests first, then auctions.
            data = myRequestsResponse.getMyRequestsWrapper().getRequestCollection();
            Collection<MyRequestGeneric> auctions = myRequestsResponse.getMyRequestsWrapper().getAuctionCollection();
            // A null auction collection is allowed; only requests are then saved and returned.
            if (auctions != null){
                data.addAll(auctions);
            }

            saveRequestsToDataBase(data);
        }

        return (data != null) ? (List<MyRequestGeneric>) data : null;
    }

    /**
     * Private method to check, update or create requests in the database.
     *
     * @param data  requests data received from the network
     */
    private <T extends MyRequestGeneric> void saveRequestsToDataBase(final Collection<T> data) {
        // The loop walks a snapshot of the given collection rather than the collection itself.
        final List<T> auctionsCopy = new CopyOnWriteArrayList<>(data);
        for (final T request : auctionsCopy) {
            // A row that fails to save is logged, and the remaining rows are still saved.
            try {
                // Each auction is flagged as coming from the My Requests call before it is
                // written.
                if (request instanceof MyAuction) {
                    ((MyAuction) request).setAuctionFromMyRequestsApiCall(true);
                }
                DatabaseHelper.getInstance().getMyRequestGenericDao().daoCreateOrUpdate(request);
            }
            catch (SQLException e) {
                Logger.w(TAG, "Failed to create/update auction in DB");
            }
        }
    }

    /**
     * Reset the singleton instance of {@link #sInstance} class.
     *
     * NOTE: Should be used with caution.
     */
    public static void resetInstance() {
        // reset() runs on the old instance under the same lock getInstance uses. The field is then
        // cleared, so the next getInstance builds a new dispatcher. References taken earlier still
        // point at the reset one.
        synchronized (MyRequestDataDispatcher.class) {
            if (sInstance != null) {
                sInstance.reset();
            }
            sInstance = null;
        }
    }
}
