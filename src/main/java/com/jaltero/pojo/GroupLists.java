/*
 * Bundles a code, a message, a group count and two Group lists in a plain bean with direct getters
 * and setters.
 */
package com.jaltero.pojo;

import java.util.List;

public class GroupLists {
	private String code;
	/**
	 * countGrp is set on its own and is not derived from either list, so it can differ from
	 * groupList.size() or groupsAll.size() unless the caller keeps them matched.
	 */
	private int countGrp;
	private List<Group> groupList;
	private List<Group> groupsAll;
	/**
	 * Primitive int, 0 until set.
	 */
	private int isSelectedTotalGroup;
	private String message;
	public String getCode() {
		return code;
	}
	public int getCountGrp() {
		return countGrp;
	}
	public List<Group> getGroupList() {
		return groupList;
	}
	public List<Group> getGroupsAll() {
		return groupsAll;
	}
	public int getIsSelectedTotalGroup() {
		return isSelectedTotalGroup;
	}

	public String getMessage() {
		return message;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCountGrp(int countGrp) {
		this.countGrp = countGrp;
	}
	public void setGroupList(List<Group> groupList) {
		this.groupList = groupList;
	}
	public void setGroupsAll(List<Group> groupsAll) {
		this.groupsAll = groupsAll;
	}
	public void setIsSelectedTotalGroup(int isSelectedTotalGroup) {
		this.isSelectedTotalGroup = isSelectedTotalGroup;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	
}
