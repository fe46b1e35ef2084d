/*
 * Hands out one shared player DAO, created on the first getDao call and bound to the main database
 * helper.
 */
package com.data.factory;

import com.data.dao.IPlayerInfoDao;
import com.data.dao.impl.PlayerInfoDaoImpl;

public final class PlayerInfoFactory implements IDaoFactory
{
	private static IPlayerInfoDao dao = null;
	
	public static IPlayerInfoDao getDao()
	{
		// Creates the DAO on first use; after that the cached instance is returned.
		if (dao == null) 
		{
			dao = new PlayerInfoDaoImpl(mainHelper);
		}
		
		return dao;
	}
}
