/*
 * Declares TablesInfo persistence using only the inherited base operations.
 */
package com.data.dao;

import com.base.database.IBaseDao;
import com.data.info.TablesInfo;

public interface ITablesInfoDao extends IBaseDao<TablesInfo> {

}
