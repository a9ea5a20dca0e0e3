/*
 * Holds one set of chosen filter values: a keywordId, a title, an isSubmit flag, a dataView
 * display mode, and sort, matching, weibo, media and content filters. Two constructors fill
 * different subsets. The first takes twenty values, including mInvolveWay and a SentiCondition.
 * The second takes thirty-two, including involveWayCheck and the later content filters. Each
 * constructor leaves the other's extra fields at their defaults. Every private field has a getter
 * and a setter, and the public fields can also be read or written directly.
 */
package com.jaltero.pojo.event;

import com.jaltero.pojo.SentiCondition;

//存储当前选择的筛选参数
public class SelectedFilterEvent {
    /**
     * All eleven public fields here also have a getter and a setter, so direct access and the
     * accessors touch the same value. mBloggerAuth and mWeiboType are set by neither constructor
     * and stay null until setmBloggerAuth or setmWeiboType is called.
     */
    public String mAccurateSwitch, mMatchingMode, mCombine, mProvince,
            mFilterWebsiteType, mBloggerAuth, mWeiboType,//微博类型微博作者
            mSelect, mWeiboRoot, mSort, mOrder;

    //媒体渠道
    private Integer mediaLevelSwitch;

    /**
     * Set only by the first constructor or by setSentiCondition, so an event built by the second
     * constructor returns null from getSentiCondition.
     */
    private SentiCondition sentiCondition;

    /**
     * These three Multiple strings are set by both constructors, in the same parameter slots right
     * after mFilterWebsiteType.
     */
    private String bloggerAuthenticationStatusMultiple;
    private String weiboTypeMultiple;
    private String searchRootMultiple;
    /**
     * This field is boxed, so an event from the first constructor holds null here rather than a
     * number; the same holds for ocrContentType, rumorSwitch and isAiIdentify.
     */
    private Integer distinctFilter;

    private String userOriginTypeFirst;
    private String videoDuration;
    /**
     * forwardWeibo and informationContentType are primitive ints, so the first constructor leaves
     * them at 0, which a reader cannot tell apart from an explicit 0.
     */
    private int forwardWeibo;

    private int informationContentType;
    private String excludeTag;
    private String directTag;
    private String barrageFlag;
    private Integer ocrContentType;
    private String websiteWeight;
    private String accountMonitorVerifiedTypeList;
    private String blogPostsStatus;
    private Integer rumorSwitch;
    private Integer isAiIdentify;
    //受影响方式
    public String mInvolveWay;

    //受影响方式
    public String involveWayCheck;

    /**
     * title, isSubmit and keywordId are public and also have accessors; dataView below is private
     * and reached only through getDataView and setDataView.
     */
    public String title;
    public boolean isSubmit;
    public String keywordId;
    private Integer dataView;

    /**
     * @param keywordId      keywordid的名称
     * @param mediaLevelSwitch    当前的匹配模式
     * @param dataView         列表的展示模式，确定图标是列表模式还是图片模式
     * @param title          标题
     * @param isSubmit       是否提交
     * @param mOrder         排序 时间或相关性
     * @param mSort          正序或逆序
     * @param mSelect        任意或全部匹配
     * @param mAccurateSwitch 低俗过滤开关
     * @param mCombine       关键字交运用
     * @param mMatchingMode  作者信息共选
     * @param mInvolveWay    作者信息
     * @param mWeiboRoot     微博信息  全部博文  微博根文
     * @param mProvince      微博信息 发布省份
     * @param mFilterWebsiteType  微博信息 划分类别
     * @param sentiCondition 搜索条件
     */
    public SelectedFilterEvent(String keywordId,
                               Integer mediaLevelSwitch,
                               Integer dataView,
                               String title,
                               boolean isSubmit,
                               String mOrder,
                               String mSort,
                               String mSelect,
                               String mAccurateSwitch,
                               String mCombine,
                               String mMatchingMode,
                               String mInvolveWay,
                               String mWeiboRoot,
                               String mProvince,
                               String mFilterWebsiteType,
                               String bloggerAuthenticationStatusMultiple,
                               String weiboTypeMultiple,
                               String searchRootMultiple,
                               String websiteWeight,
                               SentiCondition sentiCondition) {
        // The first constructor sets twenty fields. The later content filters, distinctFilter,
        // involveWayCheck, mBloggerAuth and mWeiboType keep their defaults of null or 0.
        this.keywordId = keywordId;
        this.mediaLevelSwitch = mediaLevelSwitch;
        this.dataView = dataView;
        this.title = title;
        this.isSubmit = isSubmit;
        this.mOrder = mOrder;
        this.mSort = mSort;
        this.mSelect = mSelect;
        this.mAccurateSwitch = mAccurateSwitch;
        this.mCombine = mCombine;
        this.mMatchingMode = mMatchingMode;
        // This constructor stores the involve way in mInvolveWay, while the second stores it in
        // involveWayCheck. Each leaves the other null, and getmInvolveWay and getInvolveWayCheck
        // read them separately.
        this.mInvolveWay = mInvolveWay;
        this.mWeiboRoot = mWeiboRoot;
        this.mProvince = mProvince;
        this.mFilterWebsiteType = mFilterWebsiteType;

        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
        this.weiboTypeMultiple = weiboTypeMultiple;
        this.searchRootMultiple = searchRootMultiple;
        this.websiteWeight=websiteWeight;
        this.sentiCondition = sentiCondition;
    }

