/*
 * Maps TablesInfo to rows of t_u_tables, keyed by TableID, with a single INTEGER Value column.
 * Each write binds a DBParamWrapper in placeholder order and reports success when execNoneQuery
 * does not return -1. Reads map rows through rsToEntity via BaseDao.query. addOrUpdateBatch sends
 * all entries as one JDBC batch.
 */
package com.data.dao.impl;

import com.base.database.BaseDao;
import com.base.database.DBParamWrapper;
import com.base.database.DataExecutor;
import com.base.database.pool.DBHelper;
import com.data.dao.ITablesInfoDao;
import com.data.info.TablesInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class TablesInfoDaoImpl extends BaseDao<TablesInfo> implements
        ITablesInfoDao {

	public TablesInfoDaoImpl(DBHelper dbHelper) {
		super(dbHelper);
	}

	@Override
	public boolean add(TablesInfo tablesInfo) {
		boolean result = false;
		String sql = "insert into t_u_tables(`TableID`, `Value`) values(?, ?);";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, tablesInfo.getTableID());
		params.put(Types.INTEGER, tablesInfo.getValue());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean update(TablesInfo tablesInfo) {
		boolean result = false;
		String sql = "update t_u_tables set `Value`=? where `TableID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// Value is bound first because the SET placeholder comes before the WHERE placeholder.
		params.put(Types.INTEGER, tablesInfo.getValue());
		params.put(Types.INTEGER, tablesInfo.getTableID());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean delete(TablesInfo tablesInfo) {
		boolean result = false;
		String sql = "delete from t_u_tables where `TableID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		params.put(Types.INTEGER, tablesInfo.getTableID());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public boolean addOrUpdate(TablesInfo tablesInfo) {
		boolean result = false;
		String sql = "insert into t_u_tables(`TableID`, `Value`) values(?, ?) on DUPLICATE KEY update `Value`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// Three placeholders: TableID and Value for the insert, then Value again for the
		// duplicate-key update, e.g. (5, 8, 8).
		params.put(Types.INTEGER, tablesInfo.getTableID());
		params.put(Types.INTEGER, tablesInfo.getValue());
		params.put(Types.INTEGER, tablesInfo.getValue());
		result = this.getDBHelper().execNoneQuery(sql, params) > -1;
		return result; 
	}

	@Override
	public TablesInfo getByKey(Object... ids) {
		String sql = "select * from t_u_tables where `TableID`=?;";
		DBParamWrapper params = new DBParamWrapper();
		// Only the first key part is bound; any extra ids are ignored.
		params.put(Types.INTEGER, ids[0]);
		TablesInfo tablesInfo = this.query(sql, params);
		return tablesInfo;
	}

	@Override
	public int[] addOrUpdateBatch(final List<TablesInfo> tablesInfos) {
		// Returns a one-element zero array without touching the database when there is nothing to
		// write.
		if(tablesInfos == null || tablesInfos.isEmpty()) return new int[1];
		String sql = "insert into t_u_tables(`TableID`, `Value`) values(?, ?) on DUPLICATE KEY update `Value`=?;";
		int[] effectedRows = this.getDBHelper().sqlBatch(sql, tablesInfos, 
			new DataExecutor<int[]>(){
				@Override
				public int[] execute(PreparedStatement ps, Object... params) throws Exception {
					@SuppressWarnings("unchecked")
					List<TablesInfo> tablesInfos = (List<TablesInfo>)params[0];
					for (TablesInfo tablesInfo : tablesInfos) {
						DBParamWrapper dbParams = new DBParamWrapper();
						dbParams.put(Types.INTEGER, tablesInfo.getTableID());
						dbParams.put(Types.INTEGER, tablesInfo.getValue());
						dbParams.put(Types.INTEGER, tablesInfo.getValue());
						// Rebinding all three placeholders for each entry before addBatch queues
						// one row per entry; executeBatch returns one count per entry.
						ps = getDBHelper().prepareCommand(ps, dbParams.getParams());
						ps.addBatch();
					}
					return ps.executeBatch();
				}
		});	
		// This is null when the batch failed, because DBHelper.execute swallows the exception.
		return effectedRows; 
	}

	@Override
	public TablesInfo rsToEntity(ResultSet rs) throws SQLException {
		TablesInfo tablesInfo = new TablesInfo();
		// Names must match the columns of the select * result; a NULL Value reads as 0 through
		// getInt.
		tablesInfo.setTableID(rs.getInt("TableID"));
		tablesInfo.setValue(rs.getInt("Value"));
		return tablesInfo;
	}

}
