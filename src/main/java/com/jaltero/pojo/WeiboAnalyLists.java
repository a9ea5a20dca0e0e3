/*
 * Task list response: status, a page count, a demoUrl string, an AnalysisCount summary and the
 * WeiboAnaly task entries, all read-only.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 微博分析任务列表的返回
 */
public class WeiboAnalyLists {

	private String code;
	private String message;
	private int maxpage;
	private String demoUrl;
	/**
	 * A single summary object for the whole list, not one per task.
	 */
	private AnalysisCount wfxAnalysisCount;
	private List<WeiboAnaly> weiboAnalysisTaskList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public String getDemoUrl() {
		return demoUrl;
	}

	public AnalysisCount getWfxAnalysisCount() {
		return wfxAnalysisCount;
	}

	public List<WeiboAnaly> getWeiboAnalysisTaskList() {
		return weiboAnalysisTaskList;
	}
}
