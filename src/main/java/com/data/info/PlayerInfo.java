/*
 * Player row with change tracking: each setter updates its field and raises the changed flag only
 * when the new value differs. clone and reset copy through those setters, so they mark the target
 * changed only for fields that differ from its current values.
 */
package com.data.info;

import com.base.data.ChangedObject;

public final class PlayerInfo extends ChangedObject
{
	/**
	 * 用户ID
	 */
	private int userID;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 头像
	 */
	private int header;
	
	public int getUserID(){
		return userID;
	}
	
	public void setUserID(int value){
		if(value != userID) {
			userID = value;
			setChanged(true);
		}
	}
	
	public String getNickName(){
		return nickName;
	}
	
	public void setNickName(String value){
		if(value != null) {
			if(!value.equals(nickName)) {
				nickName = value;
				setChanged(true);
			}
		} else {
			// For null, identity comparison is enough: it differs only when the current name is
			// non-null.
			if(value != nickName) {
				nickName = value;
				setChanged(true);
			}
		}
	}
	
	public int getHeader(){
		return header;
	}
	
	public void setHeader(int value){
		if(value != header) {
			header = value;
			setChanged(true);
		}
	}
	
	
	public PlayerInfo clone() {
		PlayerInfo newObj = new PlayerInfo();
		
		newObj.setUserID(getUserID());
		newObj.setNickName(getNickName());
		newObj.setHeader(getHeader());
		
		return newObj;
	}
	
	public void reset(PlayerInfo obj) {
		this.setUserID(obj.getUserID());
		this.setNickName(obj.getNickName());
		this.setHeader(obj.getHeader());
	}
}
