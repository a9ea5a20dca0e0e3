/*
 * Holds one set of search and filter parameters as a plain mutable bean. Callers create an
 * instance, fill it through setters, pass it along and read it back through getters, and it can be
 * written with Java serialization. No method does anything but read or overwrite its own field, so
 * no value is parsed, checked or kept in step with another. Related pairs, such as the two time
 * ranges, the single and multiple forms of a filter, and the fan-level bounds, are consistent only
 * if callers set them so. Unset Integer, String and List fields read back as null, while the two
 * int fields and three initialized fields start with defaults.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and the initializers
 * for titleHs, involveWay and involveWayCheck run there whatever their place in the class body.
 * Default serialization writes every non-transient field, so each stored list must be a
 * serializable implementation, or writing the object fails with NotSerializableException.
 */
public class SentiNewCondition implements Serializable {

    private Integer keywordId;
    /**
     * Times are kept as raw strings with no format or order check, so a start later than the end
     * is stored exactly as given.
     */
    private String startTime;
    private String endTime;
    private String searchKeyword;
    private String searchSecondKeyword;
    /**
     * As with every Integer field here, null means the value was never set, which a reader can
     * tell apart from an explicit 0.
     */
    private Integer secondKeywordMatchType;
    private String websiteWeight;
    private Integer sort;
    private Integer searchType;
    private Integer weiboType;
    /**
     * Kept independently of weiboType: setting one never clears or updates the other, so when both
     * are present the reader decides which one wins.
     */
    private String weiboTypeMultiple;
    private Integer searchRootWb;
    /**
     * Follows the same pairing as weiboType, with a single Integer value and a String multi-value
     * form stored side by side and no link between them.
     */
    private String searchRootWbMultiple;
    private Integer order;
    private String excludeTag;
    /**
     * This second start/end pair is separate from startTime and endTime, and neither pair is
     * derived from the other.
     */
    private String indexStartTime;
    private String indexEndTime;
    private Integer matchType;
    private Integer timeDomain;
    /**
     * Starts as an empty string rather than null, so a reader can use it without a null check
     * until setTitleHs(null) is called.
     */
    private String titleHs="";
    private Integer blogPostsStatus;
    
    /**
     * options and userOptions are separate fields, and nothing here derives one from the other.
     */
    private Integer options;
    
    private Integer userOptions;
    
    //原创转发量过滤，用户筛选传值
    private String userOriginTypeFirst;
    
    //评论过滤器开关
    private Integer comblineflg;
    
    //言论去重开关
    private Integer distinctFilter;
    
    /**
     * Multi-select filters like this one are held in a single string, and this class does not
     * define how the choices are joined inside it.
     */
    private String bloggerAuthenticationStatusMultiple;
    
    private String duplicateShowMultiple;
    
    //转发微博情况的筛选内容
    private int forwardWeibo;
    
    private Integer rumorSwitch;
    
    private String directTag;
    
    private String attributeCheck;
    
    //可见数据开关
    private Integer dataView;
    
    //渐进式返回排序字段
    private Integer presentResult;
    
    /**
     * As a primitive int this defaults to 0 and can never be null, so a reader cannot tell an
     * unset value from an explicit 0, unlike the Integer fields.
     */
    private int geeSwitch;
    
    //微博视频筛选开关
    private Integer videoDataSwitch;
    
    //视频时长筛选，多选
    private String videoDuration;
    
    //视频聚合开关
    private Integer mediaLevelSwitch;
    
    //判断用户参与微博或转发微博或点赞微博
    private Integer involveWay = 0;
    
    private Integer accurateSwitch;
    
    /*
     *视频搜索字段 视频分类
     */
    private Integer informationContentType;
    
    private Integer ocrContentType;
    
    private String origins;
    
