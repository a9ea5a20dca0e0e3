/*
 * Holds one warning-detail response: a code and message, a count, a WarningInfo, a list of
 * WarningKeyword objects and a status, each reached through a plain getter and setter. The nested
 * object and the list are stored by reference and are null until set, while the int fields start
 * at 0.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 预警详情
 */
public class WarnDetail {
    private String code;	// 接口返回码
    private String message;// 接口返回描述

    private int realTimeWarnNum;	// 实时预警数

    private WarningInfo warningInfo;	// 预警信息实体
    
    private List<WarningKeyword> warningKeywordList;
    private int warningStatus;	// 预警状态
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public int getRealTimeWarnNum() {
		return realTimeWarnNum;
	}
	public WarningInfo getWarningInfo() {
		return warningInfo;
	}
	public List<WarningKeyword> getWarningKeywordList() {
		return warningKeywordList;
	}
	public int getWarningStatus() {
		return warningStatus;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setRealTimeWarnNum(int realTimeWarnNum) {
		this.realTimeWarnNum = realTimeWarnNum;
	}
	public void setWarningInfo(WarningInfo warningInfo) {
		this.warningInfo = warningInfo;
	}
	/**
	 * Keeps the caller's list itself, so later changes to that list are visible through
	 * getWarningKeywordList.
	 */
	public void setWarningKeywordList(List<WarningKeyword> warningKeywordList) {
		this.warningKeywordList = warningKeywordList;
	}
	public void setWarningStatus(int warningStatus) {
		this.warningStatus = warningStatus;
	}
    
    
}
