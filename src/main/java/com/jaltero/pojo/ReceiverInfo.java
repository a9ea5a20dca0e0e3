/*
 * Holds one receiver record as a mutable bean. The constructor fills id, type, the validity flag,
 * data and name, while contactId can only be supplied through its setter. The class is
 * Serializable, so these field values travel with the object when it is serialized.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 接收人信息表
 */
public class ReceiverInfo implements Serializable{
	/**
	 * The constructor does not set this field, so it reads 0 until setContactId is called.
	 */
	private int contactId;
	private int id;
	private int type;
	private int isValid;
	private String data;
	public ReceiverInfo(int id, int type, int isValid, String data, String name) {
		super();
		this.id = id;
		this.type = type;
		this.isValid = isValid;
		this.data = data;
		this.name = name;
	}
	private String name;
	public int getContactId() {
		return contactId;
	}
	public String getData() {
		return data;
	}
	public int getId() {
		return id;
	}
	public int getIsValid() {
		return isValid;
	}
	public String getName() {
		return name;
	}
	public int getType() {
		return type;
	}
	public void setContactId(int contactId) {
		this.contactId = contactId;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(int type) {
		this.type = type;
	}
	
		
}
