/*
 * Declares line-rank persistence with a single-record lookup by user ID.
 */
package com.data.dao;

import com.base.database.IBaseDao;
import com.data.info.LineRankInfo;

public interface ILineRankInfoDao extends IBaseDao<LineRankInfo> {

	LineRankInfo getLineRankInfoByUserID(int userID);
}
