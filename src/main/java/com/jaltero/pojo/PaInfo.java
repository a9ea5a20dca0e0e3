/*
 * Analysis task details: the owning account and nickname, create and update times as strings, and
 * the Keyword list, all read-only.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 竞品分析任务信息
 */
public class PaInfo {

	private String account;
	private String userNick;
	private String createTime;
	private String updateTime;
	private List<Keyword> keywordList;

	public String getAccount() {
		return account;
	}

	public String getUserNick() {
		return userNick;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public List<Keyword> getKeywordList() {
		return keywordList;
	}
}
