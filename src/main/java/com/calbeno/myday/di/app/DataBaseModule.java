/*
 * Exposes the DatabaseHelper and the two DAOs it opens, each kept once per AppComponent. A DAO
 * that fails to open becomes an unchecked exception at injection time.
 */
package com.calbeno.myday.di.app;

import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;
import com.calbeno.verintsdk.util.Logger;

import dagger.Module;
import dagger.Provides;

import java.sql.SQLException;

@Module
public class DataBaseModule {

    @Provides
    @ApplicationScope
    public DatabaseHelper provideDatabaseHelper() {
        // The helper comes from DatabaseHelper.getInstance() instead of a constructor, so this
        // graph holds whatever that static accessor returns.
        return DatabaseHelper.getInstance();
    }

    @Provides
    @ApplicationScope
    public MyAuctionDao providesMyAuctionDao(DatabaseHelper databaseHelper) {
        // On SQLException the error is logged and rethrown as IllegalStateException with
        // the original cause attached.
        try {
            return databaseHelper.getMyAuctionDao();
        } catch (SQLException e) {
            Logger.e("Initialization dao error", e);
            throw new IllegalStateException("Initialization dao error", e);
        }
    }

    @Provides
    @ApplicationScope
    public MyShiftBidRequestDao providesMyShiftBidRequestDao(DatabaseHelper databaseHelper) {
        try {
            // The checked SQLException has to be wrapped because this method declares no throws
            // clause. The failure shows up when the DAO is first requested.
            return databaseHelper.getMyShiftBidRequestDao();
        } catch (SQLException e) {
            Logger.e("Initialization dao error", e);
            throw new IllegalStateException("Initialization dao error", e);
        }
    }
}
