/*
 * Log record contract: implementers persist themselves through save(), sharing one helper pooled
 * for the log database.
 */
package com.data.log.factory;

import com.base.database.DBPoolComponent;
import com.base.database.pool.DBHelper;
import com.data.factory.DatabaseType;

public interface ILogFactory {

    public static final DBHelper	logHelper	= DBPoolComponent.getDBHelper(DatabaseType.DB_LOG);

    /**
     * 保存
     */
    public void save();

}
