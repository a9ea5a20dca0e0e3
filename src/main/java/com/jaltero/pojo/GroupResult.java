/*
 * Stores a group value, a key and a total, all as Strings, in a serializable bean; because total
 * is text, callers parse it before any arithmetic.
 */
package com.jaltero.pojo;

import java.io.Serializable;

public class GroupResult implements Serializable{
	private String groupValue;
	private String key;
	private String total;
	public String getGroupValue() {
		return groupValue;
	}
	public String getKey() {
		return key;
	}
	public String getTotal() {
		return total;
	}
	public void setGroupValue(String groupValue) {
		this.groupValue = groupValue;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	
	
}
