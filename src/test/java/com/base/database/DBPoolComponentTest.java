/*
 * Checks against live databases that the pool component hands out one cached helper per name and
 * that each helper connects to its configured schema.
 */
package com.base.database;

import com.base.database.pool.DBHelper;
import com.data.factory.DatabaseType;
import com.data.factory.IDaoFactory;
import org.junit.jupiter.api.Test;

import java.sql.ResultSet;

import static org.junit.jupiter.api.Assertions.*;

class DBPoolComponentTest {

	private static String databaseOf(DBHelper helper) {
		// Reads the current schema name from the first row; a failed query returns null.
		return helper.execute("select database();", (ps, args) -> {
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getString(1);
			}
		});
	}

	@Test
	void helpersByNameFromSettings() {
		assertSame(IDaoFactory.mainHelper, DBPoolComponent.getDBHelper(DatabaseType.DB_MAIN));
		assertEquals("game_main", databaseOf(IDaoFactory.mainHelper));
		assertEquals("game_log", databaseOf(DBPoolComponent.getDBHelper(DatabaseType.DB_LOG)));
		assertEquals("game_mart", databaseOf(IDaoFactory.martHelper));
	}
}
