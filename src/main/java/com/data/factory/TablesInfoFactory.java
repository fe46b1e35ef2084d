/*
 * Builds its table DAO once in a static initializer, so getDao returns a non-null instance without
 * any check.
 */
package com.data.factory;

import com.data.dao.ITablesInfoDao;
import com.data.dao.impl.TablesInfoDaoImpl;

public class TablesInfoFactory implements IDaoFactory 
{
	private static final ITablesInfoDao dao;

	static 
	{
		dao = new TablesInfoDaoImpl(mainHelper);
	}

	public static ITablesInfoDao getDao() { return dao; }
}
