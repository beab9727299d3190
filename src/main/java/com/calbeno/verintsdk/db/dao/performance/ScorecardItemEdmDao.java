/*
 * Persists ScorecardItemEdm rows together with their ScorecardItemOwnerEdm children, reaching the
 * owner DAO through the DatabaseHelper singleton. Create, create-or-update and update write the
 * EDM first, then set each owner's back-reference and apply the same plain ORMLite operation to
 * it. The overridden delete removes the owners before the EDM, and both daoDelete and daoDeleteAll
 * go through it. SQL errors are logged and become sentinel results.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerEdm;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ScorecardItemEdmDao extends BaseDaoImpl<ScorecardItemEdm, Integer> implements DaoCrud<ScorecardItemEdm>
{
	private final static String TAG = ScorecardItemEdmDao.class.getSimpleName();
	
	public ScorecardItemEdmDao(ConnectionSource connectionSource, Class<ScorecardItemEdm> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	public void daoCreateIfNotExists(ScorecardItemEdm data)
	{
		try {
			// createIfNotExists looks the row up by its id and inserts it only when it is missing;
			// owners are not written here.
			createIfNotExists(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}
	
	/**
	 * This method deletes all data from the ScorecardItemEdm table.
	 * @return number of rows affected.
	 */
	public int daoDeleteAll()
	{
		int rowsAffected = 0;
		Collection<ScorecardItemEdm> scorecardItemEdms = null;
		
		try {
			scorecardItemEdms = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		// Each row goes through the overridden delete, so its owners are removed too. The count
		// covers the EDMs whose delete did not throw.
		if(scorecardItemEdms != null && scorecardItemEdms.size() > 0)
		{
			for (ScorecardItemEdm scorecardItemEdm : scorecardItemEdms)
			{
				try 
				{
					delete(scorecardItemEdm);
					rowsAffected++;
				} catch (SQLException e) {
					Logger.e(TAG, e);
				}
			}
		}
		
		return rowsAffected;
	}
	
	/**
	 * This method returns all the ScorecardItemEdm data in a list.
	 * @return A List of ScorecardItemEdm objects
	 */
	@Override
	public List<ScorecardItemEdm> daoFindAll()
	{
		List<ScorecardItemEdm> scorecardItemEdms = null;
		
		try {
			scorecardItemEdms = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return scorecardItemEdms;
	}
	
	@Override
	public int daoCreate(ScorecardItemEdm data)
	{
		int nRowsAffected = -1;
		
		try {
			// getEdmOwners must not be null, because a NullPointerException is not caught. The
			// owner DAO's create throws on failure, so one failed owner skips the rest, but the
			// EDM row stays and its count is returned.
			nRowsAffected = create(data);
			
			/* Insert the EDM Owners */
			for (ScorecardItemOwnerEdm edmOwner : data.getEdmOwners())
			{
				edmOwner.setScoreCardItemEdm(data);
				DatabaseHelper.getInstance().getScorecardItemOwnerEdmDao().create(edmOwner);
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(ScorecardItemEdm data)
	{
		CreateOrUpdateStatus status;
		
		try {
			status = createOrUpdate(data);
			
			/* Insert or update the EDM Owners */
			for (ScorecardItemOwnerEdm edmOwner : data.getEdmOwners())
			{
				edmOwner.setScoreCardItemEdm(data);
				DatabaseHelper.getInstance().getScorecardItemOwnerEdmDao().createOrUpdate(edmOwner);
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// If an owner write throws after the EDM was saved, the saved status is dropped and
			// this all-false value is returned in its place.
			status = new CreateOrUpdateStatus(false, false, 0);
		}
		
		return status;
	}
	
	@Override
	public int daoDelete(ScorecardItemEdm data) 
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
	public ScorecardItemEdm daoFindById(int id)
	{
		ScorecardItemEdm nConfiguration = null;

		try {
			nConfiguration = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nConfiguration = null;
		}

		return nConfiguration;
	}
	
	@Override
	public int daoUpdate(ScorecardItemEdm data) 
	{
		int nRowsAffected = -1;

		try {
			nRowsAffected = update(data);
			
			/* Update the EDM Owners */
			for (ScorecardItemOwnerEdm edmOwner : data.getEdmOwners())
			{
				edmOwner.setScoreCardItemEdm(data);
				// update changes only an owner row that already exists with that id; an owner with
				// no row is not inserted.
				DatabaseHelper.getInstance().getScorecardItemOwnerEdmDao().update(edmOwner);
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public int delete(ScorecardItemEdm data) throws SQLException
	{
		// Owners are deleted as one collection before the parent row, so none is left pointing at
		// a removed EDM.
		if(data != null)
		{
			/* Delete owners */
			DatabaseHelper.getInstance().getScorecardItemOwnerEdmDao().delete(data.getEdmOwners());
		}
		
		return super.delete(data);
	}
}
