/*
 * Result of creating an analysis: the keyword and an AnalysisTask. It holds its own code and
 * message instead of extending BaseResponse.
 */
package com.jaltero.pojo;

/**
 * 创建事件分析的返回: 分析任务列表
 */
public class AnalysisCreate {

	private String code;
	private String message;
	private String keyword;
	private AnalysisTask tasks;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getKeyword() {
		return keyword;
	}

	public AnalysisTask getTasks() {
		return tasks;
	}
}