    /**
     * Most of the thirty-two parameters are Strings next to other Strings, so passing two in
     * swapped order still compiles; callers must follow this exact order. Because
     * informationContentType and forwardWeibo are int, a caller passing a null Integer for either
     * gets a NullPointerException from unboxing before the body runs.
     */
    public SelectedFilterEvent(String keywordId,
                               Integer mediaLevelSwitch,
                               Integer dataView,
                               String title,
                               boolean isSubmit,
                               String mOrder,
                               String mSort,
                               String mSelect,
                               String mAccurateSwitch,
                               String mCombine,
                               String mMatchingMode,
                               String involveWayCheck,
                               String mWeiboRoot,
                               String mProvince,
                               String mFilterWebsiteType,
                               String bloggerAuthenticationStatusMultiple,
                               String weiboTypeMultiple,
                               String searchRootMultiple,
                               String websiteWeight,
                               int informationContentType,
                               String excludeTag,
                               String directTag,
                               String videoDuration,
                               String barrageFlag,
                               String userOriginTypeFirst,
                               Integer ocrContentType,
                               int forwardWeibo,
                               String accountMonitorVerifiedTypeList,
                               String blogPostsStatus,
                               Integer distinctFilter,
                               Integer rumorSwitch,
                               Integer isAiIdentify) {
        this.keywordId = keywordId;
        // distinctFilter is assigned here although it is the thirtieth parameter; these are plain
        // assignments, so their order does not change the result.
        this.distinctFilter = distinctFilter;
        this.mediaLevelSwitch = mediaLevelSwitch;
        this.dataView = dataView;
        this.title = title;
        this.isSubmit = isSubmit;
        this.mOrder = mOrder;
        this.mSort = mSort;
        this.mSelect = mSelect;
        this.mAccurateSwitch = mAccurateSwitch;
        this.mCombine = mCombine;
        this.mMatchingMode = mMatchingMode;
        this.involveWayCheck = involveWayCheck;
        this.mWeiboRoot = mWeiboRoot;
        this.mProvince = mProvince;
        this.mFilterWebsiteType = mFilterWebsiteType;

        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
        this.weiboTypeMultiple = weiboTypeMultiple;
        this.searchRootMultiple = searchRootMultiple;
        this.websiteWeight=websiteWeight;
        this.informationContentType = informationContentType;
        this.excludeTag = excludeTag;
        this.directTag = directTag;
        this.videoDuration = videoDuration;
        this.barrageFlag = barrageFlag;
        this.userOriginTypeFirst = userOriginTypeFirst;
        this.ocrContentType = ocrContentType;
        this.forwardWeibo = forwardWeibo;
        this.accountMonitorVerifiedTypeList = accountMonitorVerifiedTypeList;
        this.blogPostsStatus = blogPostsStatus;
        this.rumorSwitch = rumorSwitch;
        // The second constructor leaves sentiCondition, mInvolveWay, mBloggerAuth and mWeiboType
        // null.
        this.isAiIdentify = isAiIdentify;

    }

    public String getKeywordId() {
        return keywordId;
    }


    public Integer getDistinctFilter() {
        return distinctFilter;
    }

    public Integer getMediaLevelSwitch() {
        return mediaLevelSwitch;
    }

