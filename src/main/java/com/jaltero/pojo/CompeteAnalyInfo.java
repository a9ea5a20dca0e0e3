/*
 * Status code and message plus one PaInfo, without the BaseResponse base or its success helper.
 */
package com.jaltero.pojo;

/**
 * 竞品分析详情的返回
 */
public class CompeteAnalyInfo {

	private String code;
	private String message;
	private PaInfo paInfo;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public PaInfo getPaInfo() {
		return paInfo;
	}
}
