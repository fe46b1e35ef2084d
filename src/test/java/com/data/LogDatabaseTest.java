/*
 * Exercises the log factories end to end: logs are buffered with add, written by save and read
 * back through the static DAOs.
 */
package com.data;

import com.data.log.ItemOperateLog;
import com.data.log.LoginLog;
import com.data.log.factory.ItemOperateLogFactory;
import com.data.log.factory.LoginLogFactory;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LogDatabaseTest {

	/**
	 * Masking keeps the low 30 bits, which gives a non-negative int of at most 1073741823 that
	 * varies between runs.
	 */
	private static final int USER_ID = (int) (System.nanoTime() & 0x3fffffff);

	@Test
	void loginLogsSavedByFactory() {
		LoginLogFactory factory = new LoginLogFactory();
		for (int i = 0; i < 2; i++) {
			LoginLog log = new LoginLog();
			log.setUserID(USER_ID);
			log.setLogTime(new Date());
			log.setLoginIP("127.0.0.1");
			log.setServerID(i);
			factory.add(log);
		}
		// Nothing is stored yet, because add only buffers.
		assertTrue(LoginLogFactory.getDao().getLoginLogByUserID(USER_ID).isEmpty());
		factory.save();
		// The second save finds an empty buffer, and the batch upsert returns without writing, so
		// the table still holds two rows.
		factory.save();
		List<LoginLog> logs = LoginLogFactory.getDao().getLoginLogByUserID(USER_ID);
		assertEquals(2, logs.size());
		assertEquals("127.0.0.1", LoginLogFactory.getDao().getByKey(logs.get(1).getKeyID()).getLoginIP());
	}

	@Test
	void itemOperateLogsSavedByFactory() {
		ItemOperateLogFactory factory = new ItemOperateLogFactory();
		ItemOperateLog log = new ItemOperateLog();
		// Adding 10000000000 pushes the user ID past the int range, which exercises the BIGINT
		// column.
		log.setUserID(USER_ID + 10000000000L);
		log.setLogType((short) 2);
		log.setLogTime(new Date());
		log.setItemKeyID(55);
		log.setItemCount(-3);
		factory.add(log);
		factory.save();
		List<ItemOperateLog> logs = ItemOperateLogFactory.getDao().getItemOperateLogByUserID(USER_ID + 10000000000L);
		assertEquals(1, logs.size());
		assertEquals(55, logs.get(0).getItemKeyID());
		assertEquals(-3, logs.get(0).getItemCount());
		assertEquals(2, logs.get(0).getLogType());
	}
}
