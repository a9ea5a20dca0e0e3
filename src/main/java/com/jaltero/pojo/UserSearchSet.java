/*
 * Holds one set of search settings as plain mutable properties. Each field has a getter that
 * returns it unchanged and a setter that overwrites it, with no validation, defaults or derived
 * values. Fields typed Integer stay null until set, while the int fields start at 0, so only the
 * boxed ones can show that no value was supplied. Several multi-valued settings are kept as single
 * Strings, and any splitting or parsing of them happens outside this class. UserSearchSetResult
 * carries an instance of it.
 */
package com.jaltero.pojo;

/**
 * 个人中心查询专家设置参数
 */
public class UserSearchSet {

    /**
     * Kept as one String even though it names a list; no separator is defined or applied here, so
     * the format is whatever the writer and reader agree on.
     */
    private String accountMonitorVerifiedTypeList;

    /**
     * Boxed, so null means not set; reading it into an int, as in int s = getAccurateSwitch(),
     * throws NullPointerException while it is still null.
     */
    private Integer accurateSwitch;

    private String attribute;

    private String attributeCheck;

    private String barrageFlag;

    /**
     * Primitive, so a fresh object reports 0 and cannot express absence; a setter call with 0 and
     * no call at all look the same to a reader.
     */
    private int bloggerAccount;

    private Integer bloggerAuth;

    private String bloggerAuthenticationStatusMultiple;

    private Integer comblineflg;

    /**
     * Also primitive, so a companyId of 0 may simply mean setCompanyId was never called.
     */
    private int companyId;

    private Integer dataView;

    private String directTag;

    private Integer distinctFilter;

    private String duplicateShowMultiple;

    private String excludeTag;

    /**
     * Lower bound paired with followersCountTo; both are nullable and the class never compares
     * them, so a From greater than To is stored exactly as given.
     */
    private Integer followersCountFrom;

    /**
     * Upper counterpart of followersCountFrom; either side may be null independently of the other.
     */
    private Integer followersCountTo;

    private Integer forwardWeibo;

    private Integer informationContentType;

    private Integer involveWay;

    private String involveWayCheck;

    private Integer isAiIdentify;

    /**
     * isRefresh, refreshSwitch and refreshTime are three separate fields with different types
     * (int, Integer, int); setting one never changes the others.
     */
    private int isRefresh;

    private Integer isRoot;

    private String keywordProvince;

    private int matchingMode;

    private Integer mediaLevelSwitch;

    private String newlstSelect;

    private Integer ocrContentType;

    /**
     * order and sort are both nullable Integers, separate from the primitive sortBy; nothing in
     * this class links the three.
     */
    private Integer order;

    /**
     * originTypeFirst, originTypeSecond and originTypeThird are independent Strings; setting the
     * first neither clears nor checks the other two.
     */
    private String originTypeFirst;

    private String originTypeSecond;

    private String originTypeThird;

    private Integer postStatus;

    private Integer refreshSwitch;

    private int refreshTime;

    private Integer rumorSwitch;

    /**
     * Kept as a raw String and not parsed or compared with searchStartDate here, so an unparsable
     * value or an end before the start is stored as given.
     */
    private String searchEndDate;

    private String searchRootMultiple;

    /**
     * Pairs with searchEndDate; like it, it stays null until a setter call.
     */
    private String searchStartDate;

    private Integer sensitiveWordsFrom;

    private Integer sort;

    private int sortBy;

    private String sourceWebType;

    /**
     * Primitive, so status reads 0 before any setter call.
     */
    private int status;

    private String timeDomain;

    private String userOriginTypeFirst;

    private String videoDuration;

    private String websiteWeight;

    private Integer weiboType;

    private String weiboTypeMultiple;

    /**
     * Getters return the stored value or reference directly; for a String field that was never set
     * the result is null.
     */
    public String getAccountMonitorVerifiedTypeList() {
        return accountMonitorVerifiedTypeList;
    }

