/*
 * Declares rank persistence that returns every rank record for one user ID.
 */
package com.data.dao;

import com.base.database.IBaseDao;
import com.data.info.RankInfo;

import java.util.List;

public interface IRankInfoDao extends IBaseDao<RankInfo> {

	List<RankInfo> getRankInfoByUserID(int userID);
}
