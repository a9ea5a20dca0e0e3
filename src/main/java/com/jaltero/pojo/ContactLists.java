/*
 * Response with a status code, a message and the Contact list; it does not extend BaseResponse.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 联系人列表的返回
 */
public class ContactLists {

	private String code;
	private String message;
	private List<Contact> contactsList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public List<Contact> getContactsList() {
		return contactsList;
	}
}
