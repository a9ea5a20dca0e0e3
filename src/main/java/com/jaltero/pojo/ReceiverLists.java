/*
 * Wraps a result code, a message and a list of ReceiverInfo entries, and each field is read and
 * replaced through plain accessors.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 接收人信息表
 *
 */
public class ReceiverLists {
	
	private String code;
	/**
	 * Null until set; the setter keeps the caller's own list rather than a copy.
	 */
	private List<ReceiverInfo> contactList; 
	private String message;
	public String getCode() {
		return code;
	}
	public List<ReceiverInfo> getContactList() {
		return contactList;
	}
	public String getMessage() {
		return message;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setContactList(List<ReceiverInfo> contactList) {
		this.contactList = contactList;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
			
}
