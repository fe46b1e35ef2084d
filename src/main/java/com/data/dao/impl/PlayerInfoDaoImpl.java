/*
 * Maps PlayerInfo to rows of t_u_player, keyed by UserID, with NickName and Header as data
 * columns. Each write builds a typed DBParamWrapper whose order must match the question marks and
 * runs it through execNoneQuery. Reads go through BaseDao.query, with rsToEntity as the row
 * mapper. The batch upsert binds every player onto one prepared statement and executes them
 * together.
 */
package com.data.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.dao.IPlayerInfoDao;
import com.data.info.PlayerInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class PlayerInfoDaoImpl extends BaseDao<PlayerInfo> implements
        IPlayerInfoDao {

	public PlayerInfoDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public boolean add(PlayerInfo playerInfo) {
		boolean result = false;
		String sql = "insert into t_u_player(`UserID`, `NickName`, `Header`) values(?, ?, ?);";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, playerInfo.getUserID());
		params.put(Types.VARCHAR, playerInfo.getNickName());
		params.put(Types.INTEGER, playerInfo.getHeader());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean update(PlayerInfo playerInfo) {
		boolean result = false;
		String sql = "update t_u_player set `NickName`=?, `Header`=? where `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.VARCHAR, playerInfo.getNickName());
		params.put(Types.INTEGER, playerInfo.getHeader());
		params.put(Types.INTEGER, playerInfo.getUserID());
		// An update that matches no UserID affects 0 rows and still returns true, because only -1
		// counts as failure.
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean delete(PlayerInfo playerInfo) {
		boolean result = false;
		String sql = "delete from t_u_player where `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, playerInfo.getUserID());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean addOrUpdate(PlayerInfo playerInfo) {
		boolean result = false;
		String sql = "insert into t_u_player(`UserID`, `NickName`, `Header`) values(?, ?, ?) on DUPLICATE KEY update `NickName`=?,`Header`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// Five placeholders: three for the insert and two for the duplicate-key update, so
		// NickName and Header are bound twice in that order.
		params.put(Types.INTEGER, playerInfo.getUserID());
		params.put(Types.VARCHAR, playerInfo.getNickName());
		params.put(Types.INTEGER, playerInfo.getHeader());
		params.put(Types.VARCHAR, playerInfo.getNickName());
		params.put(Types.INTEGER, playerInfo.getHeader());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public PlayerInfo getByKey(Object... ids) {
		String sql = "select * from t_u_player where `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// Only ids[0] is used, bound as INTEGER; an empty ids array throws
		// ArrayIndexOutOfBoundsException.
		params.put(Types.INTEGER, ids[0]);
		PlayerInfo playerInfo = this.query(sql, params);
		return playerInfo;
	}

	@Override
	public int[] addOrUpdateBatch(final List<PlayerInfo> playerInfos) {
		// A null or empty list skips the database and returns a one-element array holding 0.
		if(playerInfos == null || playerInfos.isEmpty()) return new int[1];
		String sql = "insert into t_u_player(`UserID`, `NickName`, `Header`) values(?, ?, ?) on DUPLICATE KEY update `NickName`=?,`Header`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, playerInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					@SuppressWarnings("unchecked")
					List<PlayerInfo> playerInfos = (List<PlayerInfo>)params[0];
					for (PlayerInfo playerInfo : playerInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, playerInfo.getUserID());
						dbParams.put(Types.VARCHAR, playerInfo.getNickName());
						dbParams.put(Types.INTEGER, playerInfo.getHeader());
						dbParams.put(Types.VARCHAR, playerInfo.getNickName());
						dbParams.put(Types.INTEGER, playerInfo.getHeader());
						// Each pass overwrites the previous player's bindings before addBatch
						// queues them, so executeBatch returns one count per player in list order.
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		// A failed batch makes sqlBatch return null, which is handed straight to the caller.
		return effectedRows; 
	}

	@Override
	public PlayerInfo rsToEntity(ResultSet rs) throws SQLException {
		PlayerInfo playerInfo = new PlayerInfo();
		// Columns are read by name, so the column order of select * does not matter.
		playerInfo.setUserID(rs.getInt("UserID"));
		playerInfo.setNickName(rs.getString("NickName"));
		playerInfo.setHeader(rs.getInt("Header"));
		return playerInfo;
	}

	@Override
	public PlayerInfo getPlayerInfoByUserID(int userID) {
		String sql = "select * from t_u_player where `userID` = ?;";
		DBParamWrapper params = new DBParamWrapper();
		// Unlike getByKey, this binds the value without an SQL type and leaves the type to the
		// driver.
		params.put(userID);
		PlayerInfo playerInfo = this.query(sql, params);
		return playerInfo;
	}

}
