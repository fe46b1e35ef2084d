/*
 * A base item type whose getters return fixed defaults (0 and false) and whose setters have no
 * effect.
 */
package com.data.info;

import com.base.data.ChangedObject;

public class ItemInfo extends ChangedObject
{
	public int getKeyID()
	{
		return 0;
	}
	
	public boolean getIsBind()
	{
		return false;
	}
	
	public int getItemCount()
	{
		return 0;
	}
	
	public void setUserID(long userID){
		
	}
	
	public void setIsExist(boolean isExist)
	{
		
	}
}
