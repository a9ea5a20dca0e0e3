/*
 * Bare status pair of a code and a message, both read-only.
 */
package com.jaltero.pojo;

/**
 * 消息提示
 */
public class MessageTips {

	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
