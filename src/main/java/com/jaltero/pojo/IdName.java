/*
 * Id and name pair with extra read-only fields and a mutable check flag.
 */
package com.jaltero.pojo;

/**
 * id与名称, 带选中标记
 */
public class IdName {

	private String id;
	private String name;
	private String number;
	private int type;
	private String weiboId;
	private boolean check;

	/**
	 * Leaves check false and the other fields unset.
	 */
	public IdName(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Name-only form: id, number and weiboId stay null, and type stays 0.
	 */
	public IdName(String name, boolean check) {
		this.name = name;
		this.check = check;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public int getType() {
		return type;
	}

	public String getWeiboId() {
		return weiboId;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
