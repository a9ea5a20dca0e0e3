/*
 * Standalone export list response that does not extend BaseResponse. It carries its own string
 * code and message, plus a page limit, rights and rows.
 */
package com.jaltero.bean;

import java.util.List;

/**
 * 离线分析导出列表的返回
 */
public class ExportAnalysisList {

	private String code;
	private String message;
	private int maxPage;
	private ExportDataRights rights;
	private List<ExportSentiData> exportList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public ExportDataRights getRights() {
		return rights;
	}

	public List<ExportSentiData> getExportList() {
		return exportList;
	}
}
