/*
 * Hands out one shared charge-record DAO, built on the first getDao call and bound to the main
 * database helper.
 */
package com.data.factory;

import com.data.dao.IChargeInfoDao;
import com.data.dao.impl.ChargeInfoDaoImpl;

public final class ChargeInfoFactory implements IDaoFactory
{
	private static IChargeInfoDao dao = null;
	
	public static IChargeInfoDao getDao()
	{
		// The first call creates the DAO, and every later call returns that same instance.
		if (dao == null) 
		{
			dao = new ChargeInfoDaoImpl(mainHelper);
		}
		
		return dao;
	}
}
