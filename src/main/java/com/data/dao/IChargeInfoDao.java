/*
 * Declares charge-record persistence, adding a lookup of every charge for one user ID.
 */
package com.data.dao;

import com.base.database.IBaseDao;
import com.data.info.ChargeInfo;

import java.util.List;

public interface IChargeInfoDao extends IBaseDao<ChargeInfo> {

	List<ChargeInfo> getChargeInfoByUserID(long userID);
}
