/*
 * Log factory for item operation logs, backed by one DAO shared by every instance.
 */
package com.data.log.factory;

import com.base.database.IBaseDao;
import com.data.log.ItemOperateLog;
import com.data.log.dao.IItemOperateLogDao;
import com.data.log.dao.impl.ItemOperateLogDaoImpl;

public final class ItemOperateLogFactory extends BaseLogFactory<ItemOperateLog>
{
	private static IItemOperateLogDao dao = null;
	
	public static IItemOperateLogDao getDao()
	{
		// The DAO is created on the first getDao call and reused afterwards, both by static
		// callers and by logDao.
		if (dao == null) 
		{
			dao = new ItemOperateLogDaoImpl(logHelper);
		}
		
		return dao;
	}

	@Override
	protected IBaseDao<ItemOperateLog> logDao()
	{
		return getDao();
	}
}
