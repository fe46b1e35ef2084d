/*
 * Supplies pooled database helpers to the DAO factories; interface fields are implicitly static
 * final, so each pool lookup runs once.
 */
package com.data.factory;

import com.base.database.DBPoolComponent;
import com.base.database.pool.DBHelper;

public interface IDaoFactory 
{
	public DBHelper mainHelper = DBPoolComponent.getDBHelper(DatabaseType.DB_MAIN);
	public DBHelper martHelper = DBPoolComponent.getDBHelper(DatabaseType.DB_MART);
}
