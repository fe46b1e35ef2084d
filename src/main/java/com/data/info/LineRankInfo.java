/*
 * Holds one user's line-rank reward state: the level that can be claimed next, the number of
 * claims left, and the time of the last ad view. Each setter calls setChanged(true) only when the
 * stored value really differs, using equals for a non-null Date and a reference test for null. The
 * rules in the field notes (leftCount rises per ad and falls per claim, level rises after a claim)
 * are left to callers; this class stores whatever it is given, including negative counts.
 */
package com.data.info;

import com.base.data.ChangedObject;

import java.util.Date;

public final class LineRankInfo extends ChangedObject
{
	/**
	 * 用户ID
	 */
	private int userID;
	/**
	 * 可以领取的等级
	上一次点击领取之后自增1
	 */
	private long level;
	/**
	 * 剩余可以领取的次数
	看广告的时候加1，领取一次减1
	 */
	private int leftCount;
	/**
	 * 最后一次看广告的时间
	
	 */
	private Date lastAdTime;
	
	public int getUserID(){
		return userID;
	}
	
	public void setUserID(int value){
		if(value != userID) {
			userID = value;
			setChanged(true);
		}
	}
	
	public long getLevel(){
		return level;
	}
	
	public void setLevel(long value){
		if(value != level) {
			level = value;
			setChanged(true);
		}
	}
	
	public int getLeftCount(){
		return leftCount;
	}
	
	/**
	 * No lower bound: decrementing past zero stores a negative count as given.
	 */
	public void setLeftCount(int value){
		if(value != leftCount) {
			leftCount = value;
			setChanged(true);
		}
	}
	
	public Date getLastAdTime(){
		return lastAdTime;
	}
	
	/**
	 * A null value over a null field is a no-op, while a null value over a set time clears it and
	 * flags the change.
	 */
	public void setLastAdTime(Date value){
		if(value != null) {
			if(!value.equals(lastAdTime)) {
				lastAdTime = value;
				setChanged(true);
			}
		} else {
			if(value != lastAdTime) {
				lastAdTime = value;
				setChanged(true);
			}
		}
	}
	
	
	/**
	 * Copies field by field through the setters onto a fresh object, so any non-default field
	 * flags the copy changed; the Date is shared, not duplicated.
	 */
	public LineRankInfo clone() {
		LineRankInfo newObj = new LineRankInfo();
		
		newObj.setUserID(getUserID());
		newObj.setLevel(getLevel());
		newObj.setLeftCount(getLeftCount());
		newObj.setLastAdTime(getLastAdTime());
		
		return newObj;
	}
	
	/**
	 * Copies obj's four fields into this object; only differing fields trigger setChanged, and obj
	 * must be non-null.
	 */
	public void reset(LineRankInfo obj) {
		this.setUserID(obj.getUserID());
		this.setLevel(obj.getLevel());
		this.setLeftCount(obj.getLeftCount());
		this.setLastAdTime(obj.getLastAdTime());
	}
}
