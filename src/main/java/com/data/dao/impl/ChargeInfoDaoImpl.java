/*
 * Maps ChargeInfo objects to rows of table t_u_charge, where update, delete and key lookup all
 * identify a row by the pair UserID and OrderId. Each write builds a DBParamWrapper whose put
 * order must match the statement's ? placeholders, then runs it through the DBHelper handed to the
 * base class. Reads go through the inherited query and queryList helpers, with rsToEntity turning
 * one row into one object. The batch methods pass the whole list to sqlBatch along with a
 * DataExecutor callback, which binds and queues every element before executing the batch once.
 */
package com.data.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.dao.IChargeInfoDao;
import com.data.info.ChargeInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class ChargeInfoDaoImpl extends BaseDao<ChargeInfo> implements IChargeInfoDao {

	/**
	 * Every statement in this class runs through this helper, which is fetched later with
	 * getDBHelper().
	 */
	public ChargeInfoDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public boolean add(ChargeInfo chargeInfo) {
		boolean result = false;
		String sql = "insert into t_u_charge(`UserID`, `OrderId`, `AccountName`, `PayWay`, `PayMoney`, `PayTime`, `ConfigID`, `CreateTime`, `OrderStatus`, `PurchaseToken`) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
		// Values bind by position in put order, so these ten puts must follow the column list
		// exactly; reordering either one silently shifts values into the wrong columns.
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.BIGINT, chargeInfo.getUserID());
		params.put(Types.VARCHAR, chargeInfo.getOrderId());
		params.put(Types.VARCHAR, chargeInfo.getAccountName());
		params.put(Types.VARCHAR, chargeInfo.getPayWay());
		// PayMoney is written as DECIMAL but read back in rsToEntity with getFloat.
		params.put(Types.DECIMAL, chargeInfo.getPayMoney());
		params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
		params.put(Types.INTEGER, chargeInfo.getConfigID());
		params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
		params.put(Types.INTEGER, chargeInfo.getOrderStatus());
		params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
		// The result is true for any count above -1, so a statement that affects 0 rows still
		// returns true.
		result = getDBHelper().execNoneQuery(sql, params) > -1;
		return result;
	}

	@Override
	public boolean update(ChargeInfo chargeInfo) {
		boolean result = false;
		// The eight SET placeholders come first and the two key placeholders last, which is why
		// UserID and OrderId are put after PurchaseToken below.
		String sql = "update t_u_charge set `AccountName`=?, `PayWay`=?, `PayMoney`=?, `PayTime`=?, `ConfigID`=?, `CreateTime`=?, `OrderStatus`=?, `PurchaseToken`=? where `UserID`=? and `OrderId`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.VARCHAR, chargeInfo.getAccountName());
		params.put(Types.VARCHAR, chargeInfo.getPayWay());
		params.put(Types.DECIMAL, chargeInfo.getPayMoney());
		params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
		params.put(Types.INTEGER, chargeInfo.getConfigID());
		params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
		params.put(Types.INTEGER, chargeInfo.getOrderStatus());
		params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
		params.put(Types.BIGINT, chargeInfo.getUserID());
		params.put(Types.VARCHAR, chargeInfo.getOrderId());
		result = getDBHelper().execNoneQuery(sql, params) > -1;
		return result;
	}

	@Override
	public boolean delete(ChargeInfo chargeInfo) {
		boolean result = false;
		// Only the two key fields of the passed object are used; its other fields are ignored.
		String sql = "delete from t_u_charge where `UserID`=? and `OrderId`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.BIGINT, chargeInfo.getUserID());
		params.put(Types.VARCHAR, chargeInfo.getOrderId());
		result = getDBHelper().execNoneQuery(sql, params) > -1;
		return result;
	}

	@Override
	public boolean addOrUpdate(ChargeInfo chargeInfo) {
		boolean result = false;
		// Uses MySQL's ON DUPLICATE KEY UPDATE with eighteen placeholders: ten for the insert,
		// then eight for the update clause, which leaves UserID and OrderId unchanged on a
		// conflict.
		String sql = "insert into t_u_charge(`UserID`, `OrderId`, `AccountName`, `PayWay`, `PayMoney`, `PayTime`, `ConfigID`, `CreateTime`, `OrderStatus`, `PurchaseToken`) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) on DUPLICATE KEY update `AccountName`=?,`PayWay`=?,`PayMoney`=?,`PayTime`=?,`ConfigID`=?,`CreateTime`=?,`OrderStatus`=?,`PurchaseToken`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.BIGINT, chargeInfo.getUserID());
		params.put(Types.VARCHAR, chargeInfo.getOrderId());
		params.put(Types.VARCHAR, chargeInfo.getAccountName());
		params.put(Types.VARCHAR, chargeInfo.getPayWay());
		params.put(Types.DECIMAL, chargeInfo.getPayMoney());
		params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
		params.put(Types.INTEGER, chargeInfo.getConfigID());
		params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
		params.put(Types.INTEGER, chargeInfo.getOrderStatus());
		params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
		// This second copy of the eight non-key values fills placeholders 11 to 18 of the update
		// clause.
		params.put(Types.VARCHAR, chargeInfo.getAccountName());
		params.put(Types.VARCHAR, chargeInfo.getPayWay());
		params.put(Types.DECIMAL, chargeInfo.getPayMoney());
		params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
		params.put(Types.INTEGER, chargeInfo.getConfigID());
		params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
		params.put(Types.INTEGER, chargeInfo.getOrderStatus());
		params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
		result = getDBHelper().execNoneQuery(sql, params) > -1;
		return result;
	}

	/**
	 * ids[0] must be the user ID and ids[1] the order ID; with fewer than two elements, the array
	 * access throws ArrayIndexOutOfBoundsException. For example, deleteByKey(1001L, "A7") targets
	 * that single pair.
	 */
	public boolean deleteByKey(Object... ids) {
		boolean result = false;
		String sql = "delete from t_u_charge where `UserID`=? and `OrderId`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.BIGINT, ids[0]);
		params.put(Types.VARCHAR, ids[1]);
		result = getDBHelper().execNoneQuery(sql, params) > -1;
		return result;
	}

	@Override
	public ChargeInfo getByKey(Object... ids) {
		ChargeInfo chargeInfo;
		String sql = "select * from t_u_charge where `UserID`=? and `OrderId`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// The key order matches the where clause, UserID first and OrderId second, the same
		// convention deleteByKey uses.
		params.put(Types.BIGINT, ids[0]);
		params.put(Types.VARCHAR, ids[1]);
		chargeInfo = query(sql, params);
		return chargeInfo;
	}

	public List<ChargeInfo> listAll() {
		// Reads the whole table with no filter or limit.
		String sql = "select * from t_u_charge;";
		List<ChargeInfo> chargeInfos = queryList(sql);
		return chargeInfos;
	}

	@Override
	public int[] addOrUpdateBatch(List<ChargeInfo> chargeInfos) {
		// A null or empty list returns without touching the database, giving a one-element array
		// that holds 0.
		if (chargeInfos == null || chargeInfos.isEmpty()){
			return new int[1];
		}
		String sql = "insert into t_u_charge(`UserID`, `OrderId`, `AccountName`, `PayWay`, `PayMoney`, `PayTime`, `ConfigID`, `CreateTime`, `OrderStatus`, `PurchaseToken`) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) on DUPLICATE KEY update `AccountName`=?,`PayWay`=?,`PayMoney`=?,`PayTime`=?,`ConfigID`=?,`CreateTime`=?,`OrderStatus`=?,`PurchaseToken`=?;";
		// sqlBatch receives the list, and the callback reads it back as args[0]; the same
		// eighteen-value binding used by addOrUpdate is repeated for each element.
		int effectedRows[] = getDBHelper().sqlBatch(sql, chargeInfos, new DataExecutor<int[]>() {

			@Override
			public int[] execute(PreparedStatement statement, Object... args) throws Exception {

				@SuppressWarnings("unchecked")
				List<ChargeInfo> chargeInfos = (List<ChargeInfo>) args[0];
				for (ChargeInfo chargeInfo: chargeInfos){
					DBParamWrapper params = new DBParamWrapper();
					params.put(Types.BIGINT, chargeInfo.getUserID());
					params.put(Types.VARCHAR, chargeInfo.getOrderId());
					params.put(Types.VARCHAR, chargeInfo.getAccountName());
					params.put(Types.VARCHAR, chargeInfo.getPayWay());
					params.put(Types.DECIMAL, chargeInfo.getPayMoney());
					params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
					params.put(Types.INTEGER, chargeInfo.getConfigID());
					params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
					params.put(Types.INTEGER, chargeInfo.getOrderStatus());
					params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
					params.put(Types.VARCHAR, chargeInfo.getAccountName());
					params.put(Types.VARCHAR, chargeInfo.getPayWay());
					params.put(Types.DECIMAL, chargeInfo.getPayMoney());
					params.put(Types.TIMESTAMP, chargeInfo.getPayTime());
					params.put(Types.INTEGER, chargeInfo.getConfigID());
					params.put(Types.TIMESTAMP, chargeInfo.getCreateTime());
					params.put(Types.INTEGER, chargeInfo.getOrderStatus());
					params.put(Types.VARCHAR, chargeInfo.getPurchaseToken());
					// The statement returned by prepareCommand replaces the local reference, and
					// that returned statement is the one whose bound row addBatch queues.
					statement = getDBHelper().prepareCommand(statement, params.getParams());
					statement.addBatch();
				}
				// Sends all queued rows in one round trip; by JDBC rules, the array holds one
				// update count per queued row, in list order.
				return statement.executeBatch();
			}
		});
		return effectedRows;
	}

	public int[] deleteBatch(List<ChargeInfo> chargeInfos) {
		String sql = "delete from t_u_charge where `UserID`=? and `OrderId`=?;";
		int effectedRows[] = getDBHelper().sqlBatch(sql, chargeInfos, new DataExecutor<int[]>() {

			@Override
			public int[] execute(PreparedStatement statement, Object... args) throws Exception {

				@SuppressWarnings("unchecked")
				List<ChargeInfo> chargeInfos = (List<ChargeInfo>) args[0];
				for (ChargeInfo chargeInfo: chargeInfos){
					DBParamWrapper params = new DBParamWrapper();
					params.put(Types.BIGINT, chargeInfo.getUserID());
					params.put(Types.VARCHAR, chargeInfo.getOrderId());
					statement = getDBHelper().prepareCommand(statement, params.getParams());
					statement.addBatch();
				}
				return statement.executeBatch();
			}
		});
		return effectedRows;
	}

	@Override
	public ChargeInfo rsToEntity(ResultSet rs) throws SQLException {
		ChargeInfo chargeInfo = new ChargeInfo();
		chargeInfo.setUserID(rs.getLong("UserID"));
		chargeInfo.setOrderId(rs.getString("OrderId"));
		chargeInfo.setAccountName(rs.getString("AccountName"));
		chargeInfo.setPayWay(rs.getString("PayWay"));
		// getFloat narrows the stored DECIMAL, so large or finely divided amounts may lose
		// precision.
		chargeInfo.setPayMoney(rs.getFloat("PayMoney"));
		chargeInfo.setPayTime(rs.getTimestamp("PayTime"));
		chargeInfo.setConfigID(rs.getInt("ConfigID"));
		chargeInfo.setCreateTime(rs.getTimestamp("CreateTime"));
		chargeInfo.setOrderStatus(rs.getInt("OrderStatus"));
		chargeInfo.setPurchaseToken(rs.getString("PurchaseToken"));
		return chargeInfo;
	}

	@Override
	public List<ChargeInfo> getChargeInfoByUserID(long userID) {
		// Returns every charge row for the user. The value is bound with the untyped put, unlike
		// the other methods here, which pass a Types constant.
		String sql = "select * from t_u_charge where `userID` = ?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(userID);
		List<ChargeInfo> chargeInfo = queryList(sql, params);
		return chargeInfo;
	}
}
