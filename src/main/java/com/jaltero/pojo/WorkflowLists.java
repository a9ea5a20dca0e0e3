/*
 * Workflow list response that carries paging totals, the level and category option lists as IdName
 * pairs, and the WorkflowNews rows.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 工作流列表的返回
 */
public class WorkflowLists {

	private String code;
	private String message;
	/**
	 * The page count and the total row count are both ints that default to 0.
	 */
	private int maxPage;
	private int totalCount;
	private List<IdName> wkLevel;
	private List<IdName> wkCategory;
	private List<WorkflowNews> wkNewsList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<IdName> getWkLevel() {
		return wkLevel;
	}

	public List<IdName> getWkCategory() {
		return wkCategory;
	}

	public List<WorkflowNews> getWkNewsList() {
		return wkNewsList;
	}
}
