package com.data.log.factory;

import com.base.database.DBPoolComponent;
import com.base.database.pool.DBHelper;

public interface ILogFactory {

    public static final DBHelper	logHelper	= DBPoolComponent.getDBHelper("log");

    /**
     * 保存
     */
    public void save();

}
