/*
 * Item operation log entry with change tracking: each setter stores the value and flags the object
 * changed only when the value actually differs. clone builds a new entry through the setters, and
 * reset copies another entry's fields into this one the same way. Neither clears a flag that is
 * already raised.
 */
package com.data.log;

import com.base.data.ChangedObject;

import java.util.Date;

public final class ItemOperateLog extends ChangedObject {
	//流水id
	private int keyID;
	//用户ID
	private long userID;
	//操作类型
	private short logType;
	//操作时间
	private Date logTime;
	//物品流水id
	private int itemKeyID;
	//物品数量
	private int itemCount;
	public ItemOperateLog() {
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

	public long getUserID() {
		return userID;
	}
	public void setUserID(long userID) {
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
	public void setLogTime(Date logTime) {
		// Dates compare with equals, so an equal but distinct Date leaves the flag alone; a null
		// value is compared by identity instead.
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

	public int getItemKeyID() {
		return itemKeyID;
	}
	public void setItemKeyID(int itemKeyID) {
		if(itemKeyID != this.itemKeyID) {
			this.itemKeyID = itemKeyID;
			this.setChanged(true);
		}
	}

	public int getItemCount() {
		return itemCount;
	}
	public void setItemCount(int itemCount) {
		if(itemCount != this.itemCount) {
			this.itemCount = itemCount;
			this.setChanged(true);
		}
	}
	@Override
	public ItemOperateLog clone() {
		ItemOperateLog obj = new ItemOperateLog();
		// Fields left at their defaults (0 or null) do not raise the copy's flag, but any
		// non-default field does; keyID 7, for example, makes the clone changed. The copy shares
		// the same Date instance.
		obj.setKeyID(this.getKeyID());
		obj.setUserID(this.getUserID());
		obj.setLogType(this.getLogType());
		obj.setLogTime(this.getLogTime());
		obj.setItemKeyID(this.getItemKeyID());
		obj.setItemCount(this.getItemCount());
		return obj;
	}
	
	public void reset(ItemOperateLog obj) {
		this.setKeyID(obj.getKeyID());
		this.setUserID(obj.getUserID());
		this.setLogType(obj.getLogType());
		this.setLogTime(obj.getLogTime());
		this.setItemKeyID(obj.getItemKeyID());
		this.setItemCount(obj.getItemCount());
	}
}
