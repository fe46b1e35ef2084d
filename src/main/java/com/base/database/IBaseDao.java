/*
 * Write, lookup and batch-upsert operations that each entity DAO implements.
 */
package com.base.database;

import java.util.List;

public interface IBaseDao<T> {

	boolean add(T t);

	boolean update(T t);

	boolean delete(T t);

	boolean addOrUpdate(T t);

	T getByKey(Object... ids);

	int[] addOrUpdateBatch(List<T> list);
}
