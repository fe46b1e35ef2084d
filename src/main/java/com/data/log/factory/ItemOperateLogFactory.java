package com.data.log.factory;

import com.data.log.ItemOperateLog;
import com.data.log.dao.IItemOperateLogDao;
import com.data.log.dao.impl.ItemOperateLogDaoImpl;

import java.util.ArrayList;
import java.util.List;

public final class ItemOperateLogFactory implements ILogFactory
{
	private static IItemOperateLogDao dao = null;

	/**
	 * 待保存的日志
	 */
	private List<ItemOperateLog> logs = new ArrayList<>();
	
	public static IItemOperateLogDao getDao()
	{
		if (dao == null) 
		{
			dao = new ItemOperateLogDaoImpl(logHelper);
		}
		
		return dao;
	}

	public synchronized void add(ItemOperateLog log)
	{
		logs.add(log);
	}

	@Override
	public void save()
	{
		List<ItemOperateLog> saving;
		synchronized (this)
		{
			saving = logs;
			logs = new ArrayList<>();
		}
		getDao().addOrUpdateBatch(saving);
	}
}
