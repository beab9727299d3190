/*
 * ORMLite DAO for Message rows keyed by Integer. On top of the inherited operations, it adds a
 * bulk delete that empties the table but keeps it in place.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.message.Message;

import java.sql.SQLException;

public class MessageDao extends BaseDaoImpl< Message, Integer > {

    public MessageDao( ConnectionSource connectionSource, Class < Message > dataClass )
            throws SQLException {
        super( connectionSource, dataClass );
    }

    /**
     * Delete complete table without dropping it.
     *
     * @return Number of deleted rows.
     */
    public int deleteAll() {
        try {
            final DeleteBuilder< Message, Integer > deleteBuilder = deleteBuilder( );
            return deleteBuilder.delete( );
        } catch ( SQLException e ) {
            // Any SQLException is only printed, and 0 is returned. So a result of 0 comes both
            // from an empty table and from a delete that threw.
            e.printStackTrace( );
            return 0;
        }
    }

}
