/*
 * Walk-through that stores two charge orders for one user through the charge DAO, then buffers and
 * saves a login log through a log factory. It prints what reads back by user ID from both tables.
 */
package com.data.example;

import com.data.factory.ChargeInfoFactory;
import com.data.info.ChargeInfo;
import com.data.log.LoginLog;
import com.data.log.factory.LoginLogFactory;

import java.util.Date;

/**
 * 示例：记录一个用户的两笔充值订单和一条登录日志，再按用户ID读回
 */
public class ChargeExample
{
	public static void main(String[] args)
	{
		long userID = 10001;
		for (int i = 1; i <= 2; i++)
		{
			ChargeInfo order = new ChargeInfo();
			order.setUserID(userID);
			order.setOrderId("EXAMPLE-" + i);
			order.setPayWay("GP");
			// Amounts grow with i: 6 for EXAMPLE-1 and 12 for EXAMPLE-2.
			order.setPayMoney(6 * i);
			order.setPayTime(new Date());
			order.setConfigID(i);
			ChargeInfoFactory.getDao().addOrUpdate(order);
		}

		LoginLog log = new LoginLog();
		// LoginLog takes an int user ID; 10001 fits, so the cast keeps the value.
		log.setUserID((int) userID);
		log.setLogTime(new Date());
		log.setLoginIP("127.0.0.1");
		LoginLogFactory logFactory = new LoginLogFactory();
		// add only buffers the log; save writes the buffer as one batch and empties it.
		logFactory.add(log);
		logFactory.save();

		for (ChargeInfo order : ChargeInfoFactory.getDao().getChargeInfoByUserID(userID))
		{
			System.out.println("order " + order.getOrderId() + " user " + order.getUserID() + " paid " + order.getPayMoney() + " via " + order.getPayWay());
		}
		for (LoginLog loginLog : LoginLogFactory.getDao().getLoginLogByUserID((int) userID))
		{
			System.out.println("login #" + loginLog.getKeyID() + " user " + loginLog.getUserID() + " at " + loginLog.getLogTime() + " from " + loginLog.getLoginIP());
		}
	}
}
