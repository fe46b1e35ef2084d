/*
 * Runs the main-database DAOs against a live schema through their factories, writing fixed IDs in
 * the 9000xx range and reading the rows back. Most tests delete their row first or use upserts, so
 * reruns start from a known state. errorPaths checks the failure conventions: false from a
 * rejected write, null from a missing key, and a one-element zero array from an empty batch.
 */
package com.data;

import com.data.dao.IChargeInfoDao;
import com.data.factory.ChargeInfoFactory;
import com.data.factory.LineRankInfoFactory;
import com.data.factory.PlayerInfoFactory;
import com.data.factory.RankInfoFactory;
import com.data.factory.TablesInfoFactory;
import com.data.info.ChargeInfo;
import com.data.info.LineRankInfo;
import com.data.info.PlayerInfo;
import com.data.info.RankInfo;
import com.data.info.TablesInfo;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MainDatabaseTest {

	/**
	 * The current time cut to whole seconds (12345 ms becomes 12000), so read-back time
	 * comparisons do not hinge on sub-second precision.
	 */
	private static final Date NOW = new Date(System.currentTimeMillis() / 1000 * 1000);

	private static ChargeInfo order(long userID, String orderId, float money) {
		ChargeInfo order = new ChargeInfo();
		order.setUserID(userID);
		order.setOrderId(orderId);
		order.setPayWay("GP");
		order.setPayMoney(money);
		order.setPayTime(NOW);
		order.setOrderStatus(1);
		return order;
	}

	@Test
	void chargeOrders() {
		IChargeInfoDao dao = ChargeInfoFactory.getDao();
		ChargeInfo first = order(900001, "T-1", 6.5f);
		ChargeInfo second = order(900001, "T-2", 30);
		// Removing both orders first lets add succeed on every run.
		dao.delete(first);
		dao.delete(second);
		assertTrue(dao.add(first));
		// The batch holds the already stored first order plus second, and the test expects one
		// result entry per order.
		assertEquals(2, dao.addOrUpdateBatch(List.of(first, second)).length);
		List<ChargeInfo> orders = dao.getChargeInfoByUserID(900001);
		assertEquals(2, orders.size());
		// Orders are looked up by user ID and order ID together.
		ChargeInfo read = dao.getByKey(900001L, "T-1");
		assertEquals(6.5f, read.getPayMoney());
		assertEquals(NOW, read.getPayTime());
		assertEquals(1, read.getOrderStatus());
	}

	@Test
	void lineRank() {
		LineRankInfo info = new LineRankInfo();
		info.setUserID(900002);
		info.setLevel(3);
		info.setLeftCount(2);
		info.setLastAdTime(NOW);
		LineRankInfoFactory.getDao().delete(info);
		assertTrue(LineRankInfoFactory.getDao().add(info));
		// Changing leftCount before update checks that the write reaches the stored row.
		info.setLeftCount(1);
		assertTrue(LineRankInfoFactory.getDao().update(info));
		LineRankInfo read = LineRankInfoFactory.getDao().getLineRankInfoByUserID(900002);
		assertEquals(3, read.getLevel());
		assertEquals(1, read.getLeftCount());
		assertEquals(NOW, read.getLastAdTime());
	}

	@Test
	void leaderboard() {
		RankInfo rank = new RankInfo();
		rank.setRankType(1);
		rank.setTimeType(2);
		rank.setUserID(900003);
		rank.setRankValue(500);
		rank.setNickName("hero");
		rank.setOrder(4);
		assertTrue(RankInfoFactory.getDao().addOrUpdate(rank));
		// Looks up by rank type, time type and user ID, the same values set above.
		RankInfo read = RankInfoFactory.getDao().getByKey(1, 2, 900003);
		assertEquals("hero", read.getNickName());
		assertEquals(4, read.getOrder());
		assertEquals(1, RankInfoFactory.getDao().getRankInfoByUserID(900003).size());
	}

	@Test
	void playerInfo() {
		PlayerInfo player = new PlayerInfo();
		player.setUserID(900004);
		player.setNickName("athena");
		player.setHeader(1);
		PlayerInfoFactory.getDao().delete(player);
		assertTrue(PlayerInfoFactory.getDao().add(player));
		// Only Header changes, so the name read back must survive the update.
		player.setHeader(10);
		assertTrue(PlayerInfoFactory.getDao().update(player));
		PlayerInfo read = PlayerInfoFactory.getDao().getPlayerInfoByUserID(900004);
		assertEquals("athena", read.getNickName());
		assertEquals(10, read.getHeader());
	}

	@Test
	void tableCounters() {
		TablesInfo counter = new TablesInfo();
		counter.setTableID(900005);
		counter.setValue(7);
		TablesInfoFactory.getDao().delete(counter);
		assertTrue(TablesInfoFactory.getDao().add(counter));
		counter.setValue(8);
		// The copy is expected to carry Value 8 with only its table ID changed, so the batch
		// rewrites 900005 and creates 900006.
		TablesInfo other = counter.clone();
		other.setTableID(900006);
		TablesInfoFactory.getDao().addOrUpdateBatch(List.of(counter, other));
		assertEquals(8, TablesInfoFactory.getDao().getByKey(900005).getValue());
		assertEquals(8, TablesInfoFactory.getDao().getByKey(900006).getValue());
	}

	@Test
	void errorPaths() {
		// an add that breaks a key returns false
		ChargeInfo order = order(900007, "T-DUP", 1);
		// The upsert first guarantees the row exists, so the plain add that follows must collide
		// with it.
		ChargeInfoFactory.getDao().addOrUpdate(order);
		assertFalse(ChargeInfoFactory.getDao().add(order));

		// getByKey of a missing key gives null
		assertNull(PlayerInfoFactory.getDao().getByKey(-1));
		assertNull(ChargeInfoFactory.getDao().getByKey(900007L, "T-NONE"));

		// addOrUpdate on an existing key updates it
		PlayerInfo player = new PlayerInfo();
		player.setUserID(900008);
		player.setNickName("before");
		PlayerInfoFactory.getDao().addOrUpdate(player);
		player.setNickName("after");
		// The second call finds UserID 900008 already stored, so the duplicate-key branch writes
		// the new name.
		assertTrue(PlayerInfoFactory.getDao().addOrUpdate(player));
		assertEquals("after", PlayerInfoFactory.getDao().getByKey(900008).getNickName());

		// addOrUpdateBatch of an empty list writes nothing
		assertArrayEquals(new int[1], TablesInfoFactory.getDao().addOrUpdateBatch(Collections.emptyList()));
	}
}
