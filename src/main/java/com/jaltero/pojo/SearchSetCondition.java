/*
 * Collects the filter settings for a search request: keywords, match mode, time window, sentiment
 * and type filters, blogger verification, follower ranges, sort order and combination mode. Most
 * filters are Integer or String wrappers that read null until set, except titleHs, so callers can
 * tell an unset filter from a chosen value. The follower bounds are primitive long and default to
 * 0. The accessors only read or assign fields; none checks ranges or keeps related fields
 * consistent.
 */
package com.jaltero.pojo;

public class SearchSetCondition{
	private Integer accurateSwitch;//精确检索开关
	private String attributeCheck;//口水文属性 0为全部，1为正面，2为负面，3为未知
	private Integer bloggerAuth;//认证信息，1为金v
	/**
	 * String counterpart to bloggerAuth; the two are stored independently and nothing here keeps
	 * them in step.
	 */
	private String bloggerAuthenticationStatusMultiple;
	private Integer comblineflg;//组合查询添加方式：1为and，2为or
	/**
	 * Kept as a String with no parsing, so its format is whatever the caller writes.
	 */
	private String duplicateShowMultiple;
	/**
	 * Start and end times are both free text, and no check makes startTime come before endTime.
	 */
	private String endTime;
	/**
	 * The fans level bounds are Integer values that may be null, kept separate from the long
	 * follower counts. Neither pair checks that its start is not above its end.
	 */
	private Integer fansLevelEnd;
	private Integer fansLevelStart;
	private long followersCountFrom;//包括多少粉丝开始，数量上使用long型，不使用int型，避免整数越界
	private long followersCountTo;//包括多少粉丝结束
	private Integer involveWay;//参与控件方式，0：不参与搜索,1:参与搜索，-1:不显示控件
	private Integer isSearchRootWB;//是否根据图标搜索：0：不是，1:是--组合查询时说
	private String keyword; //该参数不需要设置，手动点击按扭触发时设为-1
	private Integer keywordId;//关键词编号，该参数不需要设置，手动点击按扭触发时设为-1
	private String keywordProvince;//关键词公开
	private Integer matchingMode;//匹配模式  Entire_text_matching：0，title_optimization：1，title_fuzzy_matching:2，title_exact_matching:3
	private Integer newlstSelect;//多选
	private Integer order;//排序字段--page.jsps
	private String origin;//口水文来源
	private Integer postStatus;//检索字段请求的时候需要带上，设置为-1可不再要调用删帖接口
	
	/**
	 * String counterpart to isSearchRootWB, stored separately from it.
	 */
	private String searchRootWbMultiple;
	private String searchSecondKeyword;//二次检索关键词
	private Integer sensitiveWordsFrom;//1正面，2负面，-1全部正负面
	private Integer sort;//排序—index.jsp,排序——也是排序字段
	
	private String startTime;//开始时间
	private Integer timeDomain;//小时的范围
	private String titleHs = "";//口水文标题 该参数不需要设置
	private Integer weiboType;//口水文类型
	
	
	/**
	 * String counterpart to weiboType; setting one leaves the other unchanged.
	 */
	private String weiboTypeMultiple;


	/**
	 * Returns null when never set, and assigning that to an int unboxes it and throws
	 * NullPointerException.
	 */
	public Integer getAccurateSwitch() {
		return accurateSwitch;
	}


	public String getAttributeCheck() {
		return attributeCheck;
	}


	public Integer getBloggerAuth() {
		return bloggerAuth;
	}


	public String getBloggerAuthenticationStatusMultiple() {
		return bloggerAuthenticationStatusMultiple;
	}


	public Integer getComblineflg() {
		return comblineflg;
	}


	public String getDuplicateShowMultiple() {
		return duplicateShowMultiple;
	}


	public String getEndTime() {
		return endTime;
	}


	public Integer getFansLevelEnd() {
		return fansLevelEnd;
	}


	public Integer getFansLevelStart() {
		return fansLevelStart;
	}


	/**
	 * Primitive long, so an unset lower bound reads 0 and cannot be told apart from an explicit 0.
	 */
	public long getFollowersCountFrom() {
		return followersCountFrom;
	}


	/**
	 * Also defaults to 0, so an untouched instance reports the range 0 to 0.
	 */
	public long getFollowersCountTo() {
		return followersCountTo;
	}


	public Integer getInvolveWay() {
		return involveWay;
	}


	public Integer getIsSearchRootWB() {
		return isSearchRootWB;
	}


	public String getKeyword() {
		return keyword;
	}


	/**
	 * Null when never set, which is distinct from any number such as -1.
	 */
	public Integer getKeywordId() {
		return keywordId;
	}


