/*
 * Result holder with a code, a message and two string lists, filled only through setters because
 * the no-argument constructor sets nothing, so every field starts null.
 */
package com.jaltero.pojo;

import java.util.List;

public class NewsGroupResult {

	private String code;
	private List<String> hotGroupList;
	private List<String> informationGroupList;
	private String message;

	public NewsGroupResult() {
		super();
	}

	public String getCode() {
		return code;
	}

	public List<String> getHotGroupList() {
		return hotGroupList;
	}


	public List<String> getInformationGroupList() {
		return informationGroupList;
	}


	public String getMessage() {
		return message;
	}

	public void setCode(String code) {
		this.code = code;
	}


	/**
	 * Stores the caller's list reference as is, so the getter hands back that same list and later
	 * changes by either side show up in both places.
	 */
	public void setHotGroupList(List<String> hotGroupList) {
		this.hotGroupList = hotGroupList;
	}


	public void setInformationGroupList(List<String> informationGroupList) {
		this.informationGroupList = informationGroupList;
	}


	public void setMessage(String message) {
		this.message = message;
	}

}
