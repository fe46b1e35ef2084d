/*
 * Persists ItemOperateLog rows in t_l_item_operate, keyed by KeyID. The plain insert leaves KeyID
 * out of its column list. The upserts write KeyID explicitly and update the other five columns on
 * a duplicate key. Writes bind typed parameters in placeholder order and succeed unless
 * execNoneQuery returns -1. Reads map rows through rsToEntity.
 */
package com.data.log.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.log.ItemOperateLog;
import com.data.log.dao.IItemOperateLogDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class ItemOperateLogDaoImpl extends BaseDao<ItemOperateLog> implements IItemOperateLogDao {
	
	public ItemOperateLogDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public boolean add(ItemOperateLog data) {
		boolean result = false;
		
		String sqlCmd = "insert into t_l_item_operate(`UserID`, `LogType`, `LogTime`, `ItemKeyID`, `ItemCount`) values(?, ?, ?, ?, ?);";
		
		DBParamWrapper parames = new DBParamWrapper();
		// UserID is a long bound as BIGINT, LogType a short bound as SMALLINT, and LogTime a Date
		// bound as TIMESTAMP.
		parames.put(Types.BIGINT, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getItemKeyID());
		parames.put(Types.INTEGER, data.getItemCount());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public boolean update(ItemOperateLog data) {
		boolean result = false;
		
		String sqlCmd = "update t_l_item_operate set `UserID`=?, `LogType`=?, `LogTime`=?, `ItemKeyID`=?, `ItemCount`=? where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// The five SET values come first and KeyID last, matching the WHERE clause; an unmatched
		// KeyID updates 0 rows and still returns true.
		parames.put(Types.BIGINT, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getItemKeyID());
		parames.put(Types.INTEGER, data.getItemCount());
		parames.put(Types.INTEGER, data.getKeyID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public boolean delete(ItemOperateLog data) {
		boolean result = false;
		
		String sqlCmd = "delete from t_l_item_operate where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// Deletion uses only KeyID; the other fields are ignored.
		parames.put(Types.INTEGER, data.getKeyID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public boolean addOrUpdate(ItemOperateLog data) {
		boolean result = false;
		
		String sqlCmd = "insert into t_l_item_operate(`KeyID`, `UserID`, `LogType`, `LogTime`, `ItemKeyID`, `ItemCount`) values(?, ?, ?, ?, ?, ?) " +
						"on DUPLICATE KEY update `UserID`=?,`LogType`=?,`LogTime`=?,`ItemKeyID`=?,`ItemCount`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// Eleven placeholders: KeyID plus the five data columns for the insert, then the same five
		// again for the update branch.
		parames.put(Types.INTEGER, data.getKeyID());
		parames.put(Types.BIGINT, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getItemKeyID());
		parames.put(Types.INTEGER, data.getItemCount());
		// This second set feeds the duplicate-key update list and must stay in the same column
		// order.
		parames.put(Types.BIGINT, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getItemKeyID());
		parames.put(Types.INTEGER, data.getItemCount());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public ItemOperateLog getByKey(Object... ids) {
		final String sqlCmd = "select * from t_l_item_operate where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// Only ids[0] is bound; a missing row gives an empty list, which BaseDao.query turns into
		// null.
		parames.put(Types.INTEGER, ids[0]);
		
		ItemOperateLog data = this.query(sqlCmd, parames);
		return data;
	}

	@Override
	public int[] addOrUpdateBatch(List<ItemOperateLog> dataSet) {
		// Nothing to write: returns a one-element array holding 0 without opening a connection.
		if (dataSet == null || dataSet.isEmpty())
			return new int[1];

		String sqlCmd = "insert into t_l_item_operate(`KeyID`, `UserID`, `LogType`, `LogTime`, `ItemKeyID`, `ItemCount`) values(?, ?, ?, ?, ?, ?) " +
						"on DUPLICATE KEY update `UserID`=?,`LogType`=?,`LogTime`=?,`ItemKeyID`=?,`ItemCount`=?;";
		int[] result = this.getDBHelper().sqlBatch(sqlCmd, dataSet,
				new DataExecutor<int[]>() {
					@Override
					public int[] execute(PreparedStatement ps, Object... params) throws Exception {
						@SuppressWarnings("unchecked")
						List<ItemOperateLog> dataSet = (List<ItemOperateLog>)params[0];
						for (ItemOperateLog data : dataSet) {
							DBParamWrapper parames = new DBParamWrapper();
							parames.put(Types.INTEGER, data.getKeyID());
							parames.put(Types.BIGINT, data.getUserID());
							parames.put(Types.SMALLINT, data.getLogType());
							parames.put(Types.TIMESTAMP, data.getLogTime());
							parames.put(Types.INTEGER, data.getItemKeyID());
							parames.put(Types.INTEGER, data.getItemCount());
							parames.put(Types.BIGINT, data.getUserID());
							parames.put(Types.SMALLINT, data.getLogType());
							parames.put(Types.TIMESTAMP, data.getLogTime());
							parames.put(Types.INTEGER, data.getItemKeyID());
							parames.put(Types.INTEGER, data.getItemCount());
							// prepareCommand overwrites all eleven bindings for this entry, and
							// addBatch then queues them as one statement.
							ps = getDBHelper().prepareCommand(ps, parames.getParams());
							ps.addBatch();
						}
						// Returns one update count per entry in list order; a failure makes
						// DBHelper return null instead.
						return ps.executeBatch();
					}
				});
		return result;
	}

	@Override
	public ItemOperateLog rsToEntity(ResultSet resultSet) throws SQLException {
		ItemOperateLog data = new ItemOperateLog();
		
		data.setKeyID(resultSet.getInt("KeyID"));
		// getLong and getShort mirror the BIGINT and SMALLINT bindings used for writes;
		// getTimestamp yields a Timestamp, which is a Date.
		data.setUserID(resultSet.getLong("UserID"));
		data.setLogType(resultSet.getShort("LogType"));
		data.setLogTime(resultSet.getTimestamp("LogTime"));
		data.setItemKeyID(resultSet.getInt("ItemKeyID"));
		data.setItemCount(resultSet.getInt("ItemCount"));
		
		return data;
	}

	@Override
	public List<ItemOperateLog> getItemOperateLogByUserID(long userID) {

		final String sqlCmd = "select * from t_l_item_operate where `userID` = ?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// The user ID is bound untyped, so the driver picks the SQL type from the long; every
		// matching row is returned, or null if the query failed.
		parames.put(userID);
		
		List<ItemOperateLog> data = this.queryList(sqlCmd, parames);
		
		return data;
	}

}
