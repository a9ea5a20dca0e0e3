/*
 * Has no setters, so role and content stay as built; the no-argument constructor leaves both null.
 */
package com.jaltero.assistant.model;

/**
 * 会话中的一条消息: 角色与内容
 */
public class Message {

	private String role;
	private String content;

	public Message() {
	}

	public Message(String role, String content) {
		this.role = role;
		this.content = content;
	}

	public String getRole() {
		return role;
	}

	public String getContent() {
		return content;
	}
}
