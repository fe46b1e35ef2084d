/*
 * Holds one login record (key, user, type, time, level, online time, device, IP and server) as a
 * mutable entity. Each setter calls the inherited setChanged(true) only when the new value differs
 * from the stored one: primitive fields compare with !=, while the Date and String fields use
 * equals plus a separate null branch. clone and reset both copy every field through these setters,
 * so the target's changed flag is raised only where a copied value actually differs.
 */
package com.data.log;

import com.base.data.ChangedObject;

import java.util.Date;

public final class LoginLog extends ChangedObject {
	//流水id
	private int keyID;
	//用户ID
	private int userID;
	//日志类型
	private short logType;
	//登录时间
	private Date logTime;
	//用户等级
	private int userLevel;
	//在线时间
	private int onlineTime;
	//设备标识
	private String machineID;
	//登录ip
	private String loginIP;
	//服务器ID
	private int serverID;
	public LoginLog() {
	}

	public int getKeyID() {
		return keyID;
	}
	public void setKeyID(int keyID) {
		if(keyID != this.keyID) {
			this.keyID = keyID;
			this.setChanged(true);
		}
	}

	public int getUserID() {
		return userID;
	}
	public void setUserID(int userID) {
		if(userID != this.userID) {
			this.userID = userID;
			this.setChanged(true);
		}
	}

	public short getLogType() {
		return logType;
	}
	public void setLogType(short logType) {
		if(logType != this.logType) {
			this.logType = logType;
			this.setChanged(true);
		}
	}

	public Date getLogTime() {
		return logTime;
	}
	/**
	 * Non-null input is compared with equals, and null input by reference: null over null changes
	 * nothing, while null over a stored time clears it and marks a change. The Date reference is
	 * kept as given, not copied.
	 */
	public void setLogTime(Date logTime) {
		if (logTime != null) {
			if (!logTime.equals(this.logTime)) {
				this.logTime = logTime;
				this.setChanged(true);
			}
		} else if (logTime != this.logTime) {
			this.logTime = logTime;
			this.setChanged(true);
		}
	}

	public int getUserLevel() {
		return userLevel;
	}
	public void setUserLevel(int userLevel) {
		if(userLevel != this.userLevel) {
			this.userLevel = userLevel;
			this.setChanged(true);
		}
	}

	public int getOnlineTime() {
		return onlineTime;
	}
	public void setOnlineTime(int onlineTime) {
		if(onlineTime != this.onlineTime) {
			this.onlineTime = onlineTime;
			this.setChanged(true);
		}
	}

	public String getMachineID() {
		return machineID;
	}
	/**
	 * Same null handling as setLogTime; for example, setting "abc" twice marks a change only the
	 * first time.
	 */
	public void setMachineID(String machineID) {
		if (machineID != null) {
			if (!machineID.equals(this.machineID)) {
				this.machineID = machineID;
				this.setChanged(true);
			}
		} else if (machineID != this.machineID) {
			this.machineID = machineID;
			this.setChanged(true);
		}
	}

	public String getLoginIP() {
		return loginIP;
	}
	public void setLoginIP(String loginIP) {
		if (loginIP != null) {
			if (!loginIP.equals(this.loginIP)) {
				this.loginIP = loginIP;
				this.setChanged(true);
			}
		} else if (loginIP != this.loginIP) {
			this.loginIP = loginIP;
			this.setChanged(true);
		}
	}

	public int getServerID() {
		return serverID;
	}
	public void setServerID(int serverID) {
		if(serverID != this.serverID) {
			this.serverID = serverID;
			this.setChanged(true);
		}
	}
	/**
	 * The copy starts at defaults (0 and null), so a setter marks it changed only where a source
	 * field is non-default. It shares the source's Date instance for logTime.
	 */
	@Override
	public LoginLog clone() {
		LoginLog obj = new LoginLog();
		obj.setKeyID(this.getKeyID());
		obj.setUserID(this.getUserID());
		obj.setLogType(this.getLogType());
		obj.setLogTime(this.getLogTime());
		obj.setUserLevel(this.getUserLevel());
		obj.setOnlineTime(this.getOnlineTime());
		obj.setMachineID(this.getMachineID());
		obj.setLoginIP(this.getLoginIP());
		obj.setServerID(this.getServerID());
		return obj;
	}
	
	/**
	 * A null obj throws NullPointerException at the first getter. Fields that already equal obj's
	 * do not call setChanged.
	 */
	public void reset(LoginLog obj) {
		this.setKeyID(obj.getKeyID());
		this.setUserID(obj.getUserID());
		this.setLogType(obj.getLogType());
		this.setLogTime(obj.getLogTime());
		this.setUserLevel(obj.getUserLevel());
		this.setOnlineTime(obj.getOnlineTime());
		this.setMachineID(obj.getMachineID());
		this.setLoginIP(obj.getLoginIP());
		this.setServerID(obj.getServerID());
	}
}
