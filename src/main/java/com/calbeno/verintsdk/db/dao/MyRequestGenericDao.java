package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This DAO is a special one because it is implemented in a map way. It will map each request
 * based on its type. It is only used for CRUD operations on
 * {@code MyRequestGeneric}. It will map to the following:
 *
 *      {@link com.calbeno.verintsdk.model.response.request.MyTimeOffRequest }
 *      {@link com.calbeno.verintsdk.model.response.request.MyShiftBidRequest}
 *      {@link SwapRequestEntity}
 *      {@link MyAuction}
 *
 * @see MyTimeOffRequestDao
 * @see MyShiftBidRequestDao
 */
public class MyRequestGenericDao extends BaseDaoImpl<MyRequestGeneric, Integer> implements DaoCrud {

    public MyRequestGenericDao(ConnectionSource connectionSource,
                               Class<MyRequestGeneric> dataClass ) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Will insert the passed object in the database. It will place it in its corresponding
     * database.
     *
     * @param object
     * @return The delegate's result (-1 if its insert failed), or -1 if nothing was written.
     */
    @Override
    public int daoCreate(Object object) {
        // Dispatches on the runtime type. Any other type, null included, matches no branch and
        // nothing is written. The delegate's result is returned.
        try {
            if (object instanceof MyShiftBidRequest) {
                return DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoCreate(object);
            } else if (object instanceof MyTimeOffRequest) {
                return DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoCreate(object);
             } else if (object instanceof SwapRequestEntity) {
                return DatabaseHelper.getInstance().getSwapRequestDao().daoCreate((SwapRequestEntity) object);
            } else if (object instanceof MyAuction) {
                return DatabaseHelper.getInstance().getMyAuctionDao().daoCreate(object);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Will insert the passed object if it is not already in the database. It will place checking
     * its corresponding database.
     *
     * @param object
     */
    public void daoCreateIfNotExists(Object object) {
        try {
            if (object instanceof MyShiftBidRequest) {
                DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoCreateIfNotExists(object);
            } else if (object instanceof MyTimeOffRequest) {
                DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoCreateIfNotExists(object);
             } else if (object instanceof SwapRequestEntity) {
                DatabaseHelper.getInstance()
                        .getSwapRequestDao().daoCreateIfNotExists((SwapRequestEntity) object);
            } else if (object instanceof MyAuction) {
                DatabaseHelper.getInstance().getMyAuctionDao().daoCreateIfNotExists(object);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Will insert the passed object if it is not already in the database, otherwise is will try
     * and update the element based on its corresponding database..
     *
     * @param object
     * @return Status of the operation, or null if the type is not handled
     */
    @Override
    public Dao.CreateOrUpdateStatus daoCreateOrUpdate(Object object) {
        // Stays null when no branch matches, for example for null input or an unlisted type.
        Dao.CreateOrUpdateStatus status = null;
        try {
            if (object instanceof MyShiftBidRequest) {
                status = DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoCreateOrUpdate(object);
            } else if (object instanceof MyTimeOffRequest) {
                status = DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoCreateOrUpdate(object);
             } else if (object instanceof CustomShiftRequest) {
                status = DatabaseHelper.getInstance().getCustomShiftRequestDao()
                        .daoCreateOrUpdate((CustomShiftRequest) object);
            } else if (object instanceof SwapRequestEntity) {
                status = DatabaseHelper.getInstance().getSwapRequestDao()
                        .daoCreateOrUpdate((SwapRequestEntity) object);
             } else if (object instanceof MyAuction) {
                status = DatabaseHelper.getInstance().getMyAuctionDao().daoCreateOrUpdate(object);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // A failure is reported as a status that is neither created nor updated, with 0 rows
            // changed, instead of being thrown.
            status = new Dao.CreateOrUpdateStatus(false, false, 0);
        }
        return status;
    }

    /**
     * Will delete the passed object from the database. It will do so by first finding the type of
     * the object and executing the deletion from its corresponding database.
     *
     * @param object
     * @return The delegate's row count (-1 if its delete failed), or -1 if nothing was deleted
     */
    @Override
    public int daoDelete(Object object) {
        // Same dispatch as daoCreate. Unmatched types are ignored, and the delegate's row count is
        // returned.
        try {
            if (object instanceof MyShiftBidRequest) {
                return DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoDelete(object);
            } else if (object instanceof MyTimeOffRequest) {
                return DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoDelete(object);
             } else if (object instanceof SwapRequestEntity) {
                return DatabaseHelper.getInstance()
                        .getSwapRequestDao().daoDelete((SwapRequestEntity) object);
            } else if (object instanceof MyAuction) {
                return DatabaseHelper.getInstance().getMyAuctionDao().daoDelete(object);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Will delete all elements from the database.
     *
     * @return Int number of total elements deleted
     */
    public int daoDeleteAll() {
        int total = 0;
        // daoFindAll never returns null, so an empty list is the only case that leaves total at 0.
        List<MyRequestGeneric> allRequests = daoFindAll();
        if (allRequests == null || allRequests.size() <= 0) {
            /*
             * There are no requests
             */
        }
        else {
            // The concrete deleteAll of a type runs once per request of that type. For shift bids
            // the first call empties the table, and later calls find nothing and add 0, so each
            // row is still counted once.
            for (MyRequestGeneric request : allRequests) {
                if (request instanceof MyTimeOffRequest) {
                    try {
                        total += DatabaseHelper.getInstance().getMyTimeOffRequestDao ().daoDeleteAll();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                else if (request instanceof MyShiftBidRequest) {
                    try {
                        total += DatabaseHelper.getInstance().getMyShiftBidRequestDao ().daoDeleteAll();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                 else if (request instanceof SwapRequestEntity) {
                    try {
                        total += DatabaseHelper.getInstance().getSwapRequestDao ().daoDeleteAll();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                else if (request instanceof MyAuction) {
                    try {
                        total += DatabaseHelper.getInstance().getMyAuctionDao().daoDeleteAll();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return total;
    }

    /**
     * Will query the database to give you all elements available.
     *
     * @return List of {@code MyRequestGeneric} elements, or empty list if none available
     */
    @Override
    public List<MyRequestGeneric> daoFindAll() {
        // The merged result is ordered time-offs, then shift bids, swaps and auctions.
        List<MyRequestGeneric> allRequests = new ArrayList<MyRequestGeneric>();
        List<MyTimeOffRequest> timeOffs = null;
        List<MyAuction> auctions = null;
        List<MyShiftBidRequest> shiftBidRequests = null;
        List<SwapRequestEntity> swapRequests = null;
        // One try covers all four queries. If one throws, the queries after it are skipped, but
        // lists already fetched are still merged below.
        try {
            /*
             * Query databases
             */
            timeOffs = DatabaseHelper.getInstance().getMyTimeOffRequestDao ().daoFindAll();
            shiftBidRequests = DatabaseHelper.getInstance().getMyShiftBidRequestDao ().daoFindAll();
            swapRequests = DatabaseHelper.getInstance().getSwapRequestDao ().daoFindAll();
            auctions = DatabaseHelper.getInstance().getMyAuctionDao().daoFindAll();
        } catch (SQLException e) {
            e.printStackTrace();
            /*
             * Keep whatever was found before the failure
             */
        }
        // A list can be null either because its query never ran or because the delegate returned
        // null on its own failure.
        if (timeOffs != null) {
            allRequests.addAll(timeOffs);
        }
        if (shiftBidRequests != null) {
            allRequests.addAll(shiftBidRequests);
        }
        if (swapRequests != null) {
            allRequests.addAll(swapRequests);
        }
        if (auctions != null) {
            allRequests.addAll(auctions);
        }
        return allRequests;
    }

    /**
     * Will update the passed element in the database. It will do so by checking
     * its type firstly and then will update the record in its corresponding database.
     *
     * @param object
     * @return The delegate's row count (-1 if its update failed), or -1 if nothing was updated
     */
    @Override
    public int daoUpdate(Object object) {
        // Same dispatch as daoCreate. The delegate's row count is returned.
        try {
            if (object instanceof MyShiftBidRequest) {
                return DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoUpdate(object);
            } else if (object instanceof MyTimeOffRequest) {
                return DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoUpdate(object);
             } else if (object instanceof SwapRequestEntity) {
                return DatabaseHelper.getInstance()
                        .getSwapRequestDao().daoUpdate((SwapRequestEntity) object);
            } else if (object instanceof MyAuction) {
                return DatabaseHelper.getInstance().getMyAuctionDao().daoUpdate(object);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Not supported; the DAO of the concrete request type must be used instead.
     *
     * @param id
     * @throws IllegalAccessError always
     */
    @Override
    public MyRequestGeneric daoFindById(int id) {
        // IllegalAccessError is an Error, so handlers catching Exception or SQLException will not
        // stop it.
        throw new IllegalAccessError("This method is not supported, please use "
                + MyTimeOffRequest.class.getSimpleName() + ", "
                + MyShiftBidRequest.class.getSimpleName() + ", "
                + SwapRequestEntity.class.getSimpleName() + ", "
                + MyAuction.class.getSimpleName());
    }
}
