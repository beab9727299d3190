/*
 * Persists ScorecardItemKpi rows along with two kinds of children. ScorecardItemOwnerKpi owners
 * are written through the owner DAO's plain ORMLite methods. ScorecardItemEdt children are written
 * through the EDT DAO's dao methods, which go on to EDMs and their owners. Writes save the KPI
 * first, then the owners, then the EDTs, setting each child's KPI reference before saving it. The
 * overridden delete removes the owners and EDTs before the KPI, and both daoDelete and
 * daoDeleteAll use it.
 */
package com.calbeno.verintsdk.db.dao.performance;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerKpi;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ScorecardItemKpiDao extends BaseDaoImpl<ScorecardItemKpi, Integer> implements DaoCrud<ScorecardItemKpi>
{
	private final static String TAG = ScorecardItemKpiDao.class.getSimpleName();
	
	public ScorecardItemKpiDao(ConnectionSource connectionSource, Class<ScorecardItemKpi> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	public void daoCreateIfNotExists(ScorecardItemKpi data)
	{
		try {
			createIfNotExists(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
	}
	
	/**
	 * This method deletes all data from the ScorecardItemKpi table.
	 * @return number of rows affected.
	 */
	public int daoDeleteAll()
	{
		int rowsAffected = 0;
		Collection<ScorecardItemKpi> kpis = null;
		
		try {
			kpis = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		// Each KPI is deleted through the override, so its whole subtree goes with it. The count
		// covers the KPIs whose delete did not throw.
		if(kpis != null && kpis.size() > 0)
		{
			for (ScorecardItemKpi kpi : kpis)
			{
				try 
				{
					delete(kpi);
					rowsAffected++;
				} catch (SQLException e) {
					Logger.e(TAG, e);
				}
			}
		}
		
		return rowsAffected;
	}
	
	/**
	 * This method returns all the ScorecardItemKpi data in a list.
	 * @return A List of ScorecardItemKpi objects
	 */
	@Override
	public List<ScorecardItemKpi> daoFindAll()
	{
		List<ScorecardItemKpi> scorecardItemKpis = null;
		
		try {
			scorecardItemKpis = queryForAll();
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return scorecardItemKpis;
	}
	
	@Override
	public int daoCreate(ScorecardItemKpi data)
	{
		int nRowsAffected = -1;
		
		try {
			// Owner inserts throw on failure, so one failed owner skips the remaining owners and
			// every EDT, though the KPI row and its count remain. getKpiOwners must not be null.
			// getEdts may be null, and the EDT DAO logs EDT failures without stopping the loop.
			nRowsAffected = create(data);
			
			/* Insert the KPI owners */
			for (ScorecardItemOwnerKpi kpiOwner : data.getKpiOwners())
			{
				kpiOwner.setKpi(data);
				DatabaseHelper.getInstance().getScorecardItemOwnerKpiDao().create(kpiOwner);
			}
			
			/* Insert the EDTs */
			if(data.getEdts() != null)
			{
				for (ScorecardItemEdt edt : data.getEdts())
				{
					edt.setKpi(data);
					DatabaseHelper.getInstance().getScorecardItemEdtDao().daoCreate(edt);
				}
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public CreateOrUpdateStatus daoCreateOrUpdate(ScorecardItemKpi data)
	{
		CreateOrUpdateStatus status;
		
		try {
			status = createOrUpdate(data);
			
			/* Insert or update the KPI owners */
			for (ScorecardItemOwnerKpi kpiOwner : data.getKpiOwners())
			{
				kpiOwner.setKpi(data);
				// createOrUpdate inserts the owner when no row has its id and updates it
				// otherwise.
				DatabaseHelper.getInstance().getScorecardItemOwnerKpiDao().createOrUpdate(kpiOwner);
			}
			
			/* Insert or update the EDTs */
			if(data.getEdts() != null)
			{
				for (ScorecardItemEdt edt : data.getEdts())
				{
					edt.setKpi(data);
					DatabaseHelper.getInstance().getScorecardItemEdtDao().daoCreateOrUpdate(edt);
				}
			}
			
		} catch (SQLException e) {
			Logger.e(TAG, e);
			// An owner failure lands here after the KPI was saved, so the KPI's own status is lost
			// and this all-false value is returned.
			status = new CreateOrUpdateStatus(false, false, 0);
		}
		
		return status;
	}
	
	@Override
	public int daoDelete(ScorecardItemKpi data) 
	{
		int nRowsAffected;
		
		try {
			// The count covers the KPI row only; rows removed inside the override are not added to
			// it.
			nRowsAffected = delete(data);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nRowsAffected = -1;
		}
		
		return nRowsAffected;
	}
	
	@Override
	public ScorecardItemKpi daoFindById(int id)
	{
		ScorecardItemKpi nConfiguration = null;

		try {
			nConfiguration = queryForId(id);
		} catch (SQLException e) {
			Logger.e(TAG, e);
			nConfiguration = null;
		}

		return nConfiguration;
	}
	
	@Override
	public int daoUpdate(ScorecardItemKpi data) 
	{
		int nRowsAffected = -1;

		try {
			nRowsAffected = update(data);
			
			/* Update the KPI owners */
			for (ScorecardItemOwnerKpi kpiOwner : data.getKpiOwners())
			{
				kpiOwner.setKpi(data);
				// A failed owner update throws and ends the method before any EDT is updated, and
				// the KPI's count, already set, is returned.
				DatabaseHelper.getInstance().getScorecardItemOwnerKpiDao().update(kpiOwner);
			}
			
			/* Update the EDTs */
			if(data.getEdts() != null)
			{
				for (ScorecardItemEdt edt : data.getEdts())
				{
					edt.setKpi(data);
					DatabaseHelper.getInstance().getScorecardItemEdtDao().daoUpdate(edt);
				}
			}
		} catch (SQLException e) {
			Logger.e(TAG, e);
		}
		
		return nRowsAffected;
	}
	
	@Override
	public int delete(ScorecardItemKpi data) throws SQLException
	{
		if(data != null)
		{
			/* Delete owners */
			DatabaseHelper.getInstance().getScorecardItemOwnerKpiDao().delete(data.getKpiOwners());
			
			/* Delete edts if not null */
			if(data.getEdts() != null)
			{
				for (ScorecardItemEdt edt : data.getEdts())
				{
					DatabaseHelper.getInstance().getScorecardItemEdtDao().delete(edt);
				}
			}
		}
		
		return super.delete(data);
	}
}
