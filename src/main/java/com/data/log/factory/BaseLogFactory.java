/*
 * Buffers logs in memory and writes the whole buffer through the subclass's DAO as one batch on
 * save.
 */
package com.data.log.factory;

import com.base.database.IBaseDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志工厂：缓存加入的日志，save时一次批量写入并清空
 */
public abstract class BaseLogFactory<T> implements ILogFactory
{
	/**
	 * 待保存的日志
	 */
	private List<T> logs = new ArrayList<>();

	protected abstract IBaseDao<T> logDao();

	public synchronized void add(T log)
	{
		logs.add(log);
	}

	@Override
	public void save()
	{
		List<T> saving;
		synchronized (this)
		{
			// Swapping in a new list under the lock lets other threads keep adding while the batch
			// write runs outside it.
			saving = logs;
			logs = new ArrayList<>();
		}
		logDao().addOrUpdateBatch(saving);
	}
}
