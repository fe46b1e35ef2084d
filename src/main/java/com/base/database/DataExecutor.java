/*
 * Callback that runs on a prepared statement and returns a result.
 */
package com.base.database;

import java.sql.PreparedStatement;

public interface DataExecutor<T> {

	T execute(PreparedStatement statement, Object... args) throws Exception;
}
