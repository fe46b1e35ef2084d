/*
 * Shared read path for entity DAOs: the SQL goes to the DBHelper, and the callback binds the
 * wrapped parameters, runs the query and maps each row through the subclass's rsToEntity.
 * Subclasses supply the write operations declared in IBaseDao on top of this.
 */
package com.base.database;

import com.base.database.pool.DBHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> implements IBaseDao<T> {

	private final DBHelper dbHelper;

	public BaseDao(DBHelper dbHelper) {
		this.dbHelper = dbHelper;
	}

	public DBHelper getDBHelper() {
		return dbHelper;
	}

	public T query(String sql, DBParamWrapper params) {
		List<T> list = queryList(sql, params);
		// A query with no rows and a failed execute, which yields a null list, both give null.
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	public List<T> queryList(String sql) {
		return queryList(sql, new DBParamWrapper());
	}

	public List<T> queryList(String sql, DBParamWrapper params) {
		return dbHelper.execute(sql, new DataExecutor<List<T>>() {
			@Override
			public List<T> execute(PreparedStatement ps, Object... args) throws Exception {
				List<T> list = new ArrayList<>();
				try (ResultSet rs = dbHelper.prepareCommand(ps, params.getParams()).executeQuery()) {
					while (rs.next()) {
						list.add(rsToEntity(rs));
					}
				}
				return list;
			}
		});
	}

	public abstract T rsToEntity(ResultSet rs) throws SQLException;
}
