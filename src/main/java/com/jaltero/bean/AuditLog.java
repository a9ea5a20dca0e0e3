/*
 * Read-only audit entry that holds reviewer names, comments, time and message as strings, plus an
 * int operateType whose values are not defined here.
 */
package com.jaltero.bean;

/**
 * 审核记录
 */
public class AuditLog {

	private String verifyUserNames;
	private String reviewComments;
	private String createTime;
	private String message;
	private int operateType;

	public String getVerifyUserNames() {
		return verifyUserNames;
	}

	public String getReviewComments() {
		return reviewComments;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getMessage() {
		return message;
	}

	public int getOperateType() {
		return operateType;
	}
}
