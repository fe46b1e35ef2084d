/*
 * Stores RankInfo objects in table t_u_rank and reads them back, addressing each row by RankType,
 * TimeType and UserID together. Single-row writes fill a DBParamWrapper in exactly the placeholder
 * order of their SQL string and run it through the DBHelper given to the constructor, treating any
 * result above -1 as success. Reads use the inherited query and queryList helpers, with rsToEntity
 * mapping columns. The batch methods queue one parameter set per list element inside a
 * DataExecutor callback run by sqlBatch.
 */
package com.data.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.dao.IRankInfoDao;
import com.data.info.RankInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class RankInfoDaoImpl extends BaseDao<RankInfo> implements
        IRankInfoDao {

	public RankInfoDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public boolean add(RankInfo rankInfo) {
		boolean result = false;
		// Order is wrapped in backticks because ORDER is a reserved word in SQL; without the
		// quoting these statements would not parse.
		String sql = "insert into t_u_rank(`RankType`, `TimeType`, `UserID`, `RankValue`, `UpdateTime`, `Header`, `NickName`, `Order`) values(?, ?, ?, ?, ?, ?, ?, ?);";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, rankInfo.getRankType());
		params.put(Types.INTEGER, rankInfo.getTimeType());
		params.put(Types.INTEGER, rankInfo.getUserID());
		params.put(Types.INTEGER, rankInfo.getRankValue());
		params.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
		params.put(Types.INTEGER, rankInfo.getHeader());
		// NickName is the only text column and is bound as VARCHAR. Apart from UpdateTime as
		// TIMESTAMP, every other field is bound as INTEGER.
		params.put(Types.VARCHAR, rankInfo.getNickName());
		params.put(Types.INTEGER, rankInfo.getOrder());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * The five data columns are bound first and the three key columns last, matching the SET list
	 * followed by the WHERE clause.
	 */
	@Override
	public boolean update(RankInfo rankInfo) {
		boolean result = false;
		String sql = "update t_u_rank set `RankValue`=?, `UpdateTime`=?, `Header`=?, `NickName`=?, `Order`=? where `RankType`=? and `TimeType`=? and `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, rankInfo.getRankValue());
		params.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
		params.put(Types.INTEGER, rankInfo.getHeader());
		params.put(Types.VARCHAR, rankInfo.getNickName());
		params.put(Types.INTEGER, rankInfo.getOrder());
		params.put(Types.INTEGER, rankInfo.getRankType());
		params.put(Types.INTEGER, rankInfo.getTimeType());
		params.put(Types.INTEGER, rankInfo.getUserID());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean delete(RankInfo rankInfo) {
		boolean result = false;
		String sql = "delete from t_u_rank where `RankType`=? and `TimeType`=? and `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, rankInfo.getRankType());
		params.put(Types.INTEGER, rankInfo.getTimeType());
		params.put(Types.INTEGER, rankInfo.getUserID());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * Thirteen placeholders: eight for the insert in column order, then RankValue, UpdateTime,
	 * Header, NickName and Order again for the ON DUPLICATE KEY UPDATE clause. On a key collision
	 * the three identifying columns stay as they are and the five data columns are overwritten
	 * with this object's values.
	 */
	@Override
	public boolean addOrUpdate(RankInfo rankInfo) {
		boolean result = false;
		String sql = "insert into t_u_rank(`RankType`, `TimeType`, `UserID`, `RankValue`, `UpdateTime`, `Header`, `NickName`, `Order`) values(?, ?, ?, ?, ?, ?, ?, ?) on DUPLICATE KEY update `RankValue`=?,`UpdateTime`=?,`Header`=?,`NickName`=?,`Order`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, rankInfo.getRankType());
		params.put(Types.INTEGER, rankInfo.getTimeType());
		params.put(Types.INTEGER, rankInfo.getUserID());
		params.put(Types.INTEGER, rankInfo.getRankValue());
		params.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
		params.put(Types.INTEGER, rankInfo.getHeader());
		params.put(Types.VARCHAR, rankInfo.getNickName());
		params.put(Types.INTEGER, rankInfo.getOrder());
		params.put(Types.INTEGER, rankInfo.getRankValue());
		params.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
		params.put(Types.INTEGER, rankInfo.getHeader());
		params.put(Types.VARCHAR, rankInfo.getNickName());
		params.put(Types.INTEGER, rankInfo.getOrder());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * ids must be RankType, TimeType and UserID, in that order. Fewer than three arguments throw
	 * ArrayIndexOutOfBoundsException before any SQL runs.
	 */
	public boolean deleteByKey(Object... ids){
		boolean result = false;
		String sql = "delete from t_u_rank where `RankType`=? and `TimeType`=? and `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.INTEGER, ids[1]);
		params.put(Types.INTEGER, ids[2]);
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * Uses the same three-key order as deleteByKey and returns the single RankInfo that query
	 * builds from the match.
	 */
	@Override
	public RankInfo getByKey(Object... ids) {
		String sql = "select * from t_u_rank where `RankType`=? and `TimeType`=? and `UserID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.INTEGER, ids[1]);
		params.put(Types.INTEGER, ids[2]);
		RankInfo rankInfo = this.query(sql, params);
		return rankInfo;
	}

	public List<RankInfo> listAll() {
		String sql = "select * from t_u_rank;";
		List<RankInfo> rankInfos = this.queryList(sql);
		return rankInfos;
	}

	@Override
	public int[] addOrUpdateBatch(final List<RankInfo> rankInfos) {
		// Null or empty input returns a one-element array containing 0 and issues no SQL.
		if(rankInfos == null || rankInfos.isEmpty()) return new int[1];
		String sql = "insert into t_u_rank(`RankType`, `TimeType`, `UserID`, `RankValue`, `UpdateTime`, `Header`, `NickName`, `Order`) values(?, ?, ?, ?, ?, ?, ?, ?) on DUPLICATE KEY update `RankValue`=?,`UpdateTime`=?,`Header`=?,`NickName`=?,`Order`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, rankInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					List<RankInfo> rankInfos = (List<RankInfo>)params[0];
					for (RankInfo rankInfo : rankInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, rankInfo.getRankType());
						dbParams.put(Types.INTEGER, rankInfo.getTimeType());
						dbParams.put(Types.INTEGER, rankInfo.getUserID());
						dbParams.put(Types.INTEGER, rankInfo.getRankValue());
						dbParams.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
						dbParams.put(Types.INTEGER, rankInfo.getHeader());
						dbParams.put(Types.VARCHAR, rankInfo.getNickName());
						dbParams.put(Types.INTEGER, rankInfo.getOrder());
						dbParams.put(Types.INTEGER, rankInfo.getRankValue());
						dbParams.put(Types.TIMESTAMP, rankInfo.getUpdateTime());
						dbParams.put(Types.INTEGER, rankInfo.getHeader());
						dbParams.put(Types.VARCHAR, rankInfo.getNickName());
						dbParams.put(Types.INTEGER, rankInfo.getOrder());
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		return effectedRows; 
	}

	/**
	 * Each element contributes only its three key values; its other fields are ignored.
	 */
	public int[] deleteBatch(List<RankInfo> rankInfos) {
		String sql = "delete from t_u_rank where `RankType`=? and `TimeType`=? and `UserID`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, rankInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					List<RankInfo> rankInfos = (List<RankInfo>)params[0];
					for (RankInfo rankInfo : rankInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, rankInfo.getRankType());
						dbParams.put(Types.INTEGER, rankInfo.getTimeType());
						dbParams.put(Types.INTEGER, rankInfo.getUserID());
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		return effectedRows; 
	}

	/**
	 * Maps a row by column name, so the select * queries here must return all eight columns. Order
	 * is read as an int, like Header and RankValue.
	 */
	@Override
	public RankInfo rsToEntity(ResultSet rs) throws SQLException {
		RankInfo rankInfo = new RankInfo();
		rankInfo.setRankType(rs.getInt("RankType"));
		rankInfo.setTimeType(rs.getInt("TimeType"));
		rankInfo.setUserID(rs.getInt("UserID"));
		rankInfo.setRankValue(rs.getInt("RankValue"));
		rankInfo.setUpdateTime(rs.getTimestamp("UpdateTime"));
		rankInfo.setHeader(rs.getInt("Header"));
		rankInfo.setNickName(rs.getString("NickName"));
		rankInfo.setOrder(rs.getInt("Order"));
		return rankInfo;
	}

	/**
	 * Matches on UserID alone, so the list holds this user's rows for every RankType and TimeType
	 * combination present.
	 */
	@Override
	public List<RankInfo> getRankInfoByUserID(int userID) {
		String sql = "select * from t_u_rank where `userID` = ?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(userID);
		List<RankInfo> rankInfo = this.queryList(sql, params);
		return rankInfo;
	}

}
