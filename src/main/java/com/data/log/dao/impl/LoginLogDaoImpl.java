/*
 * Maps LoginLog objects to rows of the t_l_login table by building parameterized SQL for each
 * operation and passing it to the DBHelper from the base class. Single-row writes go through
 * execNoneQuery. Reads go through the inherited query and queryList, which turn rows into objects
 * via rsToEntity. Batch writes go through sqlBatch with a callback that binds one row per list
 * element. Every statement binds values in DBParamWrapper in the exact order of its question
 * marks, so a column added to the SQL needs a matching put at the same position.
 */
package com.data.log.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.log.LoginLog;
import com.data.log.dao.ILoginLogDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class LoginLogDaoImpl extends BaseDao<LoginLog> implements ILoginLogDao {
	
	public LoginLogDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	/**
	 * KeyID is left out of the column list, so the stored key comes from the table and not from
	 * data.getKeyID(). The result is true when execNoneQuery returns a value greater than -1.
	 */
	@Override
	public boolean add(LoginLog data) {
		boolean result = false;
		
		String sqlCmd = "insert into t_l_login(`UserID`, `LogType`, `LogTime`, `UserLevel`, `OnlineTime`, `MachineID`, `LoginIP`, `ServerID`) values(?, ?, ?, ?, ?, ?, ?, ?);";
		
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getUserLevel());
		parames.put(Types.INTEGER, data.getOnlineTime());
		parames.put(Types.VARCHAR, data.getMachineID());
		parames.put(Types.VARCHAR, data.getLoginIP());
		parames.put(Types.INTEGER, data.getServerID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public boolean update(LoginLog data) {
		boolean result = false;
		
		// The eight set values are bound first, then KeyID for the where clause, matching the put
		// order below. KeyID itself is never rewritten.
		String sqlCmd = "update t_l_login set `UserID`=?, `LogType`=?, `LogTime`=?, `UserLevel`=?, `OnlineTime`=?, `MachineID`=?, `LoginIP`=?, `ServerID`=? where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getUserLevel());
		parames.put(Types.INTEGER, data.getOnlineTime());
		parames.put(Types.VARCHAR, data.getMachineID());
		parames.put(Types.VARCHAR, data.getLoginIP());
		parames.put(Types.INTEGER, data.getServerID());
		parames.put(Types.INTEGER, data.getKeyID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	@Override
	public boolean delete(LoginLog data) {
		boolean result = false;
		
		String sqlCmd = "delete from t_l_login where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, data.getKeyID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	/**
	 * Uses MySQL's insert ... on duplicate key update, so a row whose key already exists is
	 * overwritten instead of rejected.
	 */
	@Override
	public boolean addOrUpdate(LoginLog data) {
		boolean result = false;
		
		String sqlCmd = "insert into t_l_login(`KeyID`, `UserID`, `LogType`, `LogTime`, `UserLevel`, `OnlineTime`, `MachineID`, `LoginIP`, `ServerID`) values(?, ?, ?, ?, ?, ?, ?, ?, ?) " +
						"on DUPLICATE KEY update `UserID`=?,`LogType`=?,`LogTime`=?,`UserLevel`=?,`OnlineTime`=?,`MachineID`=?,`LoginIP`=?,`ServerID`=?;";
		
		// Seventeen values are bound: nine for the insert columns, then the eight non-key columns
		// again for the update clause, which never changes KeyID.
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, data.getKeyID());
		parames.put(Types.INTEGER, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getUserLevel());
		parames.put(Types.INTEGER, data.getOnlineTime());
		parames.put(Types.VARCHAR, data.getMachineID());
		parames.put(Types.VARCHAR, data.getLoginIP());
		parames.put(Types.INTEGER, data.getServerID());
		parames.put(Types.INTEGER, data.getUserID());
		parames.put(Types.SMALLINT, data.getLogType());
		parames.put(Types.TIMESTAMP, data.getLogTime());
		parames.put(Types.INTEGER, data.getUserLevel());
		parames.put(Types.INTEGER, data.getOnlineTime());
		parames.put(Types.VARCHAR, data.getMachineID());
		parames.put(Types.VARCHAR, data.getLoginIP());
		parames.put(Types.INTEGER, data.getServerID());

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	/**
	 * Only ids[0] is used, bound as INTEGER. Further ids are ignored, and a call with no ids
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public boolean deleteByKey(Object... ids) {
		boolean result = false;
		
		final String sqlCmd = "delete from t_l_login where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, ids[0]);

		result = this.getDBHelper().execNoneQuery(sqlCmd, parames) > -1;
		return result;
	}

	/**
	 * Looks up one row by ids[0] and converts it with rsToEntity through the inherited query.
	 */
	@Override
	public LoginLog getByKey(Object... ids) {
		final String sqlCmd = "select * from t_l_login where `KeyID`=?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		parames.put(Types.INTEGER, ids[0]);
		
		LoginLog data = this.query(sqlCmd, parames);
		return data;
	}

	/**
	 * Reads the whole table in one query, with no filter or limit.
	 */
	public List<LoginLog> listAll() {
		final String sqlCmd = "select * from t_l_login;";
		
		List<LoginLog> dataSet = this.queryList(sqlCmd);
		return dataSet;
	}

	@Override
	public int[] addOrUpdateBatch(List<LoginLog> dataSet) {
		// A null or empty list returns a one-element array holding 0 without touching the
		// database.
		if (dataSet == null || dataSet.isEmpty())
			return new int[1];

		String sqlCmd = "insert into t_l_login(`KeyID`, `UserID`, `LogType`, `LogTime`, `UserLevel`, `OnlineTime`, `MachineID`, `LoginIP`, `ServerID`) values(?, ?, ?, ?, ?, ?, ?, ?, ?) " +
						"on DUPLICATE KEY update `UserID`=?,`LogType`=?,`LogTime`=?,`UserLevel`=?,`OnlineTime`=?,`MachineID`=?,`LoginIP`=?,`ServerID`=?;";
		// The callback reads its rows from params[0], so it relies on sqlBatch passing the dataSet
		// argument there. Binding order per row is the same seventeen values as in addOrUpdate.
		int[] result = this.getDBHelper().sqlBatch(sqlCmd, dataSet,
				new DataExecutor<int[]>() {
					@Override
					public int[] execute(PreparedStatement ps, Object... params) throws Exception {
						@SuppressWarnings("unchecked")
						List<LoginLog> dataSet = (List<LoginLog>)params[0];
						for (LoginLog data : dataSet) {
							DBParamWrapper parames = new DBParamWrapper();
							parames.put(Types.INTEGER, data.getKeyID());
							parames.put(Types.INTEGER, data.getUserID());
							parames.put(Types.SMALLINT, data.getLogType());
							parames.put(Types.TIMESTAMP, data.getLogTime());
							parames.put(Types.INTEGER, data.getUserLevel());
							parames.put(Types.INTEGER, data.getOnlineTime());
							parames.put(Types.VARCHAR, data.getMachineID());
							parames.put(Types.VARCHAR, data.getLoginIP());
							parames.put(Types.INTEGER, data.getServerID());
							parames.put(Types.INTEGER, data.getUserID());
							parames.put(Types.SMALLINT, data.getLogType());
							parames.put(Types.TIMESTAMP, data.getLogTime());
							parames.put(Types.INTEGER, data.getUserLevel());
							parames.put(Types.INTEGER, data.getOnlineTime());
							parames.put(Types.VARCHAR, data.getMachineID());
							parames.put(Types.VARCHAR, data.getLoginIP());
							parames.put(Types.INTEGER, data.getServerID());
							// ps takes whatever prepareCommand returns, and the batch entry is
							// added on that statement. Each list element adds one entry, and
							// executeBatch returns one count per entry.
							ps = getDBHelper().prepareCommand(ps, parames.getParams());
							ps.addBatch();
						}
						return ps.executeBatch();
					}
				});
		return result;
	}

	/**
	 * Deletes by KeyID in one batch. Unlike addOrUpdateBatch, it has no early return for a null or
	 * empty list.
	 */
	public int[] deleteBatch(List<LoginLog> dataSet) {
		final String sqlCmd = "delete from t_l_login where `KeyID`=?;";
		int[] result = this.getDBHelper().sqlBatch(sqlCmd, dataSet,
				new DataExecutor<int[]>() {
					@Override
					public int[] execute(PreparedStatement ps, Object... params) throws Exception {
						@SuppressWarnings("unchecked")
						List<LoginLog> dataSet = (List<LoginLog>)params[0];
						for (LoginLog data : dataSet) {
							DBParamWrapper parames = new DBParamWrapper();
							parames.put(Types.INTEGER, data.getKeyID());
							ps = getDBHelper().prepareCommand(ps, parames.getParams());
							ps.addBatch();
						}
						return ps.executeBatch();
					}
				});
		return result;
	}

	/**
	 * Reads columns by name, so the names must match the table. Values pass through the setters of
	 * a fresh object, so it is marked changed for every column that is not 0 or null. A SQL NULL
	 * in an int column comes back as 0 from getInt.
	 */
	@Override
	public LoginLog rsToEntity(ResultSet resultSet) throws SQLException {
		LoginLog data = new LoginLog();
		
		data.setKeyID(resultSet.getInt("KeyID"));
		data.setUserID(resultSet.getInt("UserID"));
		data.setLogType(resultSet.getShort("LogType"));
		data.setLogTime(resultSet.getTimestamp("LogTime"));
		data.setUserLevel(resultSet.getInt("UserLevel"));
		data.setOnlineTime(resultSet.getInt("OnlineTime"));
		data.setMachineID(resultSet.getString("MachineID"));
		data.setLoginIP(resultSet.getString("LoginIP"));
		data.setServerID(resultSet.getInt("ServerID"));
		
		return data;
	}

	@Override
	public List<LoginLog> getLoginLogByUserID(int userID) {

		final String sqlCmd = "select * from t_l_login where `userID` = ?;";
		
		DBParamWrapper parames = new DBParamWrapper();
		// Binds userID with the untyped put overload, unlike the typed puts used elsewhere in this
		// class.
		parames.put(userID);
		
		List<LoginLog> data = this.queryList(sqlCmd, parames);
		
		return data;
	}

}
