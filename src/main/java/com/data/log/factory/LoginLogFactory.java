package com.data.log.factory;

import com.data.log.LoginLog;
import com.data.log.dao.ILoginLogDao;
import com.data.log.dao.impl.LoginLogDaoImpl;

import java.util.ArrayList;
import java.util.List;

public final class LoginLogFactory implements ILogFactory
{
	private static ILoginLogDao dao = null;

	/**
	 * 待保存的日志
	 */
	private List<LoginLog> logs = new ArrayList<>();
	
	public static ILoginLogDao getDao()
	{
		if (dao == null) 
		{
			dao = new LoginLogDaoImpl(logHelper);
		}
		
		return dao;
	}

	public synchronized void add(LoginLog log)
	{
		logs.add(log);
	}

	@Override
	public void save()
	{
		List<LoginLog> saving;
		synchronized (this)
		{
			saving = logs;
			logs = new ArrayList<>();
		}
		getDao().addOrUpdateBatch(saving);
	}
}
