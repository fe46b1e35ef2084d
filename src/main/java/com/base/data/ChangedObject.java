/*
 * Base class holding a flag that setters raise on real changes.
 */
package com.base.data;

public class ChangedObject
{
	/**
	 * 数据是否有改动
	 */
	private boolean changed;

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
