/*
 * Holds one answer's feedback in three mutable fields, with no checks in any setter.
 */
package com.jaltero.assistant.model;

/**
 * 回答反馈: 点赞或点踩与意见
 */
public class AiAssistantFeedBack {

	private String traceId;
	/**
	 * Plain int verdict; nothing here limits which values are allowed.
	 */
	private int comment;
	private String message;

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
