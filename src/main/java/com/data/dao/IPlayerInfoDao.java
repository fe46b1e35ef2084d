/*
 * Declares player persistence with a single-record lookup by integer user ID.
 */
package com.data.dao;

import com.base.database.IBaseDao;
import com.data.info.PlayerInfo;

public interface IPlayerInfoDao extends IBaseDao<PlayerInfo> {

	PlayerInfo getPlayerInfoByUserID(int userID);
}
