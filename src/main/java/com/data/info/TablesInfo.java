/*
 * A serializable pair of table id and current value, with plain setters and no change tracking,
 * unlike the ChangedObject types beside it.
 */
package com.data.info;

import java.io.Serializable;

public class TablesInfo implements Serializable
{
	/**
	 * Fixed version id, so serialized forms stay readable while the field layout stays the same.
	 */
	private static final long serialVersionUID = 1L;
	/**表id*/
	private int tableID;
	/**
	 * 当前值
	*/
	private int value;
	
	public int getTableID() {
		return tableID;
	}
	public void setTableID(int tableID) {
		this.tableID = tableID;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * Builds a new instance by hand rather than calling Object.clone; both int fields are copied
	 * by value.
	 */
	public TablesInfo clone() {
		TablesInfo obj = new TablesInfo();
		obj.setTableID(this.getTableID());
		obj.setValue(this.getValue());
		
		return obj;
	}
	
	/**
	 * Overwrites both fields from obj without comparing them first; obj must not be null.
	 */
	public void reset(TablesInfo obj) {
		this.setTableID(obj.getTableID());
		this.setValue(obj.getValue());
	}
}
