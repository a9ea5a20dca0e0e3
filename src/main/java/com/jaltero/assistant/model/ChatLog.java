/*
 * Describes one assistant chat session. Only sessionName and favoritesFlag have setters, so
 * renaming and favoriting are the only changes possible through its methods. The id, owner,
 * session id, status and the two times are read-only here.
 */
package com.jaltero.assistant.model;

/**
 * 一条助手会话记录
 */
public class ChatLog {

	private int id;
	private String userId;
	private String sessionId;
	private String sessionName;
	private int favoritesFlag;
	private int status;
	/**
	 * Times are kept as strings; nothing here parses or orders them.
	 */
	private String createTime;
	private String updateTime;

	public int getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	public int getFavoritesFlag() {
		return favoritesFlag;
	}

	public void setFavoritesFlag(int favoritesFlag) {
		this.favoritesFlag = favoritesFlag;
	}

	public int getStatus() {
		return status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}
}
