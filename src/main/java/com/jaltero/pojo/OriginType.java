/*
 * Serializable tree node for source categories: a name, a level, a parent id and parent reference,
 * a children list, several Boolean selection flags, and record fields such as id, code, status and
 * times. Nothing here links nodes: callers fill childrenList and set parent themselves, and
 * setting one does not update the other. The four-argument constructor sets only level, name,
 * parentId and brotherSelected, and every other field keeps its initializer or stays null.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.ArrayList;

public class OriginType implements Serializable {

	/**
	 * Values meant for comparison with level; no method here checks that level holds one of them.
	 */
	public static final int LEVEL2 = 2;

	public static final int LEVEL3 = 3;

	private String name;
	private  Integer level ;
	/**
	 * Starts as an empty list so children can be added at once without a null check; the getter
	 * returns this live list, and setChildrenList replaces the reference entirely.
	 */
	private  ArrayList<OriginType> childrenList = new ArrayList<>();


	private String parentId ; // 父节点id

	/**
	 * The Boolean flags start at false rather than null, so unboxing them does not throw unless a
	 * setter later stores null.
	 */
	private Boolean     brotherSelected = false  ;
	private String oldOriginalType;
	// 判断当前分类是否已经有子级了
	private Boolean addFirstChild = false ;
	private String memo;
	private Boolean selected = false ;
	//点了分组之后, 当前分组下的所有子集是否有选中的, 决定了当前父级分组的选择状态
	private Boolean  hasSelected = false ;
	private String updateTime;
	private String code;
	private String enName;
	/**
	 * count is a String that starts as "0"; no method here parses it or updates it when children
	 * change.
	 */
	private String count = "0";
	/**
	 * createTime is a Long while updateTime is a String, so the two times are stored in different
	 * forms.
	 */
	private Long createTime;
	private Integer id;
	private Integer status;
	/**
	 * Holds the parent object itself alongside parentId; serializing a node whose parent is set
	 * also writes that parent and everything reachable from it, such as its childrenList.
	 */
	private OriginType parent;

	public OriginType() {

	}
	/**
	 * The primitive brotherSelected argument is boxed into the field; id, status, parent, code and
	 * the other record fields stay null.
	 */
	public OriginType(Integer level,   String name  , String parentId , boolean brotherSelected ) {
		this.brotherSelected = brotherSelected;
		this.level = level;
		this.name = name;
		this.parentId = parentId;
	}

	public Boolean getAddFirstChild() {
		return addFirstChild;
	}

	public Boolean getBrotherSelected() {
		return brotherSelected;
	}

	public ArrayList<OriginType> getChildrenList() {
		return childrenList;
	}

	public String getCode() {
		return code;
	}

	public String getCount() {
		return count;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public String getEnName() {
		return enName;
	}

	public Boolean getHasSelected() {
		return hasSelected;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public String getMemo() {
		return memo;
	}

	public String getName() {
		return name;
	}

	public String getOldOriginalType() {
		return oldOriginalType;
	}

	public OriginType getParent() {
		return parent;
	}

	public String getParentId() {
		return parentId;
	}

	public Boolean getSelected() {
		return selected;
	}

	public Integer getStatus() {
		return status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setAddFirstChild(Boolean addFirstChild) {
		this.addFirstChild = addFirstChild;
	}

	public void setBrotherSelected(Boolean brotherSelected) {
		this.brotherSelected = brotherSelected;
	}

	public void setChildrenList(ArrayList<OriginType> childrenList) {
		this.childrenList = childrenList;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public void setHasSelected(Boolean hasSelected) {
		this.hasSelected = hasSelected;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOldOriginalType(String oldOriginalType) {
		this.oldOriginalType = oldOriginalType;
	}

	public void setParent(OriginType parent) {
		this.parent = parent;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
