/*
 * Read-only plan group: an id and a name plus parentGid, property and acgtype, all plain ints that
 * default to 0.
 */
package com.jaltero.pojo;

/**
 * 方案分组
 */
public class Group {

	private int groupId;
	private String groupName;
	private int parentGid;
	private int property;
	private int acgtype;

	public int getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public int getParentGid() {
		return parentGid;
	}

	public int getProperty() {
		return property;
	}

	public int getAcgtype() {
		return acgtype;
	}
}
