/*
 * Carries one address-book record of a company as a serializable bean, with plain getters and
 * setters and no logic of its own.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 企业的通讯簿
 */
public class EnterpriseRobotAddressBook implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable across builds of this class; changing the
	 * value makes data serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 通讯录ID
	 */
	private Integer id;
	
	/**
	 * 通讯录类型
	 */
	private Integer type;
	
	/**
	 * 所属企业ID
	 */
	private int companyId;
	
	/**
	 * 创建人ID
	 */
	private int userId;
	
	/**
	 * 通讯簿名称
	 */
	private String groupTitle;

	/**
	 * 创建时间
	 */
	private long createTime;
	
	/**
	 * 通讯簿的更新时间
	 */
	private long updateTime;
	
	/**
	 * 数据状态 0：删除，1：有效数据
	 */
	private int dataStatus;
	
	/**
	 * 表示用户选中状态：
	 * 0:未选中状态，1：选中状态 
	 */
	private int isCheck=0;
	
	/**
	 * Boxed Long, so it stays null until setPrivacyLibraryId is called.
	 */
	private Long privacyLibraryId;
	
	private String remark;
	
	/**
	 * 通讯簿的webHook
	 */
	private String webHook;

	/**
	 * id and type are boxed Integers that can be null, and unboxing a null one into int throws a
	 * NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	public Integer getType() {
		return type;
	}

	public int getCompanyId() {
		return companyId;
	}

	public String getGroupTitle() {
		return groupTitle;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	/**
	 * A new instance starts with dataStatus 0, the value the field comment gives for deleted data,
	 * until setDataStatus stores 1.
	 */
	public int getDataStatus() {
		return dataStatus;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
	}

	public int getUserId() {
		return userId;
	}

	public int getIsCheck() {
		return isCheck;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setIsCheck(int isCheck) {
		this.isCheck = isCheck;
	}

	public Long getPrivacyLibraryId() {
		return privacyLibraryId;
	}

	public void setPrivacyLibraryId(Long privacyLibraryId) {
		this.privacyLibraryId = privacyLibraryId;
	}

	public String getRemark() {
		return remark;
	}

	public String getWebHook() {
		return webHook;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setWebHook(String webHook) {
		this.webHook = webHook;
	}
	
	
}
