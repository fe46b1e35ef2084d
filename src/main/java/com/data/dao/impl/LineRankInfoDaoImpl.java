/*
 * Maps rows of table t_u_line_rank to LineRankInfo objects and back, addressing each row by UserID
 * and Level together. Single-row writes fill a DBParamWrapper in exactly the placeholder order of
 * their SQL text and run it through the DBHelper given to the constructor. Reads go through the
 * inherited query and queryList helpers, with rsToEntity doing the column mapping. The batch
 * methods hand the whole list to sqlBatch, and a DataExecutor callback binds and queues one
 * parameter set per element.
 */
package com.data.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.dao.ILineRankInfoDao;
import com.data.info.LineRankInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class LineRankInfoDaoImpl extends BaseDao<LineRankInfo> implements
        ILineRankInfoDao {

	public LineRankInfoDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	/**
	 * Reports success whenever execNoneQuery returns more than -1, so a result of 0 still yields
	 * true.
	 */
	@Override
	public boolean add(LineRankInfo lineRankInfo) {
		boolean result = false;
		String sql = "insert into t_u_line_rank(`UserID`, `Level`, `LeftCount`, `LastAdTime`) values(?, ?, ?, ?);";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, lineRankInfo.getUserID());
		// Level is bound as BIGINT in every statement here that binds it, matching the long read
		// back in rsToEntity.
		params.put(Types.BIGINT, lineRankInfo.getLevel());
		params.put(Types.INTEGER, lineRankInfo.getLeftCount());
		params.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * Changes only LeftCount and LastAdTime. UserID and Level pick the row, so they are bound last
	 * to match the two WHERE placeholders. An update that matches no row still returns true under
	 * the > -1 test.
	 */
	@Override
	public boolean update(LineRankInfo lineRankInfo) {
		boolean result = false;
		String sql = "update t_u_line_rank set `LeftCount`=?, `LastAdTime`=? where `UserID`=? and `Level`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, lineRankInfo.getLeftCount());
		params.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
		params.put(Types.INTEGER, lineRankInfo.getUserID());
		params.put(Types.BIGINT, lineRankInfo.getLevel());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean delete(LineRankInfo lineRankInfo) {
		boolean result = false;
		String sql = "delete from t_u_line_rank where `UserID`=? and `Level`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, lineRankInfo.getUserID());
		params.put(Types.BIGINT, lineRankInfo.getLevel());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * The statement has six placeholders: the four insert values in column order, then LeftCount
	 * and LastAdTime again for the ON DUPLICATE KEY UPDATE clause. That is why those two are put
	 * twice. On a key collision the existing row keeps its identifying columns and takes the new
	 * count and time.
	 */
	@Override
	public boolean addOrUpdate(LineRankInfo lineRankInfo) {
		boolean result = false;
		String sql = "insert into t_u_line_rank(`UserID`, `Level`, `LeftCount`, `LastAdTime`) values(?, ?, ?, ?) on DUPLICATE KEY update `LeftCount`=?,`LastAdTime`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, lineRankInfo.getUserID());
		params.put(Types.BIGINT, lineRankInfo.getLevel());
		params.put(Types.INTEGER, lineRankInfo.getLeftCount());
		params.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
		params.put(Types.INTEGER, lineRankInfo.getLeftCount());
		params.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	/**
	 * Expects ids[0] as UserID and ids[1] as Level. Fewer than two arguments throw
	 * ArrayIndexOutOfBoundsException before any SQL runs.
	 */
	public boolean deleteByKey(Object... ids){
		boolean result = false;
		String sql = "delete from t_u_line_rank where `UserID`=? and `Level`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.BIGINT, ids[1]);
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public LineRankInfo getByKey(Object... ids) {
		String sql = "select * from t_u_line_rank where `UserID`=? and `Level`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, ids[0]);
		params.put(Types.BIGINT, ids[1]);
		LineRankInfo lineRankInfo = this.query(sql, params);
		return lineRankInfo;
	}

	public List<LineRankInfo> listAll() {
		String sql = "select * from t_u_line_rank;";
		List<LineRankInfo> lineRankInfos = this.queryList(sql);
		return lineRankInfos;
	}

	@Override
	public int[] addOrUpdateBatch(final List<LineRankInfo> lineRankInfos) {
		// A null or empty list returns a one-element array holding 0 and touches no database.
		if(lineRankInfos == null || lineRankInfos.isEmpty()) return new int[1];
		String sql = "insert into t_u_line_rank(`UserID`, `Level`, `LeftCount`, `LastAdTime`) values(?, ?, ?, ?) on DUPLICATE KEY update `LeftCount`=?,`LastAdTime`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, lineRankInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					List<LineRankInfo> lineRankInfos = (List<LineRankInfo>)params[0];
					for (LineRankInfo lineRankInfo : lineRankInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, lineRankInfo.getUserID());
						dbParams.put(Types.BIGINT, lineRankInfo.getLevel());
						dbParams.put(Types.INTEGER, lineRankInfo.getLeftCount());
						dbParams.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
						dbParams.put(Types.INTEGER, lineRankInfo.getLeftCount());
						dbParams.put(Types.TIMESTAMP, lineRankInfo.getLastAdTime());
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		return effectedRows; 
	}

	/**
	 * Deletes each element's UserID and Level row in one JDBC batch. The returned array holds one
	 * count per element, in list order.
	 */
	public int[] deleteBatch(List<LineRankInfo> lineRankInfos) {
		String sql = "delete from t_u_line_rank where `UserID`=? and `Level`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, lineRankInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					List<LineRankInfo> lineRankInfos = (List<LineRankInfo>)params[0];
					for (LineRankInfo lineRankInfo : lineRankInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, lineRankInfo.getUserID());
						dbParams.put(Types.BIGINT, lineRankInfo.getLevel());
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		return effectedRows; 
	}

	/**
	 * Reads columns by name, so the select * queries in this class supply all four columns it
	 * needs.
	 */
	@Override
	public LineRankInfo rsToEntity(ResultSet rs) throws SQLException {
		LineRankInfo lineRankInfo = new LineRankInfo();
		lineRankInfo.setUserID(rs.getInt("UserID"));
		lineRankInfo.setLevel(rs.getLong("Level"));
		lineRankInfo.setLeftCount(rs.getInt("LeftCount"));
		lineRankInfo.setLastAdTime(rs.getTimestamp("LastAdTime"));
		return lineRankInfo;
	}
	
	/**
	 * Matches on UserID alone with no Level condition, and binds the value without a type code,
	 * unlike the other statements here. The result comes from query as a single LineRankInfo.
	 */
	@Override
	public LineRankInfo getLineRankInfoByUserID(int userID) {
		String sql = "select * from t_u_line_rank where `userID` = ?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(userID);
		LineRankInfo lineRankInfo = this.query(sql, params);
		return lineRankInfo;
	}

}
