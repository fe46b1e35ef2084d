/*
 * Log factory for login logs, backed by one DAO shared by every instance.
 */
package com.data.log.factory;

import com.base.database.IBaseDao;
import com.data.log.LoginLog;
import com.data.log.dao.ILoginLogDao;
import com.data.log.dao.impl.LoginLogDaoImpl;

public final class LoginLogFactory extends BaseLogFactory<LoginLog>
{
	private static ILoginLogDao dao = null;
	
	public static ILoginLogDao getDao()
	{
		// The DAO is created on first use and then returned to every caller, including logDao.
		if (dao == null) 
		{
			dao = new LoginLogDaoImpl(logHelper);
		}
		
		return dao;
	}

	@Override
	protected IBaseDao<LoginLog> logDao()
	{
		return getDao();
	}
}
