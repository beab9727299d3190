/*
 * Loads the user's own auctions, reading the ones stored by the my-auctions call and refreshing
 * them from the network through the base dispatcher's hooks. A single lazily created instance is
 * shared, and resetInstance resets it and drops it. On a network success, the stored auctions
 * tagged as coming from this call are deleted. Each auction in the response is then flagged as not
 * coming from the my-requests call and saved through the generic request DAO, and the response
 * collection is returned. updateMyAuctions forces a network load and reports only completion to
 * its listener.
 */
package com.calbeno.myday.manager.dispatcher;

import com.calbeno.myday.listener.OnDoneListener;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.auction.MyAuctionTypeByApiCall;
import com.calbeno.verintsdk.model.response.auction.MyAuctionsResponse;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class MyAuctionDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<MyAuction, MyAuctionsResponse> {

    private static final String TAG = "MyAuctionDataDispatcher";

    private static volatile MyAuctionDataDispatcher sInstance;
    private MyAuctionDataDispatcher() {}

    public static MyAuctionDataDispatcher getInstance() {
        // This is double-checked locking on the volatile field, so concurrent first calls share
        // one instance.
        MyAuctionDataDispatcher instance = sInstance;
        if (instance == null) {
            synchronized (MyAuctionDataDispatcher.class) {
                instance = sInstance;
                if (instance == null)
                    sInstance = instance = new MyAuctionDataDispatcher();
            }
        }
        return instance;
    }

    /*CHECKSTYLE.OFF: JavadocMethod*/
    public void getMyAuctions(final DataManager.OnDataReceivedListener<MyAuction> listener) {
        getMyAuctions(listener, false);
    }

    public void getMyAuctions(final DataManager.OnDataReceivedListener<MyAuction> listener,
                              final boolean forceNetworkRequestEnabled) {
        getData(listener, forceNetworkRequestEnabled);
    }

    public void updateMyAuctions(final OnDoneListener listener) {
        // Success and error are ignored. The caller learns only that the forced load has finished,
        // through onDone, and a null listener is allowed.
        getMyAuctions(new DataManager.OnDataReceivedListener<MyAuction>() {
            @Override
            public void onSuccess(final List<MyAuction> dataList, final Object... typeHint) {
                //empty implementation
            }

            @Override
            public void onError(final Exception ex) {
                //empty implementation
            }

            @Override
            public void onDone(final boolean doneWithSuccess, final boolean handled, final Exception exception) {
                if (listener != null) {
                    listener.onDone();
                }
            }
        }, true);
    }
    /*CHECKSTYLE.ON: JavadocMethod*/

    @Override
    protected boolean isDataChanged(final List<MyAuction> dataOld, final List<MyAuction> dataNew) {
        // A null dataOld is logged as 0. The comparison itself is handed to the shared request
        // helper.
        Logger.i(TAG, "isDataChanged, newData=" + dataNew.size() + " oldData=" + (dataOld == null ? "0" : dataOld.size()));
        return MyRequestGenericHelper.isRequestsDataDiffer(dataOld, dataNew);
    }

    @Override
    protected List<MyAuction> getDataFromDatabase() {
        List<MyAuction> myAuctions = null;
        try {
            // Only auctions stored with the FROM_GET_MY_AUCTIONS tag are read, which matches the
            // rows this class deletes and rewrites on a network success. A query error gives null.
            myAuctions = DatabaseHelper.getInstance().getMyAuctionDao().daoFindAllByApiCall(MyAuctionTypeByApiCall.FROM_GET_MY_AUCTIONS);
        } catch (SQLException e) {
            Logger.w(TAG, "Failed to get auctions from DB");
        }
        return myAuctions;
    }

    @Override
    protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<MyAuctionsResponse> internalCallback) {
        return CalbenoWFOHelper.getMyAuctions(internalCallback);
    }

    @Override
    protected List<MyAuction> onNetworkRequestSuccess(final MyAuctionsResponse myAuctionsResponse) {
        if (myAuctionsResponse != null && myAuctionsResponse.getMyAuctionsCollection() != null) {
            try {
                // Only rows tagged FROM_GET_MY_AUCTIONS are deleted, so auctions stored under
                // other API-call tags stay in place. A failed delete is logged, and saving still
                // goes ahead.
                DatabaseHelper.getInstance().getMyAuctionDao().daoDeleteAllByApiCall(MyAuctionTypeByApiCall.FROM_GET_MY_AUCTIONS);
            } catch (SQLException e) {
                Logger.w(TAG, "Failed to delete auction from DB");
            }
            saveMyRequestGenericToDatabase(myAuctionsResponse.getMyAuctionsCollection());
            // The raw cast returns the collection as a list of auctions. A null response or a null
            // collection gives null instead.
            return (List) myAuctionsResponse.getMyAuctionsCollection();
        }
        return null;
    }



    /**
     * Each item is saved on its own, so a failed write is logged and the remaining items are still
     * attempted.
     */
    private <T extends MyRequestGeneric> void  saveMyRequestGenericToDatabase(
            final Collection<T> myRequestGenericCollection) {
        for(T item : myRequestGenericCollection) {
            try {
                if (item instanceof MyAuction) {
                    MyAuction exchangeMyRequestGeneric = (MyAuction) item;
                    // The flag is cleared so the auction is stored as coming from the my-auctions
                    // call rather than the my-requests call.
                    exchangeMyRequestGeneric.setAuctionFromMyRequestsApiCall(false);
                }
                DatabaseHelper.getInstance().getMyRequestGenericDao().daoCreateOrUpdate(item);
            } catch (SQLException e) {
                Logger.w(TAG, "Failed to create/update request in DB");
            }
        }
    }

    /**
     * Resets instance.
     */
    public static void resetInstance() {
        synchronized (MyAuctionDataDispatcher.class) {
            if (sInstance != null) {
                // The instance is reset before the reference is dropped, so the next getInstance
                // builds a fresh dispatcher.
                sInstance.reset();
            }
            sInstance = null;
        }
    }
}
