/*
 * One leaderboard row: which board (rankType), which time window (timeType), the user, their
 * score, display data (header, nickName) and their position. Setters call setChanged(true) only
 * when the value differs. For the String and the Date, equals decides when the new value is
 * non-null, and a reference test decides when it is null. clone builds a fresh row through the
 * setters and reset overwrites this one the same way, so both follow that change rule.
 */
package com.data.info;

import com.base.data.ChangedObject;

import java.util.Date;

public final class RankInfo extends ChangedObject
{
	/**
	 * 1=充值排行，2=战力排行，3=财富等级，4=vip等级
	 */
	private int rankType;
	/**
	 * 1=总的排行，2=几日的排行
天为单位。
	 */
	private int timeType;
	/**
	 * 用户ID
	 */
	private int userID;
	/**
	 * 和排行类型有关，
如果排行榜为充值排行，就是充值的额度。
	 */
	private int rankValue;
	/**
	 * 排行榜更新时间
	 */
	private Date updateTime;
	/**
	 * 1：古希腊掌管智慧的女神、雅典娜 2：埃及太阳神（阿蒙:阿蒙是底比斯的神，后来地位越变越高，成为法老的保护者，阿蒙成为最高神，地位空前）
3：略萨（战神）
4：祝融（火神）
5：太极神翁（武神）
6：蛇魔女 金蛇狂舞，蛇魔女在企鹅战力库中的动作为女武神
7：年兽（年兽：佛经记载中最野蛮的魔王，面容狰狞，野性难改，力大无穷，且不死不灭。汉族神话中见之会降祸于人，因而视为凶神恶煞。）
8：虚空之眼（角斗场）
9：阿瓦隆之魂（神话里亚瑟王的宝剑）
10：悟空 这次火爆西游
11：威廉 《神秘博士》
	 */
	private int header;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 排名
	 */
	private int order;
	
	public int getRankType(){
		return rankType;
	}
	
	/**
	 * No range check: codes outside the documented 1 to 4 are stored as given.
	 */
	public void setRankType(int value){
		if(value != rankType) {
			rankType = value;
			setChanged(true);
		}
	}
	
	public int getTimeType(){
		return timeType;
	}
	
	/**
	 * Accepts any int; only 1 and 2 are described for this field, but nothing enforces that.
	 */
	public void setTimeType(int value){
		if(value != timeType) {
			timeType = value;
			setChanged(true);
		}
	}
	
	public int getUserID(){
		return userID;
	}
	
	public void setUserID(int value){
		if(value != userID) {
			userID = value;
			setChanged(true);
		}
	}
	
	public int getRankValue(){
		return rankValue;
	}
	
	/**
	 * Stored as an int whatever the board type, so a recharge total or power score above
	 * Integer.MAX_VALUE cannot be held here.
	 */
	public void setRankValue(int value){
		if(value != rankValue) {
			rankValue = value;
			setChanged(true);
		}
	}
	
	public Date getUpdateTime(){
		return updateTime;
	}
	
	/**
	 * Example: a field holding a Date and a new Date with the same millisecond value are equal
	 * under equals, so no change is flagged.
	 */
	public void setUpdateTime(Date value){
		if(value != null) {
			if(!value.equals(updateTime)) {
				updateTime = value;
				setChanged(true);
			}
		} else {
			if(value != updateTime) {
				updateTime = value;
				setChanged(true);
			}
		}
	}
	
	public int getHeader(){
		return header;
	}
	
	/**
	 * Stored as a plain int code with no check against the listed header ids 1 to 11.
	 */
	public void setHeader(int value){
		if(value != header) {
			header = value;
			setChanged(true);
		}
	}
	
	public String getNickName(){
		return nickName;
	}
	
	/**
	 * Empty string and null are different values here: moving from null to "" calls equals, which
	 * returns false, so the row is flagged.
	 */
	public void setNickName(String value){
		if(value != null) {
			if(!value.equals(nickName)) {
				nickName = value;
				setChanged(true);
			}
		} else {
			if(value != nickName) {
				nickName = value;
				setChanged(true);
			}
		}
	}
	
	public int getOrder(){
		return order;
	}
	
	/**
	 * Stores the position as given; nothing here keeps positions unique or contiguous across rows.
	 */
	public void setOrder(int value){
		if(value != order) {
			order = value;
			setChanged(true);
		}
	}
	
	
	/**
	 * Builds the copy from a fresh default row, so every non-default field flags it changed;
	 * updateTime is the same Date object as in the source.
	 */
	public RankInfo clone() {
		RankInfo newObj = new RankInfo();
		
		newObj.setRankType(getRankType());
		newObj.setTimeType(getTimeType());
		newObj.setUserID(getUserID());
		newObj.setRankValue(getRankValue());
		newObj.setUpdateTime(getUpdateTime());
		newObj.setHeader(getHeader());
		newObj.setNickName(getNickName());
		newObj.setOrder(getOrder());
		
		return newObj;
	}
	
	/**
	 * obj must be non-null; rankType is copied first, but each setter acts on its own, so the
	 * order does not affect the result.
	 */
	public void reset(RankInfo obj) {
		this.setRankType(obj.getRankType());
		this.setTimeType(obj.getTimeType());
		this.setUserID(obj.getUserID());
		this.setRankValue(obj.getRankValue());
		this.setUpdateTime(obj.getUpdateTime());
		this.setHeader(obj.getHeader());
		this.setNickName(obj.getNickName());
		this.setOrder(obj.getOrder());
	}
}
