/*
 * Collects positional statement parameters as {sql type, value} pairs in insertion order;
 * DBHelper.prepareCommand binds entry i to placeholder i+1.
 */
package com.base.database;

import java.util.ArrayList;
import java.util.List;

public class DBParamWrapper {

	/**
	 * 参数列表：{sql类型, 值}，类型为null时由驱动决定
	 */
	private final List<Object[]> params = new ArrayList<>();

	public void put(int sqlType, Object value) {
		params.add(new Object[] { sqlType, value });
	}

	public void put(Object value) {
		params.add(new Object[] { null, value });
	}

	public List<Object[]> getParams() {
		return params;
	}
}
