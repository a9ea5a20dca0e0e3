/*
 * Contact entry from a list response; every field except the selection state is read-only.
 */
package com.jaltero.pojo;

/**
 * 联系人; isCheck: 0未选 1已选 2不可选
 */
public class Contact {

	private String id;
	private String name;
	private String mobile1;
	private String email1;
	/**
	 * The only mutable field; its values follow the class comment.
	 */
	private int isCheck;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getMobile1() {
		return mobile1;
	}

	public String getEmail1() {
		return email1;
	}

	public int getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(int isCheck) {
		this.isCheck = isCheck;
	}
}
