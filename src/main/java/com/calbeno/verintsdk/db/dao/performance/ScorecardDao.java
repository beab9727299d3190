package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Scorecard rows own their ScorecardItemObjective rows, so writes and deletes here also write or
 * delete the objectives. Errors are logged rather than thrown, except from delete.
 */
public class ScorecardDao extends BaseDaoImpl<Scorecard, Integer> implements DaoCrud<Scorecard>
{
	private final static String TAG = ScorecardDao.class.getSimpleName();
	
	public ScorecardDao(ConnectionSource connectionSource, Class<Scorecard> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	/**
	 * Writes only the scorecard row; unlike daoCreate, this leaves the objectives untouched.
	 */
	public void daoCreateIfNotExists(Scorecard data)
	{
		try {
			createIfNotExists(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}
	
	/**
	 * This method deletes all data from the Scorecard table.
	 * @return number of rows affected.
	 */
	public int daoDeleteAll()
	{
		int rowsAffected = 0;
		Collection<Scorecard> scorecards = null;
		
		try {
			scorecards = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		if(scorecards != null && scorecards.size() > 0)
		{
			// Each delete goes through the override below, so a scorecard's objectives are removed
			// with it. A row whose delete throws is logged and not counted; if the query fails, 0
			// is returned.
			for (Scorecard scorecard : scorecards)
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
	 * This method returns all the Scorecard data in a list.
	 * @return A List of Scorecard objects
	 */
	@Override
	public List<Scorecard> daoFindAll()
	{
		List<Scorecard> scorecards = null;
		
		try {
			scorecards = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		// Returns null, not an empty list, when the query fails.
		return scorecards;
	}
	
	@Override
	public int daoCreate(Scorecard data)
	{
		int nRowsAffected = -1;
		
		try {
			// The scorecard is written before its objectives so each objective can point back to
			// it. getObjectives() must not be null, because a NullPointerException here is not
			// caught. A failed objective insert is logged by the objective DAO; the scorecard row
			// stays and its count is still returned.
			nRowsAffected = create(data);
			
			/* Insert the objectives */
			for (ScorecardItemObjective objective : data.getObjectives())
			{
				objective.setScorecard(data);
				DatabaseHelper.getInstance().getScorecardItemObjectiveDao().daoCreate(objective);
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(Scorecard data)
	{
		CreateOrUpdateStatus status;
		
		try {
			status = createOrUpdate(data);
			
			/* Insert or update the objectives */
			for (ScorecardItemObjective objective : data.getObjectives())
			{
				objective.setScorecard(data);
				DatabaseHelper.getInstance().getScorecardItemObjectiveDao().daoCreateOrUpdate(objective);
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// Reports nothing created or updated and zero lines changed.
			status = new CreateOrUpdateStatus(false, false, 0);
		}
		
		return status;
	}
	
	@Override
	public int daoDelete(Scorecard data) 
	{
		int nRowsAffected;
		
		try {
			nRowsAffected = delete(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// -1 marks a failed delete, as distinct from 0 rows matched.
			nRowsAffected = -1;
		}
		
		return nRowsAffected;
	}
	
	@Override
	public Scorecard daoFindById(int id)
	{
		Scorecard nConfiguration = null;

		try {
			nConfiguration = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nConfiguration = null;
		}

		return nConfiguration;
	}
	
	@Override
	public int daoUpdate(Scorecard data) 
	{
		int nRowsAffected = -1;

		try {
			nRowsAffected = update(data);
			
			/* Update the objectives */
			for (ScorecardItemObjective objective : data.getObjectives())
			{
				objective.setScorecard(data);
				// update changes only objective rows that already exist; an objective never stored
				// before is not inserted here.
				DatabaseHelper.getInstance().getScorecardItemObjectiveDao().daoUpdate(objective);
			}
				
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public int delete(Scorecard data) throws SQLException
	{
		if(data != null)
		{
			/* Delete objectives */
			for (ScorecardItemObjective objective : data.getObjectives())
			{
				DatabaseHelper.getInstance().getScorecardItemObjectiveDao().delete(objective);
			}
		}
		
		return super.delete(data);
	}
}
