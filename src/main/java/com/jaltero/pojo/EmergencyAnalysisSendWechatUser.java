/*
 * Records one WeChat recipient for a report, with its name, open id, status and owning user, as
 * plain getter and setter pairs with no checks.
 */
package com.jaltero.pojo;

/**
 * @Description: 预警推送微信表
 */
public class EmergencyAnalysisSendWechatUser {

    /**
     * Boxed and null until set; every other numeric field is primitive and reads 0 when unset.
     */
    private Long id;

    /**
     * A plain long here, so an unset link reads as 0 rather than null, unlike the boxed reportId
     * in EmergencyAnalysisReport.
     */
    private long reportId;

    private String wechatName;

    private String wechatOpenid;

    private long createTime;

    private long updateTime;

    private int wechatStatus;

    private long userId;

	/**
	 * Returns the raw long with no formatting, unlike the report and analysis classes.
	 */
	public long getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public long getReportId() {
		return reportId;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public long getUserId() {
		return userId;
	}

	public String getWechatName() {
		return wechatName;
	}

	public String getWechatOpenid() {
		return wechatOpenid;
	}

	public int getWechatStatus() {
		return wechatStatus;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setReportId(long reportId) {
		this.reportId = reportId;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setWechatName(String wechatName) {
		this.wechatName = wechatName;
	}

	public void setWechatOpenid(String wechatOpenid) {
		this.wechatOpenid = wechatOpenid;
	}

	public void setWechatStatus(int wechatStatus) {
		this.wechatStatus = wechatStatus;
	}
}
