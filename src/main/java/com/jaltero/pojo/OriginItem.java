/*
 * Serializable list row for a source: a type code, title, info text and header flag, optionally
 * with the rule, account, status, port and address fields that OriginInfo also holds. The short
 * constructor leaves those extra fields at null or zero, while the long one copies each argument
 * straight into its field. isOperating starts false, and only setOperating changes it.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it for stored streams.
 */
public class OriginItem implements Serializable{

	private String info;
	private int type; //源类型
	private String title;
	private boolean isHeader;
	/**
	 * Neither constructor touches this flag; it changes only through setOperating.
	 */
	private boolean isOperating = false;
	private int keywordFilterRuleId ;
	private String  portAccountId ;
	private  int shenheStatus ;
	private  int userType ;
	private String portId ;
	private  String webUrl ;


	/**
	 * Suits header rows and plain rows: keywordFilterRuleId, shenheStatus and userType stay 0, and
	 * portAccountId, portId and webUrl stay null.
	 */
	public OriginItem(int type, String title, String info, boolean isHeader) {
		this.type = type;
		this.title = title;
		this.info = info;
		this.isHeader = isHeader;
	}

	/**
	 * After isHeader the order is rule id, account id, status, user type, port id, web URL;
	 * swapping two adjacent int or two String arguments still compiles, so check positions when
	 * calling.
	 */
	public OriginItem(int type, String title, String info, boolean isHeader ,int keywordFilterRuleId ,
					   String portAccountId ,int shenheStatus ,int userType,String portId,String webUrl) {
		this.type = type;
		this.title = title;
		this.info = info;
		this.isHeader = isHeader;
		this.keywordFilterRuleId = keywordFilterRuleId;
		this.portAccountId = portAccountId;
		this.shenheStatus = shenheStatus;
		this.userType = userType;
		this.portId = portId;
		this.webUrl = webUrl;
	}

	public String getInfo() {
		return info;
	}
	public int getKeywordFilterRuleId() {
		return keywordFilterRuleId;
	}

	public String getPortAccountId() {
		return portAccountId;
	}



	public String getPortId() {
		return portId;
	}

	public int getShenheStatus() {
		return shenheStatus;
	}



	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public int getUserType() {
		return userType;
	}

	public String getWebUrl() {
		return webUrl;
	}



	public boolean isHeader() {
		return isHeader;
	}

	public boolean isOperating() {
		return isOperating;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setKeywordFilterRuleId(int keywordFilterRuleId) {
		this.keywordFilterRuleId = keywordFilterRuleId;
	}

	public void setOperating(boolean isOperating) {
		this.isOperating = isOperating;
	}

	public void setPortAccountId(String portAccountId) {
		this.portAccountId = portAccountId;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public void setShenheStatus(int shenheStatus) {
		this.shenheStatus = shenheStatus;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}




}
