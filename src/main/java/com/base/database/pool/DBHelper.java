/*
 * Wraps one Hikari pool and runs each statement on a borrowed connection. execute opens the
 * connection and prepared statement, hands them to a DataExecutor and closes both afterwards. Any
 * exception is printed to standard error and turned into a null result. execNoneQuery and sqlBatch
 * are thin layers over execute, and prepareCommand binds DBParamWrapper entries inside the
 * callbacks.
 */
package com.base.database.pool;

import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * 一个数据库的连接池
 */
public class DBHelper {

	private final HikariDataSource dataSource = new HikariDataSource();

	public DBHelper(String url, String user, String password) {
		dataSource.setJdbcUrl(url);
		dataSource.setUsername(user);
		dataSource.setPassword(password);
	}

	/**
	 * 执行增删改，返回影响行数，失败返回-1
	 */
	public int execNoneQuery(String sql, DBParamWrapper params) {
		Integer rows = execute(sql, (ps, args) -> prepareCommand(ps, params.getParams()).executeUpdate());
		// Maps the null failure result to -1, so callers treat anything above -1, including 0
		// affected rows, as success.
		return rows == null ? -1 : rows;
	}

	/**
	 * 批量执行，list作为args[0]交给executor
	 */
	public <T> T sqlBatch(String sql, List<?> list, DataExecutor<T> executor) {
		return execute(sql, executor, list);
	}

	/**
	 * 预编译sql并交给executor执行，失败返回null
	 */
	public <T> T execute(String sql, DataExecutor<T> executor, Object... args) {
		try (Connection conn = dataSource.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			return executor.execute(ps, args);
		} catch (Exception e) {
			System.err.println("execute failed: " + e.getMessage() + " [" + sql + "]");
			return null;
		}
	}

	/**
	 * 按顺序设置参数
	 */
	public PreparedStatement prepareCommand(PreparedStatement ps, List<Object[]> params) throws SQLException {
		// JDBC placeholders count from 1, so list entry 0 goes to the first question mark.
		for (int i = 0; i < params.size(); i++) {
			Object[] param = params.get(i);
			if (param[0] == null) {
				ps.setObject(i + 1, param[1]);
			} else {
				ps.setObject(i + 1, param[1], (Integer) param[0]);
			}
		}
		return ps;
	}
}
