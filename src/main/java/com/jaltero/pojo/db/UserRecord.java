/*
 * Holds one login record: a Long id that may be null, the user's int id and a login time as a
 * long. It has an empty constructor, a full constructor, and getters and setters.
 */
package com.jaltero.pojo.db;

/**
 * 登录记录: 用户id与登录时间(greenDAO实体, 表USER_RECORD)
 */
public class UserRecord {

	private Long id;
	private int userId;
	private long loginTime;

	public UserRecord() {
	}

	public UserRecord(Long id, int userId, long loginTime) {
		this.id = id;
		this.userId = userId;
		this.loginTime = loginTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}
}
