/*
 * Hands out one shared line-rank DAO, created on the first getDao call and bound to the main
 * database helper.
 */
package com.data.factory;

import com.data.dao.ILineRankInfoDao;
import com.data.dao.impl.LineRankInfoDaoImpl;

public final class LineRankInfoFactory implements IDaoFactory
{
	private static ILineRankInfoDao dao = null;
	
	public static ILineRankInfoDao getDao()
	{
		// The instance is built only when the field is still null, so later calls reuse it.
		if (dao == null) 
		{
			dao = new LineRankInfoDaoImpl(mainHelper);
		}
		
		return dao;
	}
}
