/*
 * Holds one payment order and marks itself changed through the inherited setChanged whenever a
 * setter stores a value that differs. Primitive setters compare with !=. Object setters use equals
 * when the new value is non-null and a reference test when it is null, so setting null over null
 * marks nothing. clone and reset both copy through these setters, so they follow the same change
 * rule.
 */
package com.data.info;

import com.base.data.ChangedObject;

import java.util.Date;

public final class ChargeInfo extends ChangedObject
{
	/**
	 * 用户ID
	 */
	private long userID;
	/**
	 * 订单号
	 */
	private String orderId;
	/**
	 * 客户端返回帐号,GP订单：PackageName
	 */
	private String accountName;
	/**
	 * 支付方式
	 */
	private String payWay;
	/**
	 * 支付金额
	 */
	private float payMoney;
	/**
	 * 支付时间
	 */
	private Date payTime;
	/**
	 * 支付配置表ID：GP：productId
	 */
	private int configID;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 订单状态
	 */
	private int orderStatus;
	/**
	 * 订单序号：purchaseToken
	 */
	private String purchaseToken;
	
	public long getUserID(){
		return userID;
	}
	
	public void setUserID(long value){
		if(value != userID) {
			userID = value;
			setChanged(true);
		}
	}
	
	public String getOrderId(){
		return orderId;
	}
	
	/**
	 * Example: orderId "A" and value "A" gives equals true, so nothing changes; orderId "A" and
	 * value null gives null != "A", so null is stored and the object is flagged.
	 */
	public void setOrderId(String value){
		if(value != null) {
			if(!value.equals(orderId)) {
				orderId = value;
				setChanged(true);
			}
		} else {
			if(value != orderId) {
				orderId = value;
				setChanged(true);
			}
		}
	}
	
	public String getAccountName(){
		return accountName;
	}
	
	public void setAccountName(String value){
		if(value != null) {
			if(!value.equals(accountName)) {
				accountName = value;
				setChanged(true);
			}
		} else {
			if(value != accountName) {
				accountName = value;
				setChanged(true);
			}
		}
	}
	
	public String getPayWay(){
		return payWay;
	}
	
	public void setPayWay(String value){
		if(value != null) {
			if(!value.equals(payWay)) {
				payWay = value;
				setChanged(true);
			}
		} else {
			if(value != payWay) {
				payWay = value;
				setChanged(true);
			}
		}
	}
	
	public float getPayMoney(){
		return payMoney;
	}
	
	/**
	 * Floats are compared with !=, so 0.0f and -0.0f count as equal and leave the flag alone,
	 * while NaN is unequal to itself and flags on every call.
	 */
	public void setPayMoney(float value){
		if(value != payMoney) {
			payMoney = value;
			setChanged(true);
		}
	}
	
	public Date getPayTime(){
		return payTime;
	}
	
	/**
	 * The Date is stored as given, not copied, so if the caller later mutates that Date this field
	 * changes without setChanged being called.
	 */
	public void setPayTime(Date value){
		if(value != null) {
			if(!value.equals(payTime)) {
				payTime = value;
				setChanged(true);
			}
		} else {
			if(value != payTime) {
				payTime = value;
				setChanged(true);
			}
		}
	}
	
	public int getConfigID(){
		return configID;
	}
	
	/**
	 * Any int is accepted; nothing here checks that the id matches a payment configuration entry.
	 */
	public void setConfigID(int value){
		if(value != configID) {
			configID = value;
			setChanged(true);
		}
	}
	
	public Date getCreateTime(){
		return createTime;
	}
	
	public void setCreateTime(Date value){
		if(value != null) {
			if(!value.equals(createTime)) {
				createTime = value;
				setChanged(true);
			}
		} else {
			if(value != createTime) {
				createTime = value;
				setChanged(true);
			}
		}
	}
	
	public int getOrderStatus(){
		return orderStatus;
	}
	
	/**
	 * The status is a plain int code; any value is stored, and the flag is set only when it
	 * differs from the current one.
	 */
	public void setOrderStatus(int value){
		if(value != orderStatus) {
			orderStatus = value;
			setChanged(true);
		}
	}
	
	public String getPurchaseToken(){
		return purchaseToken;
	}
	
	public void setPurchaseToken(String value){
		if(value != null) {
			if(!value.equals(purchaseToken)) {
				purchaseToken = value;
				setChanged(true);
			}
		} else {
			if(value != purchaseToken) {
				purchaseToken = value;
				setChanged(true);
			}
		}
	}
	
	
	/**
	 * The copy starts with default fields (0 and null), so each field that differs from its
	 * default calls setChanged(true) on the copy, and a filled order clones as changed. The
	 * Strings and Dates are shared with this object, not duplicated.
	 */
	public ChargeInfo clone() {
		ChargeInfo newObj = new ChargeInfo();
		
		newObj.setUserID(getUserID());
		newObj.setOrderId(getOrderId());
		newObj.setAccountName(getAccountName());
		newObj.setPayWay(getPayWay());
		newObj.setPayMoney(getPayMoney());
		newObj.setPayTime(getPayTime());
		newObj.setConfigID(getConfigID());
		newObj.setCreateTime(getCreateTime());
		newObj.setOrderStatus(getOrderStatus());
		newObj.setPurchaseToken(getPurchaseToken());
		
		return newObj;
	}
	
	/**
	 * Overwrites every field from obj through the setters, so setChanged(true) is called only if
	 * at least one field differs; obj must not be null.
	 */
	public void reset(ChargeInfo obj) {
		this.setUserID(obj.getUserID());
		this.setOrderId(obj.getOrderId());
		this.setAccountName(obj.getAccountName());
		this.setPayWay(obj.getPayWay());
		this.setPayMoney(obj.getPayMoney());
		this.setPayTime(obj.getPayTime());
		this.setConfigID(obj.getConfigID());
		this.setCreateTime(obj.getCreateTime());
		this.setOrderStatus(obj.getOrderStatus());
		this.setPurchaseToken(obj.getPurchaseToken());
	}
}
