/*
 * Persists ScorecardItemEdt rows and passes each write on to their ScorecardItemEdm children
 * through the EDM DAO's dao methods, which in turn pass it on to the EDM owners. A null EDM list
 * is allowed and skips the child step. The overridden delete removes each EDM before the EDT
 * itself, and daoDeleteAll relies on it. SQL errors are logged and become sentinel results.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ScorecardItemEdtDao extends BaseDaoImpl<ScorecardItemEdt, Integer> implements DaoCrud<ScorecardItemEdt>
{
	private final static String TAG = ScorecardItemEdtDao.class.getSimpleName();
	
	public ScorecardItemEdtDao(ConnectionSource connectionSource, Class<ScorecardItemEdt> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	public void daoCreateIfNotExists(ScorecardItemEdt data)
	{
		try {
			createIfNotExists(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}
	
	/**
	 * This method deletes all data from the ScorecardItemEdt table.
	 * @return number of rows affected.
	 */
	public int daoDeleteAll()
	{
		int rowsAffected = 0;
		Collection<ScorecardItemEdt> edts = null;
		
		try {
			edts = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		// Each EDT goes through the overridden delete, so its EDMs and their owners are removed
		// with it.
		if(edts != null && edts.size() > 0)
		{
			for (ScorecardItemEdt edt : edts)
			{
				try 
				{
					delete(edt);
					rowsAffected++;
				} catch (SQLException e) {
					Logger.e(TAG, e);
				}
			}
		}
		
		return rowsAffected;
	}
	
	/**
	 * This method returns all the ScorecardItemEdt data in a list.
	 * @return A List of ScorecardItemEdt objects
	 */
	@Override
	public List<ScorecardItemEdt> daoFindAll()
	{
		List<ScorecardItemEdt> edts = null;
		
		try {
			edts = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return edts;
	}
	
	@Override
	public int daoCreate(ScorecardItemEdt data)
	{
		int nRowsAffected = -1;
		
		try {
			// The EDT is written before its EDMs so each can point back to it. Children go through
			// daoCreate, which logs its own SQL errors, so a failing EDM does not stop the others
			// or change the count returned here.
			nRowsAffected = create(data);
			
			/* Insert the EDMs */
			if(data.getEdms() != null)
			{
				for (ScorecardItemEdm edm : data.getEdms())
				{
					edm.setScorecardItemEdt(data);
					DatabaseHelper.getInstance().getScorecardItemEdmDao().daoCreate(edm);
				}
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(ScorecardItemEdt data)
	{
		CreateOrUpdateStatus status;
		
		try {
			status = createOrUpdate(data);
			
			/* Insert or update the EDMs */
			if(data.getEdms() != null)
			{
				for (ScorecardItemEdm edm : data.getEdms())
				{
					edm.setScorecardItemEdt(data);
					DatabaseHelper.getInstance().getScorecardItemEdmDao().daoCreateOrUpdate(edm);
				}
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// Because the EDM DAO absorbs its own SQL errors, this value reflects only a failed
			// write of the EDT row.
			status = new CreateOrUpdateStatus(false, false, 0);
		}
		
		return status;
	}
	
	@Override
	public int daoDelete(ScorecardItemEdt data) 
	{
		int nRowsAffected = -1;
		
		try {
			// The returned count is for the EDT row alone. data must not be null, since getEdms is
			// called on it outside any null check.
			nRowsAffected = delete(data);
			
			/* Delete the EDMs */
			if(data.getEdms() != null)
			{
				for (ScorecardItemEdm edm : data.getEdms())
				{
					edm.setScorecardItemEdt(data);
					DatabaseHelper.getInstance().getScorecardItemEdmDao().daoDelete(edm);
				}
			}
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public ScorecardItemEdt daoFindById(int id)
	{
		ScorecardItemEdt nConfiguration = null;

		try {
			nConfiguration = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nConfiguration = null;
		}

		return nConfiguration;
	}
	
	@Override
	public int daoUpdate(ScorecardItemEdt data) 
	{
		int nRowsAffected = -1;

		try {
			nRowsAffected = update(data);
			
			/* Update the EDMs */
			if(data.getEdms() != null)
			{
				for (ScorecardItemEdm edm : data.getEdms())
				{
					edm.setScorecardItemEdt(data);
					// As on the other update paths, an EDM with no existing row is not inserted,
					// and the EDM DAO updates its owners the same way.
					DatabaseHelper.getInstance().getScorecardItemEdmDao().daoUpdate(edm);
				}
			}
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public int delete(ScorecardItemEdt data) throws SQLException
	{
		// EDMs are deleted one at a time through the EDM DAO's overridden delete, so their owners
		// are removed too, before the EDT row itself.
		if(data != null)
		{
			/* Delete EDMs */
			if(data.getEdms() != null)
			{
				for (ScorecardItemEdm edm : data.getEdms())
				{
					DatabaseHelper.getInstance().getScorecardItemEdmDao().delete(edm);
				}
			}
		}
		
		return super.delete(data);
	}
}
