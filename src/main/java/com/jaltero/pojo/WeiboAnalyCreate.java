/*
 * Creation result that holds only a status code and a message.
 */
package com.jaltero.pojo;

/**
 * 创建微博分析的返回
 */
public class WeiboAnalyCreate {

	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
