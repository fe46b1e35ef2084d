/*
 * String keys passed to DBPoolComponent.getDBHelper to choose which database pool to use.
 */
package com.data.factory;

public class DatabaseType
{
	/**主数据库*/
	public static final String DB_MAIN = "main";
	/**日志数据库*/
	public static final String DB_LOG = "log";
	/**数据集市*/
	public static final String DB_MART = "mart";
}