    private Integer isAiIdentify;
    
    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * object's state; it is null until the setter runs.
     */
    public List<String> getOriginTypeFirstList() {
        return originTypeFirstList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setOriginTypeFirstList(List<String> originTypeFirstList) {
        this.originTypeFirstList = originTypeFirstList;
    }

    public List<String> getOriginTypeSecondList() {
        return originTypeSecondList;
    }

    public void setOriginTypeSecondList(List<String> originTypeSecondList) {
        this.originTypeSecondList = originTypeSecondList;
    }

    public List<String> getOriginTypeThirdList() {
        return originTypeThirdList;
    }

    public void setOriginTypeThirdList(List<String> originTypeThirdList) {
        this.originTypeThirdList = originTypeThirdList;
    }

    /**
     * The three origin-type lists are independent of the string userOriginTypeFirst, and none of
     * them is filled or converted from the others.
     */
    private List<String> originTypeFirstList;
    
    private List<String> originTypeSecondList;
    
    private List<String> originTypeThirdList;
    
    public Integer getSearchRootWb() {
        return searchRootWb;
    }

    public void setSearchRootWb(Integer searchRootWb) {
        this.searchRootWb = searchRootWb;
    }

    public String getSearchRootWbMultiple() {
        return searchRootWbMultiple;
    }

    public void setSearchRootWbMultiple(String searchRootWbMultiple) {
        this.searchRootWbMultiple = searchRootWbMultiple;
    }

    /**
     * Returns a single String despite the List in its name, so any splitting into items falls to
     * the caller.
     */
    public String getAccountMonitorVerifiedTypeList() {
		return accountMonitorVerifiedTypeList;
	}

	public void setAccountMonitorVerifiedTypeList(String accountMonitorVerifiedTypeList) {
		this.accountMonitorVerifiedTypeList = accountMonitorVerifiedTypeList;
	}

	private String accountMonitorVerifiedTypeList;
    
    /**
     * A new instance returns 0 here because of the field initializer, not null.
     */
    public Integer getInvolveWay() {
        return involveWay;
    }

    /**
     * Accepts null, which replaces the default of 0, so readers cannot count on a non-null value
     * once any caller has set it.
     */
    public void setInvolveWay(Integer involveWay) {
        this.involveWay = involveWay;
    }

    public String getInvolveWayCheck() {
        return involveWayCheck;
    }

    public void setInvolveWayCheck(String involveWayCheck) {
        this.involveWayCheck = involveWayCheck;
    }

    /**
     * Starts as the string "0" while involveWay starts as the integer 0, and setting one never
     * updates the other.
     */
    private String involveWayCheck= "0";

    public Integer getMediaLevelSwitch() {
        return mediaLevelSwitch;
    }

    public void setMediaLevelSwitch(Integer mediaLevelSwitch) {
        this.mediaLevelSwitch = mediaLevelSwitch;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getVideoDataSwitch() {
        return videoDataSwitch;
    }

    public void setVideoDataSwitch(Integer videoDataSwitch) {
        this.videoDataSwitch = videoDataSwitch;
    }

    /**
     * Because the getter returns int, a value restored by serialization or built by the default
     * constructor reads as 0.
     */
    public int getGeeSwitch() {
        return geeSwitch;
    }

    public void setGeeSwitch(int geeSwitch) {
        this.geeSwitch = geeSwitch;
    }

    public String getIndexStartTime() {
        return indexStartTime;
    }

    public void setIndexStartTime(String indexStartTime) {
        this.indexStartTime = indexStartTime;
    }

    public String getIndexEndTime() {
        return indexEndTime;
    }

    public void setIndexEndTime(String indexEndTime) {
        this.indexEndTime = indexEndTime;
    }

    public Integer getRumorSwitch() {
        return rumorSwitch;
    }

    public void setRumorSwitch(Integer rumorSwitch) {
        this.rumorSwitch = rumorSwitch;
    }

    public String getDirectTag() {
        return directTag;
    }

    public void setDirectTag(String directTag) {
        this.directTag = directTag;
    }

    public String getAttributeCheck() {
        return attributeCheck;
    }

    public void setAttributeCheck(String attributeCheck) {
        this.attributeCheck = attributeCheck;
    }

    public String getUserOriginTypeFirst() {
        return userOriginTypeFirst;
    }

    public void setUserOriginTypeFirst(String userOriginTypeFirst) {
        this.userOriginTypeFirst = userOriginTypeFirst;
    }

    /**
     * Shares the primitive behaviour of geeSwitch, so it returns 0 rather than null when never
     * set.
     */
    public int getForwardWeibo() {
        return forwardWeibo;
    }

    public void setForwardWeibo(int forwardWeibo) {
        this.forwardWeibo = forwardWeibo;
    }

    public Integer getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(Integer keywordId) {
        this.keywordId = keywordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSearchSecondKeyword() {
        return searchSecondKeyword;
    }

    public void setSearchSecondKeyword(String searchSecondKeyword) {
        this.searchSecondKeyword = searchSecondKeyword;
    }

    public Integer getSecondKeywordMatchType() {
        return secondKeywordMatchType;
    }

    public void setSecondKeywordMatchType(Integer secondKeywordMatchType) {
        this.secondKeywordMatchType = secondKeywordMatchType;
    }

    public String getWebsiteWeight() {
        return websiteWeight;
    }

    public void setWebsiteWeight(String websiteWeight) {
        this.websiteWeight = websiteWeight;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public Integer getWeiboType() {
        return weiboType;
    }

    public void setWeiboType(Integer weiboType) {
        this.weiboType = weiboType;
    }

    public String getWeiboTypeMultiple() {
        return weiboTypeMultiple;
    }

    public void setWeiboTypeMultiple(String weiboTypeMultiple) {
        this.weiboTypeMultiple = weiboTypeMultiple;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getExcludeTag() {
        return excludeTag;
    }

    public void setExcludeTag(String excludeTag) {
        this.excludeTag = excludeTag;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Integer getTimeDomain() {
        return timeDomain;
    }

    public void setTimeDomain(Integer timeDomain) {
        this.timeDomain = timeDomain;
    }

    /**
     * May return null if a caller has overwritten the empty-string default.
     */
    public String getTitleHs() {
        return titleHs;
    }

    public void setTitleHs(String titleHs) {
        this.titleHs = titleHs;
    }

    public Integer getBlogPostsStatus() {
        return blogPostsStatus;
    }

    public void setBlogPostsStatus(Integer blogPostsStatus) {
        this.blogPostsStatus = blogPostsStatus;
    }

    public Integer getOptions() {
        return options;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }

    public Integer getComblineflg() {
        return comblineflg;
    }

    public void setComblineflg(Integer comblineflg) {
        this.comblineflg = comblineflg;
    }

    public Integer getUserOptions() {
        return userOptions;
    }

    public void setUserOptions(Integer userOptions) {
        this.userOptions = userOptions;
    }

    public Integer getDistinctFilter() {
        return distinctFilter;
    }

    public void setDistinctFilter(Integer distinctFilter) {
        this.distinctFilter = distinctFilter;
    }

    public String getBloggerAuthenticationStatusMultiple() {
        return bloggerAuthenticationStatusMultiple;
    }

    public void setBloggerAuthenticationStatusMultiple(String bloggerAuthenticationStatusMultiple) {
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
    }

    public String getDuplicateShowMultiple() {
        return duplicateShowMultiple;
    }

    public void setDuplicateShowMultiple(String duplicateShowMultiple) {
        this.duplicateShowMultiple = duplicateShowMultiple;
    }

    public Integer getDataView() {
        return dataView;
    }

    public void setDataView(Integer dataView) {
        this.dataView = dataView;
    }

    public Integer getPresentResult() {
        return presentResult;
    }

    public void setPresentResult(Integer presentResult) {
        this.presentResult = presentResult;
    }

    public Integer getAccurateSwitch() {
        return accurateSwitch;
    }
    /**
     * Stores the value as given, and null is accepted like in every other Integer setter here.
     */
    public void setAccurateSwitch(Integer accurateSwitch) {
        this.accurateSwitch = accurateSwitch;
    }
    
    public Integer getInformationContentType() {
        return informationContentType;
    }
    
    public void setInformationContentType(Integer informationContentType) {
        this.informationContentType = informationContentType;
    }
    
    public Integer getOcrContentType() {
        return ocrContentType;
    }
    
    public void setOcrContentType(Integer ocrContentType) {
        this.ocrContentType = ocrContentType;
    }
    
    /**
     * bloggerAuth is held separately from bloggerAuthenticationStatusMultiple, and neither is
     * computed from the other.
     */
    public Integer getBloggerAuth() {
        return bloggerAuth;
    }
    
    public void setBloggerAuth(Integer bloggerAuth) {
        this.bloggerAuth = bloggerAuth;
    }
    
    
    private Integer bloggerAuth;
    /**
     * Kept as a single raw string with no splitting or validation in this class.
     */
    private String keywordProvince ;

    public String getKeywordProvince() {
        return keywordProvince;
    }

    public void setKeywordProvince(String keywordProvince) {
        this.keywordProvince = keywordProvince;
    }

    public Integer getFansLevelStart() {
        return fansLevelStart;
    }

    public void setFansLevelStart(Integer fansLevelStart) {
        this.fansLevelStart = fansLevelStart;
    }

    public Integer getFansLevelEnd() {
        return fansLevelEnd;
    }

    public void setFansLevelEnd(Integer fansLevelEnd) {
        this.fansLevelEnd = fansLevelEnd;
    }

    /**
     * The two bounds are independent Integers, either of which may be null on its own, and nothing
     * keeps fansLevelStart at or below fansLevelEnd, so a reader must handle an open or reversed
     * range.
     */
    private Integer fansLevelStart;
    private Integer fansLevelEnd;

	/**
	 * Unlike the Integer switches elsewhere, this flag is a String, so readers compare it as text.
	 */
	private String barrageFlag;

	public String getBarrageFlag() {
		return barrageFlag;
	}

	public void setBarrageFlag(String barrageFlag) {
		this.barrageFlag = barrageFlag;
	}

	/**
	 * Returns null until setRefreshSwitch is called, since the field has no initializer.
	 */
	public Integer getRefreshSwitch() {
		return refreshSwitch;
	}

	public void setRefreshSwitch(Integer refreshSwitch) {
		this.refreshSwitch = refreshSwitch;
	}

	private Integer refreshSwitch;

	/**
	 * Under JavaBeans naming this getter exposes a property called isAiIdentify, which is the key
	 * that bean-based binding or serialization tools will use.
	 */
	public Integer getIsAiIdentify() {
		return isAiIdentify;
	}

	public void setIsAiIdentify(Integer isAiIdentify) {
		this.isAiIdentify = isAiIdentify;
	}

	/**
	 * origins is a single string, independent of the three origin-type lists above.
	 */
	public String getOrigins() {
		return origins;
	}

	public void setOrigins(String origins) {
		this.origins = origins;
	}

}