    public Integer getDataView() {
        return dataView;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the public isSubmit field of the same name; Java keeps field and method names apart,
     * so both can exist side by side.
     */
    public boolean isSubmit() {
        return isSubmit;
    }

    public SentiCondition getSentiCondition() {
        return sentiCondition;
    }

    public String getmOrder() {
        return mOrder;
    }

    public String getmSort() {
        return mSort;
    }

    public String getmSelect() {
        return mSelect;
    }

    public String getmAccurateSwitch() {
        return mAccurateSwitch;
    }

    public String getmCombine() {
        return mCombine;
    }

    public String getmMatchingMode() {
        return mMatchingMode;
    }

    /**
     * Null for events from the second constructor, which fills involveWayCheck instead.
     */
    public String getmInvolveWay() {
        return mInvolveWay;
    }

    public String getmWeiboRoot() {
        return mWeiboRoot;
    }

    public String getmProvince() {
        return mProvince;
    }

    public String getmFilterWebsiteType() {
        return mFilterWebsiteType;
    }

    public String getBloggerAuthenticationStatusMultiple() {
        return bloggerAuthenticationStatusMultiple;
    }

    public void setBloggerAuthenticationStatusMultiple(String bloggerAuthenticationStatusMultiple) {
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
    }

    public String getWeiboTypeMultiple() {
        return weiboTypeMultiple;
    }
    /**
     * Set only through setmWeiboType; it is a separate field from weiboTypeMultiple, which
     * getWeiboTypeMultiple returns.
     */
    public String getmWeiboType() {
        return mWeiboType;
    }

    public void setWeiboTypeMultiple(String weiboTypeMultiple) {
        this.weiboTypeMultiple = weiboTypeMultiple;
    }

    public String getSearchRootMultiple() {
        return searchRootMultiple;
    }

    public void setSearchRootMultiple(String searchRootMultiple) {
        this.searchRootMultiple = searchRootMultiple;
    }

    public String getInvolveWayCheck() {
        return involveWayCheck;
    }

    /**
     * Set only through setmBloggerAuth; it is a separate field from
     * bloggerAuthenticationStatusMultiple.
     */
    public String getmBloggerAuth() {
        return mBloggerAuth;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public void setDataView(Integer dataView) {
        this.dataView = dataView;
    }

    public void setmAccurateSwitch(String mAccurateSwitch) {
        this.mAccurateSwitch = mAccurateSwitch;
    }

    public void setmMatchingMode(String mMatchingMode) {
        this.mMatchingMode = mMatchingMode;
    }

    public void setmCombine(String mCombine) {
        this.mCombine = mCombine;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public void setmFilterWebsiteType(String mFilterWebsiteType) {
        this.mFilterWebsiteType = mFilterWebsiteType;
    }

    public void setmBloggerAuth(String mBloggerAuth) {
        this.mBloggerAuth = mBloggerAuth;
    }

    public void setmWeiboType(String mWeiboType) {
        this.mWeiboType = mWeiboType;
    }

    public void setmSelect(String mSelect) {
        this.mSelect = mSelect;
    }

    public void setmWeiboRoot(String mWeiboRoot) {
        this.mWeiboRoot = mWeiboRoot;
    }

    public void setmSort(String mSort) {
        this.mSort = mSort;
    }

    public void setmOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the public isSubmit field, so code reading the field directly sees the change.
     */
    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    public void setMediaLevelSwitch(Integer mediaLevelSwitch) {
        this.mediaLevelSwitch = mediaLevelSwitch;
    }

    public void setDistinctFilter(Integer distinctFilter) {
        this.distinctFilter = distinctFilter;
    }

    public void setInvolveWayCheck(String involveWayCheck) {
        this.involveWayCheck = involveWayCheck;
    }

    /**
     * The only way to attach a condition to an event made by the second constructor.
     */
    public void setSentiCondition(SentiCondition sentiCondition) {
        this.sentiCondition = sentiCondition;
    }

    public void setUserOriginTypeFirst(String userOriginTypeFirst) {
        this.userOriginTypeFirst = userOriginTypeFirst;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Null for events from the first constructor, as are videoDuration, excludeTag, directTag and
     * barrageFlag.
     */
    public String getUserOriginTypeFirst() {
        return userOriginTypeFirst;
    }

    /**
     * Returns 0 for events from the first constructor.
     */
    public int getForwardWeibo() {
        return forwardWeibo;
    }

    public void setForwardWeibo(int forwardWeibo) {
        this.forwardWeibo = forwardWeibo;
    }

    public int getInformationContentType() {
        return informationContentType;
    }

    public void setInformationContentType(int informationContentType) {
        this.informationContentType = informationContentType;
    }

    public String getExcludeTag() {
        return excludeTag;
    }

    public void setExcludeTag(String excludeTag) {
        this.excludeTag = excludeTag;
    }

    public String getDirectTag() {
        return directTag;
    }

    public void setDirectTag(String directTag) {
        this.directTag = directTag;
    }

    public String getBarrageFlag() {
        return barrageFlag;
    }

    public void setBarrageFlag(String barrageFlag) {
        this.barrageFlag = barrageFlag;
    }

    /**
     * Null for events from the first constructor; callers that unbox it to int must check for null
     * first.
     */
    public Integer getOcrContentType() {
        return ocrContentType;
    }

    public void setOcrContentType(Integer ocrContentType) {
        this.ocrContentType = ocrContentType;
    }

    public String getAccountMonitorVerifiedTypeList() {
        return accountMonitorVerifiedTypeList;
    }

    public void setAccountMonitorVerifiedTypeList(String accountMonitorVerifiedTypeList) {
        this.accountMonitorVerifiedTypeList = accountMonitorVerifiedTypeList;
    }

    public String getBlogPostsStatus() {
        return blogPostsStatus;
    }

    public void setBlogPostsStatus(String blogPostsStatus) {
        this.blogPostsStatus = blogPostsStatus;
    }

    public Integer getRumorSwitch() {
        return rumorSwitch;
    }

    public void setRumorSwitch(Integer rumorSwitch) {
        this.rumorSwitch = rumorSwitch;
    }

    public String getWebsiteWeight() {
        return websiteWeight;
    }

    public void setWebsiteWeight(String websiteWeight) {
        this.websiteWeight = websiteWeight;
    }

    /**
     * Null for events from the first constructor, as is rumorSwitch.
     */
    public Integer getIsAiIdentify() {
        return isAiIdentify;
    }

    public void setIsAiIdentify(Integer isAiIdentify) {
        this.isAiIdentify = isAiIdentify;
    }

}
