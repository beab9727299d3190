package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.EmployeeSkillAssignment;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * DAO keyed by Integer.
 */
public class EmployeeSkillAssignmentDao extends BaseDaoImpl< EmployeeSkillAssignment, Integer > {

    public EmployeeSkillAssignmentDao( ConnectionSource connectionSource,
                                       Class < EmployeeSkillAssignment > dataClass ) throws SQLException {
        super( connectionSource, dataClass );
    }

    /**
     * Delete the complete table without dropping it.
     *
     * @return Number of deleted rows.
     */
    public int deleteAll() {
        try {
            final DeleteBuilder< EmployeeSkillAssignment, Integer > deleteBuilder = deleteBuilder( );
            // A DeleteBuilder with no where clause removes every row but keeps the table. A
            // failure returns 0, the same as an empty table.
            return deleteBuilder.delete( );
        } catch ( SQLException e ) {
            e.printStackTrace( );
            return 0;
        }
    }

    /**
     * Fetches all user skills from local database based on date and employee IDs.
     *
     * @param date              Date of the day.
     * @param employeeIdAuction Employee IDs.
     * @return User skills ordered by employee ID, or null if the query failed.
     */
    public List< EmployeeSkillAssignment> getByDateAndEmployeeIdsOrderByEmployeeId(
            final Date date,
            final List< Integer > employeeIdAuction ) {
        List< EmployeeSkillAssignment > employeeSkillAssignments = null;
        try {
            final QueryBuilder< EmployeeSkillAssignment, Integer > queryBuilder = queryBuilder( );
            // Results are sorted ascending by employee_id. The date must equal the stored value
            // exactly, so a Date with a different time of day matches nothing.
            queryBuilder.orderBy( "employee_id", true )
                    .where( )
                    .eq( "date", date )
                    .and( )
                    .in( "employee_id", employeeIdAuction );
            employeeSkillAssignments = query( queryBuilder.prepare( ) );
        } catch ( SQLException e ) {
            e.printStackTrace( );
        }
        // Null only when the query threw. No matching rows gives an empty list.
        return employeeSkillAssignments;
    }

}
