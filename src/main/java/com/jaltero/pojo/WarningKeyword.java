/*
 * Holds one keyword's warning result. It carries keyword id, name and type, the warning's id, time
 * and handling time, a review code, total, neutral and sensitive counts, and the list of SentiNews
 * items. It also carries read, pinned and isNeedPersonalSolr flags. The constructor fixes
 * warningTime and isPinned at creation; every other field is filled through setters and starts as
 * null or 0.
 */
package com.jaltero.pojo;

import java.util.List;

public class WarningKeyword {

	private String keywordId;

	private String keywordName;

	private int keywordType;

	private String warningId;

	private String warningTime;

	private String warningHandleTime;

	private String reviewCode;

	/**
	 * An Integer, unlike the other counts, so it stays null until set; it is not computed from
	 * neutralCount, sensitiveCount or the size of newsList.
	 */
	private Integer totalCount ;

	private int neutralCount;

	private int sensitiveCount;

	/**
	 * Null until set; getNewsList returns this same list, so edits made through it change this
	 * instance.
	 */
	private List<SentiNews> newsList;

	/**
	 * 0-新闻已阅读，2-全部阅读
	 */
	private int readIdentifies;

	/**
	 * Exposed as the bean property pinned through isPinned() and setPinned().
	 */
	private boolean isPinned;

	/**
	 * 预警查询展示微信弹窗新增参数 1 查询个人库
	 */
	private int isNeedPersonalSolr;

	/**
	 * The only constructor, so no no-argument form exists; both values can still be changed later
	 * through setters.
	 */
	public WarningKeyword(String warningTime, boolean isPinned) {
		this.warningTime = warningTime;
		this.isPinned = isPinned;
	}

	public int getIsNeedPersonalSolr() {
		return isNeedPersonalSolr;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public String getKeywordName() {
		return keywordName;
	}

	public int getKeywordType() {
		return keywordType;
	}

	public int getNeutralCount() {
		return neutralCount;
	}

	public List<SentiNews> getNewsList() {
		return newsList;
	}

	public int getReadIdentifies() {
		return readIdentifies;
	}

	public String getReviewCode() {
		return reviewCode;
	}

	public int getSensitiveCount() {
		return sensitiveCount;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public String getWarningHandleTime() {
		return warningHandleTime;
	}

	public String getWarningId() {
		return warningId;
	}

	public String getWarningTime() {
		return warningTime;
	}

	public boolean isPinned() {
		return isPinned;
	}

	public void setIsNeedPersonalSolr(int isNeedPersonalSolr) {
		this.isNeedPersonalSolr = isNeedPersonalSolr;
	}

	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}

	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}

	public void setKeywordType(int keywordType) {
		this.keywordType = keywordType;
	}

	public void setNeutralCount(int neutralCount) {
		this.neutralCount = neutralCount;
	}

	public void setNewsList(List<SentiNews> newsList) {
		this.newsList = newsList;
	}

	public void setPinned(boolean pinned) {
		isPinned = pinned;
	}

	public void setReadIdentifies(int readIdentifies) {
		this.readIdentifies = readIdentifies;
	}

	public void setReviewCode(String reviewCode) {
		this.reviewCode = reviewCode;
	}

	public void setSensitiveCount(int sensitiveCount) {
		this.sensitiveCount = sensitiveCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setWarningHandleTime(String warningHandleTime) {
		this.warningHandleTime = warningHandleTime;
	}

	public void setWarningId(String warningId) {
		this.warningId = warningId;
	}

	public void setWarningTime(String warningTime) {
		this.warningTime = warningTime;
	}
}
