/*
 * Carries company, keyword and content id selections, plus companies to exclude and a type flag,
 * as Strings and an int in a plain bean.
 */
package com.jaltero.pojo;

public class InvolvedConditionJson {
	
	/**
	 * Each id field is one String, and this class does no splitting or parsing of it.
	 */
	private String companyIds;
	
	private String keywordIds;
	
	private String contentIds;
	
	/**
	 * 去掉不涉事的企业
	 */
	private String noInvolvedCompanyIds;
	
	/**
	 * 类型；0为群组，1为個人
	 */
	private int type;

	public String getCompanyIds() {
		return companyIds;
	}

	public String getKeywordIds() {
		return keywordIds;
	}

	public String getContentIds() {
		return contentIds;
	}

	public void setCompanyIds(String companyIds) {
		this.companyIds = companyIds;
	}

	public void setKeywordIds(String keywordIds) {
		this.keywordIds = keywordIds;
	}

	public void setContentIds(String contentIds) {
		this.contentIds = contentIds;
	}

	/**
	 * Returns 0, the group value in the field comment, when type was never set.
	 */
	public int getType() {
		return type;
	}

	public String getNoInvolvedCompanyIds() {
		return noInvolvedCompanyIds;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setNoInvolvedCompanyIds(String noInvolvedCompanyIds) {
		this.noInvolvedCompanyIds = noInvolvedCompanyIds;
	}
	
}