	public String getKeywordProvince() {
		return keywordProvince;
	}


	public Integer getMatchingMode() {
		return matchingMode;
	}


	public Integer getNewlstSelect() {
		return newlstSelect;
	}


	/**
	 * order and sort are separate Integer fields; each getter returns its own value and neither
	 * falls back to the other.
	 */
	public Integer getOrder() {
		return order;
	}


	public String getOrigin() {
		return origin;
	}


	public Integer getPostStatus() {
		return postStatus;
	}


	public String getSearchRootWbMultiple() {
		return searchRootWbMultiple;
	}


	public String getSearchSecondKeyword() {
		return searchSecondKeyword;
	}


	public Integer getSensitiveWordsFrom() {
		return sensitiveWordsFrom;
	}


	public Integer getSort() {
		return sort;
	}


	public String getStartTime() {
		return startTime;
	}


	public Integer getTimeDomain() {
		return timeDomain;
	}


	/**
	 * Starts as an empty string instead of null, the only field here with an initial value, though
	 * setTitleHs(null) can still make it null.
	 */
	public String getTitleHs() {
		return titleHs;
	}


	public Integer getWeiboType() {
		return weiboType;
	}


	public String getWeiboTypeMultiple() {
		return weiboTypeMultiple;
	}


	public void setAccurateSwitch(Integer accurateSwitch) {
		this.accurateSwitch = accurateSwitch;
	}


	public void setAttributeCheck(String attributeCheck) {
		this.attributeCheck = attributeCheck;
	}


	public void setBloggerAuth(Integer bloggerAuth) {
		this.bloggerAuth = bloggerAuth;
	}


	public void setBloggerAuthenticationStatusMultiple(
			String bloggerAuthenticationStatusMultiple) {
		this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
	}


	public void setComblineflg(Integer comblineflg) {
		this.comblineflg = comblineflg;
	}


	public void setDuplicateShowMultiple(String duplicateShowMultiple) {
		this.duplicateShowMultiple = duplicateShowMultiple;
	}


	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}


	public void setFansLevelEnd(Integer fansLevelEnd) {
		this.fansLevelEnd = fansLevelEnd;
	}


	public void setFansLevelStart(Integer fansLevelStart) {
		this.fansLevelStart = fansLevelStart;
	}


	/**
	 * No bound or sign check is made, so any long, negatives included, is stored as given.
	 */
	public void setFollowersCountFrom(long followersCountFrom) {
		this.followersCountFrom = followersCountFrom;
	}


	public void setFollowersCountTo(long followersCountTo) {
		this.followersCountTo = followersCountTo;
	}


	public void setInvolveWay(Integer involveWay) {
		this.involveWay = involveWay;
	}


	public void setIsSearchRootWB(Integer isSearchRootWB) {
		this.isSearchRootWB = isSearchRootWB;
	}


	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}


	public void setKeywordId(Integer keywordId) {
		this.keywordId = keywordId;
	}


	public void setKeywordProvince(String keywordProvince) {
		this.keywordProvince = keywordProvince;
	}


	/**
	 * Stores any Integer; nothing here limits it to the mode codes.
	 */
	public void setMatchingMode(Integer matchingMode) {
		this.matchingMode = matchingMode;
	}


	public void setNewlstSelect(Integer newlstSelect) {
		this.newlstSelect = newlstSelect;
	}


	public void setOrder(Integer order) {
		this.order = order;
	}


	public void setOrigin(String origin) {
		this.origin = origin;
	}


	public void setPostStatus(Integer postStatus) {
		this.postStatus = postStatus;
	}


	public void setSearchRootWbMultiple(String searchRootWbMultiple) {
		this.searchRootWbMultiple = searchRootWbMultiple;
	}


	public void setSearchSecondKeyword(String searchSecondKeyword) {
		this.searchSecondKeyword = searchSecondKeyword;
	}


	public void setSensitiveWordsFrom(Integer sensitiveWordsFrom) {
		this.sensitiveWordsFrom = sensitiveWordsFrom;
	}


	public void setSort(Integer sort) {
		this.sort = sort;
	}


	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}


	/**
	 * Accepts null or any number, and this class does not relate the value to startTime or
	 * endTime.
	 */
	public void setTimeDomain(Integer timeDomain) {
		this.timeDomain = timeDomain;
	}


	public void setTitleHs(String titleHs) {
		this.titleHs = titleHs;
	}


	public void setWeiboType(Integer weiboType) {
		this.weiboType = weiboType;
	}


	public void setWeiboTypeMultiple(String weiboTypeMultiple) {
		this.weiboTypeMultiple = weiboTypeMultiple;
	}
	

}
