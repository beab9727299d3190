/*
 * Provides ORMLite access to JoinShiftBidAndSchedule rows keyed by Integer, adding nothing to
 * BaseDaoImpl; the constructor only forwards its arguments.
 */
package com.calbeno.verintsdk.db.dao.join;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.table.join.JoinShiftBidAndSchedule;

import java.sql.SQLException;

public class JoinShiftBidAndScheduleDao extends BaseDaoImpl<JoinShiftBidAndSchedule, Integer>
{

	public JoinShiftBidAndScheduleDao(ConnectionSource connectionSource, Class<JoinShiftBidAndSchedule> dataClass)
			throws SQLException
	{
		super(connectionSource, dataClass);
	}
	
}
