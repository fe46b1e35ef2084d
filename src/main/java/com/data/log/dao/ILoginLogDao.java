/*
 * Declares the login log DAO, adding a lookup of one user's records.
 */
package com.data.log.dao;

import com.base.database.IBaseDao;
import com.data.log.LoginLog;

import java.util.List;

/* 登录日志dao
 */
public interface ILoginLogDao extends IBaseDao<LoginLog> {
	public List<LoginLog> getLoginLogByUserID(int userID);
}
