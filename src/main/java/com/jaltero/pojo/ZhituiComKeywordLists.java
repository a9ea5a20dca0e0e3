/*
 * Status code and message plus the ComKeyword list, held directly instead of through BaseResponse.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 智推单位方案列表的返回
 */
public class ZhituiComKeywordLists {

	private String code;
	private String message;
	private List<ComKeyword> companyKeywordList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public List<ComKeyword> getCompanyKeywordList() {
		return companyKeywordList;
	}
}
