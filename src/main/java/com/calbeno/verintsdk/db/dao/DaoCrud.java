package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.Dao;

import java.util.List;

/**
 * MyAuctionDao implements this interface raw, so its methods take Object and cast. Passing another
 * type fails with ClassCastException at runtime, not at compile time. Implementations catch
 * SQLException and return sentinel values instead of throwing.
 */
public interface DaoCrud<T extends Object> {

    /**
     * Creates a new item in database by sending an object of type T.
     * <p>
     * @param item Object which to create.
     *
     * @return ORMLite database insertion status of new inserted item.
     */
    int daoCreate( final T item );

    /**
     * Creates a new item in database if it doesn't exist, or updates it if it already exists
     * (recognized by the ID field).
     * <p>
     * @param item Object which to create or update.
     *
     * @return ORMLite database insertion or update (CreateOrUpdateStatus object) status.
     */
    Dao.CreateOrUpdateStatus daoCreateOrUpdate( final T item );

    /**
     * Deletes an existing item in database. Returns the number of rows changes.
     * <p>
     * @param item Object which to delete.
     *
     * @return The number of rows changes.
     */
    int daoDelete( final T item );

    /**
     * Finds all items in current DAO table.
     * <p>
     * @return List of all items in current DAO table.
     */
    List<? extends T> daoFindAll();

    /**
     * Finds an item with specified ID if exists in current DAO table.
     * <p>
     * @param id ID of an item which to find in database.
     *
     * @return Single item or null if item with specified ID is not found in database.
     */
    T daoFindById( final int id );

    /**
     * Updates an existing item in current DAO table.
     * <p>
     * @param item Which item to update.
     *
     * @return Number of rows changes.
     */
    int daoUpdate( final T item );
}