    public Integer getAccurateSwitch() {
        return accurateSwitch;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getAttributeCheck() {
        return attributeCheck;
    }

    public String getBarrageFlag() {
        return barrageFlag;
    }

    /**
     * Primitive getters never return null; they yield 0 for a field that was never set.
     */
    public int getBloggerAccount() {
        return bloggerAccount;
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

    public int getCompanyId() {
        return companyId;
    }

    public Integer getDataView() {
        return dataView;
    }

    public String getDirectTag() {
        return directTag;
    }

    public Integer getDistinctFilter() {
        return distinctFilter;
    }

    public String getDuplicateShowMultiple() {
        return duplicateShowMultiple;
    }

    public String getExcludeTag() {
        return excludeTag;
    }

    public Integer getFollowersCountFrom() {
        return followersCountFrom;
    }

    public Integer getFollowersCountTo() {
        return followersCountTo;
    }

    public Integer getForwardWeibo() {
        return forwardWeibo;
    }

    public Integer getInformationContentType() {
        return informationContentType;
    }

    public Integer getInvolveWay() {
        return involveWay;
    }

    public String getInvolveWayCheck() {
        return involveWayCheck;
    }

    public Integer getIsAiIdentify() {
        return isAiIdentify;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public Integer getIsRoot() {
        return isRoot;
    }

    public String getKeywordProvince() {
        return keywordProvince;
    }

    public int getMatchingMode() {
        return matchingMode;
    }

    public Integer getMediaLevelSwitch() {
        return mediaLevelSwitch;
    }

    public String getNewlstSelect() {
        return newlstSelect;
    }

    public Integer getOcrContentType() {
        return ocrContentType;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOriginTypeFirst() {
        return originTypeFirst;
    }

    public String getOriginTypeSecond() {
        return originTypeSecond;
    }

    public String getOriginTypeThird() {
        return originTypeThird;
    }

    public Integer getPostStatus() {
        return postStatus;
    }

    public Integer getRefreshSwitch() {
        return refreshSwitch;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public Integer getRumorSwitch() {
        return rumorSwitch;
    }

    public String getSearchEndDate() {
        return searchEndDate;
    }

    public String getSearchRootMultiple() {
        return searchRootMultiple;
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public Integer getSensitiveWordsFrom() {
        return sensitiveWordsFrom;
    }

    public Integer getSort() {
        return sort;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getSourceWebType() {
        return sourceWebType;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeDomain() {
        return timeDomain;
    }

    public String getUserOriginTypeFirst() {
        return userOriginTypeFirst;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getWebsiteWeight() {
        return websiteWeight;
    }

    public Integer getWeiboType() {
        return weiboType;
    }

    public String getWeiboTypeMultiple() {
        return weiboTypeMultiple;
    }

    /**
     * Setters assign the argument as-is, so null is accepted for String and Integer fields and
     * replaces any earlier value.
     */
    public void setAccountMonitorVerifiedTypeList(String accountMonitorVerifiedTypeList) {
        this.accountMonitorVerifiedTypeList = accountMonitorVerifiedTypeList;
    }

    public void setAccurateSwitch(Integer accurateSwitch) {
        this.accurateSwitch = accurateSwitch;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeCheck(String attributeCheck) {
        this.attributeCheck = attributeCheck;
    }

    public void setBarrageFlag(String barrageFlag) {
        this.barrageFlag = barrageFlag;
    }

    /**
     * The parameter is a primitive int, so passing a null Integer, e.g.
     * setBloggerAccount(someNullInteger), fails with NullPointerException during unboxing at the
     * call site, before this body runs.
     */
    public void setBloggerAccount(int bloggerAccount) {
        this.bloggerAccount = bloggerAccount;
    }

    public void setBloggerAuth(Integer bloggerAuth) {
        this.bloggerAuth = bloggerAuth;
    }

    public void setBloggerAuthenticationStatusMultiple(String bloggerAuthenticationStatusMultiple) {
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
    }

    public void setComblineflg(Integer comblineflg) {
        this.comblineflg = comblineflg;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDataView(Integer dataView) {
        this.dataView = dataView;
    }

    public void setDirectTag(String directTag) {
        this.directTag = directTag;
    }

    public void setDistinctFilter(Integer distinctFilter) {
        this.distinctFilter = distinctFilter;
    }

    public void setDuplicateShowMultiple(String duplicateShowMultiple) {
        this.duplicateShowMultiple = duplicateShowMultiple;
    }

    public void setExcludeTag(String excludeTag) {
        this.excludeTag = excludeTag;
    }

    /**
     * No range check: a negative count, or a value above followersCountTo, is stored unchanged.
     */
    public void setFollowersCountFrom(Integer followersCountFrom) {
        this.followersCountFrom = followersCountFrom;
    }

    public void setFollowersCountTo(Integer followersCountTo) {
        this.followersCountTo = followersCountTo;
    }

    public void setForwardWeibo(Integer forwardWeibo) {
        this.forwardWeibo = forwardWeibo;
    }

    public void setInformationContentType(Integer informationContentType) {
        this.informationContentType = informationContentType;
    }

    public void setInvolveWay(Integer involveWay) {
        this.involveWay = involveWay;
    }

    public void setInvolveWayCheck(String involveWayCheck) {
        this.involveWayCheck = involveWayCheck;
    }

    public void setIsAiIdentify(Integer isAiIdentify) {
        this.isAiIdentify = isAiIdentify;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setIsRoot(Integer isRoot) {
        this.isRoot = isRoot;
    }

    public void setKeywordProvince(String keywordProvince) {
        this.keywordProvince = keywordProvince;
    }

    public void setMatchingMode(int matchingMode) {
        this.matchingMode = matchingMode;
    }

    public void setMediaLevelSwitch(Integer mediaLevelSwitch) {
        this.mediaLevelSwitch = mediaLevelSwitch;
    }

    public void setNewlstSelect(String newlstSelect) {
        this.newlstSelect = newlstSelect;
    }

    public void setOcrContentType(Integer ocrContentType) {
        this.ocrContentType = ocrContentType;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOriginTypeFirst(String originTypeFirst) {
        this.originTypeFirst = originTypeFirst;
    }

    public void setOriginTypeSecond(String originTypeSecond) {
        this.originTypeSecond = originTypeSecond;
    }

    public void setOriginTypeThird(String originTypeThird) {
        this.originTypeThird = originTypeThird;
    }

    public void setPostStatus(Integer postStatus) {
        this.postStatus = postStatus;
    }

    public void setRefreshSwitch(Integer refreshSwitch) {
        this.refreshSwitch = refreshSwitch;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setRumorSwitch(Integer rumorSwitch) {
        this.rumorSwitch = rumorSwitch;
    }

    /**
     * Stored without trimming or format checks; an empty string stays an empty string, distinct
     * from null.
     */
    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }

    public void setSearchRootMultiple(String searchRootMultiple) {
        this.searchRootMultiple = searchRootMultiple;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSensitiveWordsFrom(Integer sensitiveWordsFrom) {
        this.sensitiveWordsFrom = sensitiveWordsFrom;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setSourceWebType(String sourceWebType) {
        this.sourceWebType = sourceWebType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeDomain(String timeDomain) {
        this.timeDomain = timeDomain;
    }

    public void setUserOriginTypeFirst(String userOriginTypeFirst) {
        this.userOriginTypeFirst = userOriginTypeFirst;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setWebsiteWeight(String websiteWeight) {
        this.websiteWeight = websiteWeight;
    }

    public void setWeiboType(Integer weiboType) {
        this.weiboType = weiboType;
    }

    /**
     * Like every other setter, it just overwrites one field, so the setters may be called in any
     * order.
     */
    public void setWeiboTypeMultiple(String weiboTypeMultiple) {
        this.weiboTypeMultiple = weiboTypeMultiple;
    }
}
