/*
 * Declares the item operation log DAO, adding a per-user lookup by long user ID.
 */
package com.data.log.dao;

import com.base.database.IBaseDao;
import com.data.log.ItemOperateLog;

import java.util.List;

/* 物品操作日志dao
 */
public interface IItemOperateLogDao extends IBaseDao<ItemOperateLog> {
	public List<ItemOperateLog> getItemOperateLogByUserID(long userID);
}
