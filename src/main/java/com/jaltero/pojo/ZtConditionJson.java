/*
 * Mutable filter settings for a push-news list request: a page number, time range, ordering,
 * source and type filters, ids, and three origin-type lists. Every field has a plain getter and
 * setter with no checks, so whatever a caller sets is kept as is. Only attributeCheck starts with
 * a value; the other fields start at Java defaults.
 */
package com.jaltero.pojo;

import java.util.ArrayList;

/**
 * 智推筛选条件
 */
public class ZtConditionJson {

	/**
	 * page, timeDomain and order are 0 until set.
	 */
	private int page;
	private int timeDomain;
	private int order;
	private String sourceWebType;
	/**
	 * A new instance carries "1" here unless setAttributeCheck replaces it.
	 */
	private String attributeCheck = "1";
	private String weiboHandleTypes;
	/**
	 * companyIds and keywordIds are each held as one string, not a list.
	 */
	private String companyIds;
	private String keywordIds;
	/**
	 * The origin-type lists are stored and returned by reference, so later changes to a list
	 * passed in or handed out show up in this object.
	 */
	private ArrayList<String> originTypeFirstList;
	private ArrayList<String> originTypeSecondList;
	private ArrayList<String> originTypeThirdList;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getTimeDomain() {
		return timeDomain;
	}

	public void setTimeDomain(int timeDomain) {
		this.timeDomain = timeDomain;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getSourceWebType() {
		return sourceWebType;
	}

	public void setSourceWebType(String sourceWebType) {
		this.sourceWebType = sourceWebType;
	}

	public String getAttributeCheck() {
		return attributeCheck;
	}

	public void setAttributeCheck(String attributeCheck) {
		this.attributeCheck = attributeCheck;
	}

	public String getWeiboHandleTypes() {
		return weiboHandleTypes;
	}

	public void setWeiboHandleTypes(String weiboHandleTypes) {
		this.weiboHandleTypes = weiboHandleTypes;
	}

	public String getCompanyIds() {
		return companyIds;
	}

	public void setCompanyIds(String companyIds) {
		this.companyIds = companyIds;
	}

	public String getKeywordIds() {
		return keywordIds;
	}

	public void setKeywordIds(String keywordIds) {
		this.keywordIds = keywordIds;
	}

	public ArrayList<String> getOriginTypeFirstList() {
		return originTypeFirstList;
	}

	public void setOriginTypeFirstList(ArrayList<String> originTypeFirstList) {
		this.originTypeFirstList = originTypeFirstList;
	}

	public ArrayList<String> getOriginTypeSecondList() {
		return originTypeSecondList;
	}

	public void setOriginTypeSecondList(ArrayList<String> originTypeSecondList) {
		this.originTypeSecondList = originTypeSecondList;
	}

	public ArrayList<String> getOriginTypeThirdList() {
		return originTypeThirdList;
	}

	public void setOriginTypeThirdList(ArrayList<String> originTypeThirdList) {
		this.originTypeThirdList = originTypeThirdList;
	}
}
