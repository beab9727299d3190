/*
 * Stores and reads ScorecardDates rows through ORMLite. Each BaseDaoImpl call is wrapped so a
 * SQLException is logged under TAG and becomes a sentinel result instead of being thrown. No
 * delete or write here touches another table.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ScorecardDatesDao extends BaseDaoImpl<ScorecardDates, Integer> implements DaoCrud<ScorecardDates>
{
	private final static String TAG = ScorecardDatesDao.class.getSimpleName();
	
	public ScorecardDatesDao(ConnectionSource connectionSource, Class<ScorecardDates> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}
	
	/**
	 * This method deletes all data from the ScorecardDates table.
	 * @return number of rows affected.
	 */
	public int daoDeleteAll()
	{
		// Only delete calls that did not throw are counted, so a failed row is logged and skipped
		// and the loop goes on. If the query itself fails, the result is 0.
		int rowsAffected = 0;
		Collection<ScorecardDates> scorecardDates = null;
		
		try {
			scorecardDates = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		if(scorecardDates != null && scorecardDates.size() > 0)
		{
			for (ScorecardDates scorecard : scorecardDates)
			{
				try 
				{
					delete(scorecard);
					rowsAffected++;
				} catch (SQLException e) {
					Logger.e(TAG, e);
				}
			}
		}
		
		return rowsAffected;
	}
	
	/**
	 * This method returns all the ScorecardDates data in a list.
	 * @return A List of ScorecardDates objects
	 */
	@Override
	public List<ScorecardDates> daoFindAll()
	{
		List<ScorecardDates> scorecardDates = null;
		
		try {
			// On failure this returns null rather than an empty list, so callers must check for
			// null.
			scorecardDates = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return scorecardDates;
	}
	
	@Override
	public int daoCreate(ScorecardDates data)
	{
		// A value of -1 means the insert threw; otherwise this is the row count that create
		// returns.
		int nRowsAffected = -1;
		
		try {
			nRowsAffected = create(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(ScorecardDates data)
	{
		CreateOrUpdateStatus status;
		
		try {
			status = createOrUpdate(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// A failed write reports created and updated as false, with zero lines changed.
			status = new CreateOrUpdateStatus(false, false, 0);
		}
		
		return status;
	}
	
	@Override
	public int daoDelete(ScorecardDates data) 
	{
		int nRowsAffected;
		
		try {
			nRowsAffected = delete(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nRowsAffected = -1;
		}
		
		return nRowsAffected;
	}
	
	@Override
	public ScorecardDates daoFindById(int id)
	{
		ScorecardDates nConfiguration = null;

		try {
			// queryForId gives null when no row has this id, so null here means either no row or a
			// logged error.
			nConfiguration = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nConfiguration = null;
		}

		return nConfiguration;
	}
	
	@Override
	public int daoUpdate(ScorecardDates data) 
	{
		int nRowsAffected = -1;

		try {
			nRowsAffected = update(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
}
