/*
 * Hands out one shared leaderboard DAO, created on the first getDao call against the main helper.
 */
package com.data.factory;

import com.data.dao.IRankInfoDao;
import com.data.dao.impl.RankInfoDaoImpl;

public final class RankInfoFactory implements IDaoFactory
{
	private static IRankInfoDao dao = null;
	
	public static IRankInfoDao getDao()
	{
		// The null check makes construction happen once; later calls return the cached object.
		if (dao == null) 
		{
			dao = new RankInfoDaoImpl(mainHelper);
		}
		
		return dao;
	}
}
