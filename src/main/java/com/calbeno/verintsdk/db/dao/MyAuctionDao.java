/*
 * ORMLite DAO for MyAuction rows that implements the raw DaoCrud contract, so items arrive as
 * Object and are cast to MyAuction. Every method catches SQLException, prints it and returns a
 * fallback instead of throwing: -1 for counts, an all-false status, an empty list or null. Rows
 * are split by the boolean column auction_from_my_requests_api_call. The filtered queries set it
 * to true for FROM_GET_MY_REQUESTS and to false for any other type. Plain daoFindById only looks
 * at false rows.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.auction.MyAuctionTypeByApiCall;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * DaoCrud is used raw, so T is Object. Only SQLException is caught, so a non-MyAuction argument
 * throws ClassCastException from the casts below.
 */
public class MyAuctionDao extends BaseDaoImpl< MyAuction, Integer > implements DaoCrud {

    public MyAuctionDao( ConnectionSource connectionSource, Class < MyAuction > dataClass )
            throws SQLException {
        super( connectionSource, dataClass );
    }

    @Override
    public int daoCreate( Object item ) {
        // -1 stays only when create throws, which sets a failure apart from any count ORMLite
        // returns.
        int insertCount = -1;
        try {
            insertCount = create( ( MyAuction ) item );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        return insertCount;
    }

    /**
     * Try to create new MyAuction item (for ORMLite). If the same item already exists nothing will
     * happen.
     *
     * @param item Auction item (to be used as MyAuction).
     */
    public void daoCreateIfNotExists( final Object item ) {
        try {
            // If a row matching this item already exists, nothing is written; a failure is only
            // logged and is not reported to the caller.
            createIfNotExists( ( MyAuction ) item );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
    }

    @Override
    public Dao.CreateOrUpdateStatus daoCreateOrUpdate( Object item ) {
        Dao.CreateOrUpdateStatus status;
        try {
            status = createOrUpdate( ( MyAuction ) item );
        } catch ( SQLException e ) {
            // A failed createOrUpdate is reported as not created, not updated, with 0 lines
            // changed.
            status = new Dao.CreateOrUpdateStatus( false, false, 0 );
            e.printStackTrace( );
        }
        return status;
    }

    @Override
    public int daoDelete( Object item ) {
        int deleteCount = -1;
        try {
            deleteCount = delete( ( MyAuction ) item );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        return deleteCount;
    }

    /**
     * Rows are deleted one at a time, and the count includes only deletes that did not throw. A
     * failing row is skipped and the loop continues. The result is 0 when the table is empty or
     * queryForAll fails.
     */
    public int daoDeleteAll() {
        Collection < MyAuction > items = null;
        try {
            items = queryForAll( );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        int deleteCount = 0;
        if ( items != null && items.size( ) > 0 ) {
            for ( MyAuction item : items ) {
                try {
                    delete( item );
                    ++deleteCount;
                } catch ( SQLException e ) {
                    e.printStackTrace( );
                }
            }
        }
        return deleteCount;
    }

    public int daoDeleteAllByApiCall( final MyAuctionTypeByApiCall myAuctionTypeByApiCall ) {
        // Only rows whose flag matches the given type are deleted, e.g. FROM_GET_MY_REQUESTS
        // removes just the rows stored with true.
        List < MyAuction > items = daoFindAllByApiCall( myAuctionTypeByApiCall );
        int deleteCount = 0;
        if ( items != null ) {
            for ( MyAuction item : items ) {
                try {
                    delete( item );
                    ++deleteCount;
                } catch ( SQLException e ) {
                    e.printStackTrace( );
                }
            }
        }
        return deleteCount;
    }

    @Override
    public List < MyAuction > daoFindAll() {
        // A fresh list is returned, empty when there are no rows or the query fails, so callers
        // never get null.
        List < MyAuction > items = new ArrayList <>( );

        try {
            List < MyAuction > fetchedItems = queryForAll( );
            if ( fetchedItems != null && fetchedItems.size( ) > 0 ) {
                items.addAll( fetchedItems );
            }
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }

        return items;
    }

    public List < MyAuction > daoFindAllByApiCall( final MyAuctionTypeByApiCall myAuctionTypeByApiCall ) {
        List < MyAuction > items = new ArrayList <>( );

        try {
            // Any type other than FROM_GET_MY_REQUESTS, including null, compares as false.
            List < MyAuction > fetchedItems = query( queryBuilder( ).where( )
                    .eq( "auction_from_my_requests_api_call",
                            myAuctionTypeByApiCall == MyAuctionTypeByApiCall.FROM_GET_MY_REQUESTS )
                    .prepare( ) );
            if ( fetchedItems != null && fetchedItems.size( ) > 0 ) {
                items.addAll( fetchedItems );
            }
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }

        return items;
    }

    public MyAuction daoFindByIdByApiCall( int id,
                                           final MyAuctionTypeByApiCall myAuctionTypeByApiCall ) {
        MyAuction item = null;

        try {
            // Both id and flag must match; the first matching row is returned, or null if none
            // matches or the query fails.
            item = queryForFirst( queryBuilder( ).where( ).eq( "id", id ).and( ).eq(
                    "auction_from_my_requests_api_call",
                    myAuctionTypeByApiCall == MyAuctionTypeByApiCall.FROM_GET_MY_REQUESTS )
                    .prepare( ) );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }

        return item;
    }

    @Override
    public int daoUpdate( Object item ) {
        // -1 signals that update threw, unlike a real count of 0 rows.
        int updateCount = -1;
        try {
            updateCount = update( ( MyAuction ) item );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        return updateCount;
    }

    @Override
    public MyAuction daoFindById( int id ) {
        MyAuction item = null;
        try {
            // The flag is fixed to false here, so an id stored with flag true, e.g. 5 from
            // FROM_GET_MY_REQUESTS, yields null.
            item = queryForFirst( queryBuilder( ).where( ).eq( "id", id ).and( ).eq(
                    "auction_from_my_requests_api_call", false )
                    .prepare( ) );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        return item;
    }
}
