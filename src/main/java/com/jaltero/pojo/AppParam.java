/*
 * Holds the app's numeric limits and time settings as a plain mutable bean, read and written only
 * through matching getters and setters, with no validation and no checks between fields. Six
 * analysis limits start with fixed defaults of 2000, 500, 1000, 1000, 500 and 500. The other
 * Integer fields start null, and the two int fields start at 0.
 */
package com.jaltero.pojo;

/**
 * 系统关键参数信息
 * 
 */
public class AppParam {

	/**
	 * These defaults hold only until a setter runs. Any setter here accepts null, after which
	 * unboxing the getter's result into an int throws NullPointerException.
	 */
	private Integer analysisMaxDataQw = 2000;
	private Integer analysisMaxDataWb = 500;
	private Integer analysisMaxKeyLengthQw = 1000;
	private Integer analysisMaxKeyLengthWb = 1000;
	private Integer analysisMaxFilterLengthQw = 500;
	private Integer analysisMaxFilterLengthWb = 500;
	/**
	 * Unlike the defaulted limits above, this stays null until setCustomChooseMaxMonth is called,
	 * so a caller that unboxes it first gets NullPointerException.
	 */
	private Integer customChooseMaxMonth;
	/**
	 * This is a primitive int, so it can never be null and reads as 0 until set. A 0 read here
	 * cannot be told apart from an explicitly stored 0.
	 */
	private int customPersonChooseMaxMonth;
	private Integer customSearchDefaultDay;
	private Integer customSearchMaxGapDay;
	private Integer customSearchMaxMonth;
	private Integer provinceMonthTime;
	private Integer keywordNameLength;
	/**
	 * As with customPersonChooseMaxMonth, this is a primitive that reads 0 when never set, rather
	 * than null.
	 */
	private int personalSolrTime;

	public Integer getAnalysisMaxDataQw() {
		return analysisMaxDataQw;
	}

	public Integer getAnalysisMaxDataWb() {
		return analysisMaxDataWb;
	}

	public Integer getAnalysisMaxFilterLengthQw() {
		return analysisMaxFilterLengthQw;
	}

	public Integer getAnalysisMaxFilterLengthWb() {
		return analysisMaxFilterLengthWb;
	}

	public Integer getAnalysisMaxKeyLengthQw() {
		return analysisMaxKeyLengthQw;
	}

	public Integer getAnalysisMaxKeyLengthWb() {
		return analysisMaxKeyLengthWb;
	}

	public Integer getCustomChooseMaxMonth() {
		return customChooseMaxMonth;
	}

	/**
	 * Returns the primitive as stored, so there is no unboxing step that could fail, unlike the
	 * Integer getters around it.
	 */
	public int getCustomPersonChooseMaxMonth() {
		return customPersonChooseMaxMonth;
	}

	public Integer getCustomSearchDefaultDay() {
		return customSearchDefaultDay;
	}

	public Integer getCustomSearchMaxGapDay() {
		return customSearchMaxGapDay;
	}

	public Integer getCustomSearchMaxMonth() {
		return customSearchMaxMonth;
	}

	public Integer getKeywordNameLength() {
		return keywordNameLength;
	}

	public int getPersonalSolrTime() {
		return personalSolrTime;
	}

	public Integer getProvinceMonthTime() {
		return provinceMonthTime;
	}

	/**
	 * Overwrites the 2000 default with whatever is passed, including null or a negative number,
	 * without any range check.
	 */
	public void setAnalysisMaxDataQw(Integer analysisMaxDataQw) {
		this.analysisMaxDataQw = analysisMaxDataQw;
	}

	public void setAnalysisMaxDataWb(Integer analysisMaxDataWb) {
		this.analysisMaxDataWb = analysisMaxDataWb;
	}

	public void setAnalysisMaxFilterLengthQw(Integer analysisMaxFilterLengthQw) {
		this.analysisMaxFilterLengthQw = analysisMaxFilterLengthQw;
	}

	public void setAnalysisMaxFilterLengthWb(Integer analysisMaxFilterLengthWb) {
		this.analysisMaxFilterLengthWb = analysisMaxFilterLengthWb;
	}

	public void setAnalysisMaxKeyLengthQw(Integer analysisMaxKeyLengthQw) {
		this.analysisMaxKeyLengthQw = analysisMaxKeyLengthQw;
	}

	public void setAnalysisMaxKeyLengthWb(Integer analysisMaxKeyLengthWb) {
		this.analysisMaxKeyLengthWb = analysisMaxKeyLengthWb;
	}

	public void setCustomChooseMaxMonth(Integer customChooseMaxMonth) {
		this.customChooseMaxMonth = customChooseMaxMonth;
	}

	public void setCustomPersonChooseMaxMonth(int customPersonChooseMaxMonth) {
		this.customPersonChooseMaxMonth = customPersonChooseMaxMonth;
	}

	public void setCustomSearchDefaultDay(Integer customSearchDefaultDay) {
		this.customSearchDefaultDay = customSearchDefaultDay;
	}

	public void setCustomSearchMaxGapDay(Integer customSearchMaxGapDay) {
		this.customSearchMaxGapDay = customSearchMaxGapDay;
	}

	public void setCustomSearchMaxMonth(Integer customSearchMaxMonth) {
		this.customSearchMaxMonth = customSearchMaxMonth;
	}

	public void setKeywordNameLength(Integer keywordNameLength) {
		this.keywordNameLength = keywordNameLength;
	}

	public void setPersonalSolrTime(int personalSolrTime) {
		this.personalSolrTime = personalSolrTime;
	}

	public void setProvinceMonthTime(Integer provinceMonthTime) {
		this.provinceMonthTime = provinceMonthTime;
	}
}
