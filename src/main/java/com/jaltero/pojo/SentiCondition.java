/*
 * Holds one set of server-side filter and grouping conditions as a mutable, serializable bean:
 * which sources, time range, sentiment, matching mode, account filters and refresh settings a
 * query should use. Each field starts from the initializer on its declaration, so an untouched
 * instance already carries defaults such as origin "0", sort "1" and timeDomain "1", while boxed
 * and list fields stay null. Callers fill it through setters and read it back through getters. The
 * only conversion is on newlstSelect, which is kept as an int but passed in and out as a string.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务器过滤条件、分组条件实体类
 */
public class SentiCondition implements Serializable {
    /**
     * Primitive int fields such as this one, status, isSearchRootWB and companyId read 0 when
     * never set, so an unset value cannot be told apart from an explicit 0.
     */
    private int id;
    private String keywordId;
    /**
     * Defaults to null, not the empty string its comment gives for "all", so an unset value and an
     * explicit "all" stay distinguishable to whoever reads the getter.
     */
    private String weiboType = null; // 微博、微信类别选择：全部传空字符串，选择其中一个传1，多选传12
    private String weiboTypeMultiple = null; // 微博、新闻、客户端、微信、论坛选择多个时传，值后面拼接m表示新规则，不带此字符为老规则（需要兼容老数据）
    private String searchRootWbMultiple = null; // 信息和评论选择多个时传，参数格式同上
    private int status;// 1是新建，0是过期
    /**
     * endTime and startTime default to the empty string rather than null, so their getters return
     * "" on a fresh instance.
     */
    private String endTime = "";// 到期时间
    private String excludeTag;// 排除标题，使用&&拼接
    private String accurateSwitch;// 精准迅速切换开关，传“1”表示精准搜索没有结果时切换迅速；传“0”或者没有这个字段表示不开启
    private Integer secondKeywordMatchType;// 精准搜索的匹配方式
    private String searchSecondKeyword;// 排除副词，使用&&拼接
    private String timeDomain = "1";// 1是日版、0是周版
    private int isSearchRootWB;// 0或者没有这个字段，默认只根微博；1，包括转发微博
    private String involveWayCheck = "0";// 传0不开启此功能，传1时根据省市分组传值
    private String accountMonitorVerifiedTypeList;// 0表示不是微博认证，1表示企业认证，2表示个人认证，*表示获取所有
    /**
     * Stored as an int with default 1, but getNewlstSelect and setNewlstSelect only accept and
     * return it as a String.
     */
    private int newlstSelect = 1;// 微博新列表为1，0是老列表
    private String comblineflg = "1";// 是否启用微博聚合
    private String duplicateShowMultiple = "0";// 是否过滤重复转发的评论
    private String startTime = "";
    private String origin = "0";// 信息来源，全部传0；各来源对应的值分别为：
    //0:&--微博
    //1:&--新闻
    //2:&--客户端
    //3:&--微信
    //4:&--论坛
    //8:&--APP
    //9:&--电子报
    //10:&--平媒
    //11:&--视频
    private String sort = "1";// 0是全部，1是原创
    private String involveWay = "0"; // 涉及省市，全部传0
    private String order = "1";// 情感倾向：全部传0，正面传1，负面传2
    private int isRefresh;// 已废弃
    private String attributeCheck = "1";// 查询范围
    private String postStatus = "0";// 0只查询非草稿，1查询草稿数据
    /**
     * indexStartTime and indexEndTime have no initializer and read null until set, unlike
     * startTime and endTime.
     */
    private String indexStartTime;
    private String indexEndTime;
    private String videoDuration;// 视频时长：0无时间限制；1小于等于10分钟；2大于10分钟，小于等于20分钟；3大于20分钟；4大于60分钟
    private Integer isAiIdentify;// 是否启用视频AI识别，1为启用，其它为不启用
    private String isRoot = "0";// 是否是原创
    private String barrageFlag;// 视频弹幕
    private String read = "0";// 阅读状态：全部传0，已阅传1，未阅传2
    /**
     * Plain long with no initializer, so it reads 0 until set; updateTime behaves the same, and
     * this class fixes no unit for either.
     */
    private long createTime;
    /**
     * titleHs, chartKey and chartValue default to "", so they are never null on a fresh instance.
     */
    private String titleHs = "";
    private String chartKey = "";
    private String chartValue = "";
    private String bloggerAuth = "0";// 0全部，4是大V

    /**
     * The boxed Integer fields from here through ocrContentType have no initializer, so their
     * getters return null, not 0, until set; unboxing a null one throws NullPointerException.
     */
    private Integer searchType;// 搜索类型：全部传0，匹配搜索传1
    private Integer forwardWeibo;// 筛选转发 0：转发+非转发，1：非转发，2：转发
    private Integer distinctFilter;// 是否去重，已废弃，为兼容以前保留
    private Integer dataView;  // 查看自己或他人的数据：0(或没传参)自己的数据，1他人数据
    private Integer rumorSwitch;// 谣情查询，1是开启，0是关闭
    private Integer ocrContentType;// 视频ocr识别：null或者0不拼接，1错别字检测，2包含敏感词，3包含广告
    private String bloggerAuthenticationStatusMultiple;// 原创账号标签选择，多选项拼接传值
    /**
     * Both bounds are kept as strings and never parsed here, so any text, including the default
     * "", passes through unchanged.
     */
    private String fansLevelStart = "";// 粉丝量级起始值，大于等于
    private String fansLevelEnd = "";// 粉丝量级结束值，小于或者等于
    /**
     * The three list fields start null; their setters keep the caller's list object itself and the
     * getters hand back that same object, so adding to it from either side changes what this
     * condition holds.
     */
    private ArrayList<String> originTypeFirstList;// 信息来源一级
    private ArrayList<String> originTypeSecondList;// 信息来源二级
    private ArrayList<String> originTypeThirdList;// 信息来源三级
    private String userOriginTypeFirst;// 信息来源的传值（“all”代表全部，“it”代表信息，“accounts”代表账号）
    private String keyword; // 主词或者非主词
    private String directTag;// 含有&&
    private String operateButton;// 操作按钮
    private String operateButtonAll;// 公账操作按钮
    /**
     * Unlike the other boxed fields, this one defaults to 0 and so is non-null on a fresh
     * instance.
     */
    private Integer informationContentType = 0;// 信息内容类型，已废弃，为兼容以前保留
    private String gentie; // 跟帖开关；1为关闭，其它均为不关闭
    private String sensitiveWordsFrom = "0";// 0 所有信息
    private String matchingMode = "3";// 匹配方式
    private String keywordProvince = "";// 关键词对应的省份和城市，使用&&拼接
    private String websiteWeight;// 支持多选
    private Integer mediaLevelSwitch;// 等级字段开关: 1.开启，其他: 关闭
    private Integer refreshSwitch;
    /**
     * Primitive, so an unset interval reads 0, which its comment gives as no refresh;
     * refreshSwitch above is a separate nullable Integer.
     */
    private int refreshTime;// 自动刷新间隔（秒），0默认不刷新
    /**
     * username, orderBy, searchStartDate and searchEndDate have no initializer and read null until
     * set.
     */
    private String username;
    private int companyId;
    private String orderBy;
    private String searchStartDate;
    private String searchEndDate;
    private long updateTime;

    /**
     * Getters return fields exactly as stored, with nothing applied beyond the field initializers;
     * getNewlstSelect is the only one that converts.
     */
    public String getAccountMonitorVerifiedTypeList() {
        return accountMonitorVerifiedTypeList;
    }

    public String getAccurateSwitch() {
        return accurateSwitch;
    }

    public String getAttributeCheck() {
        return attributeCheck;
    }

    public String getBarrageFlag() {
        return barrageFlag;
    }

    public String getBloggerAuth() {
        return bloggerAuth;
    }

    public String getBloggerAuthenticationStatusMultiple() {
        return bloggerAuthenticationStatusMultiple;
    }

    public String getChartKey() {
        return chartKey;
    }

    public String getChartValue() {
        return chartValue;
    }

    public String getComblineflg() {
        return comblineflg;
    }

    public int getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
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

    public String getEndTime() {
        return endTime;
    }

    public String getExcludeTag() {
        return excludeTag;
    }

    public String getFansLevelEnd() {
        return fansLevelEnd;
    }

    public String getFansLevelStart() {
        return fansLevelStart;
    }

    public Integer getForwardWeibo() {
        return forwardWeibo;
    }

    public String getGentie() {
        return gentie;
    }

    public int getId() {
        return id;
    }

    public String getIndexEndTime() {
        return indexEndTime;
    }

    public String getIndexStartTime() {
        return indexStartTime;
    }

    public Integer getInformationContentType() {
        return informationContentType;
    }

    public String getInvolveWay() {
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

    public String getIsRoot() {
        return isRoot;
    }

    public int getIsSearchRootWB() {
        return isSearchRootWB;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public String getKeywordProvince() {
        return keywordProvince;
    }

    public String getMatchingMode() {
        return matchingMode;
    }

    public Integer getMediaLevelSwitch() {
        return mediaLevelSwitch;
    }

    /**
     * Converts the stored int back to text, so the default 1 comes out as "1" and the result is
     * never null.
     */
    public String getNewlstSelect() {
        return String.valueOf(newlstSelect);
    }

    public Integer getOcrContentType() {
        return ocrContentType;
    }

    public String getOperateButton() {
        return operateButton;
    }

    public String getOperateButtonAll() {
        return operateButtonAll;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Returns the held list itself, not a copy, or null if no list was ever set.
     */
    public ArrayList<String> getOriginTypeFirstList() {
        return originTypeFirstList;
    }

    public ArrayList<String> getOriginTypeSecondList() {
        return originTypeSecondList;
    }

    public ArrayList<String> getOriginTypeThirdList() {
        return originTypeThirdList;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public String getRead() {
        return read;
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

    public String getSearchRootWbMultiple() {
        return searchRootWbMultiple;
    }

    public String getSearchSecondKeyword() {
        return searchSecondKeyword;
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public Integer getSecondKeywordMatchType() {
        return secondKeywordMatchType;
    }

    public String getSensitiveWordsFrom() {
        return sensitiveWordsFrom;
    }

    public String getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeDomain() {
        return timeDomain;
    }

    public String getTitleHs() {
        return titleHs;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserOriginTypeFirst() {
        return userOriginTypeFirst;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getWebsiteWeight() {
        return websiteWeight;
    }

    public String getWeiboType() {
        return weiboType;
    }

    public String getWeiboTypeMultiple() {
        return weiboTypeMultiple;
    }

    /**
     * Setters assign without validation or trimming, so passing null replaces a default such as
     * origin "0" with null.
     */
    public void setAccountMonitorVerifiedTypeList(String accountMonitorVerifiedTypeList) {
        this.accountMonitorVerifiedTypeList = accountMonitorVerifiedTypeList;
    }

    public void setAccurateSwitch(String accurateSwitch) {
        this.accurateSwitch = accurateSwitch;
    }

    public void setAttributeCheck(String attributeCheck) {
        this.attributeCheck = attributeCheck;
    }

    public void setBarrageFlag(String barrageFlag) {
        this.barrageFlag = barrageFlag;
    }

    public void setBloggerAuth(String bloggerAuth) {
        this.bloggerAuth = bloggerAuth;
    }

    public void setBloggerAuthenticationStatusMultiple(String bloggerAuthenticationStatusMultiple) {
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
    }

    public void setChartKey(String chartKey) {
        this.chartKey = chartKey;
    }

    public void setChartValue(String chartValue) {
        this.chartValue = chartValue;
    }

    public void setComblineflg(String comblineflg) {
        this.comblineflg = comblineflg;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExcludeTag(String excludeTag) {
        this.excludeTag = excludeTag;
    }

    public void setFansLevelEnd(String fansLevelEnd) {
        this.fansLevelEnd = fansLevelEnd;
    }

    public void setFansLevelStart(String fansLevelStart) {
        this.fansLevelStart = fansLevelStart;
    }

    public void setForwardWeibo(Integer forwardWeibo) {
        this.forwardWeibo = forwardWeibo;
    }

    public void setGentie(String gentie) {
        this.gentie = gentie;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexEndTime(String indexEndTime) {
        this.indexEndTime = indexEndTime;
    }

    public void setIndexStartTime(String indexStartTime) {
        this.indexStartTime = indexStartTime;
    }

    public void setInformationContentType(Integer informationContentType) {
        this.informationContentType = informationContentType;
    }

    public void setInvolveWay(String involveWay) {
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

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public void setIsSearchRootWB(int isSearchRootWB) {
        this.isSearchRootWB = isSearchRootWB;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public void setKeywordProvince(String keywordProvince) {
        this.keywordProvince = keywordProvince;
    }

    public void setMatchingMode(String matchingMode) {
        this.matchingMode = matchingMode;
    }

    public void setMediaLevelSwitch(Integer mediaLevelSwitch) {
        this.mediaLevelSwitch = mediaLevelSwitch;
    }


    /**
     * Parses with Integer.parseInt: "0" stores 0 and "1" stores 1, while null, "" or text such as
     * " 1" throw NumberFormatException and leave the previous value in place.
     */
    public void setNewlstSelect(String newlstSelect) {
        this.newlstSelect = Integer.parseInt(newlstSelect);
    }

    public void setOcrContentType(Integer ocrContentType) {
        this.ocrContentType = ocrContentType;
    }

    public void setOperateButton(String operateButton) {
        this.operateButton = operateButton;
    }

    public void setOperateButtonAll(String operateButtonAll) {
        this.operateButtonAll = operateButtonAll;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Stores the reference, so a later change to the passed list is seen through
     * getOriginTypeFirstList; the second- and third-level list setters work the same way.
     */
    public void setOriginTypeFirstList(ArrayList<String> originTypeFirstList) {
        this.originTypeFirstList = originTypeFirstList;
    }

    public void setOriginTypeSecondList(ArrayList<String> originTypeSecondList) {
        this.originTypeSecondList = originTypeSecondList;
    }

    public void setOriginTypeThirdList(ArrayList<String> originTypeThirdList) {
        this.originTypeThirdList = originTypeThirdList;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public void setRead(String read) {
        this.read = read;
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

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }

    public void setSearchRootWbMultiple(String searchRootWbMultiple) {
        this.searchRootWbMultiple = searchRootWbMultiple;
    }

    public void setSearchSecondKeyword(String searchSecondKeyword) {
        this.searchSecondKeyword = searchSecondKeyword;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public void setSecondKeywordMatchType(Integer secondKeywordMatchType) {
        this.secondKeywordMatchType = secondKeywordMatchType;
    }

    public void setSensitiveWordsFrom(String sensitiveWordsFrom) {
        this.sensitiveWordsFrom = sensitiveWordsFrom;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeDomain(String timeDomain) {
        this.timeDomain = timeDomain;
    }

    public void setTitleHs(String titleHs) {
        this.titleHs = titleHs;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserOriginTypeFirst(String userOriginTypeFirst) {
        this.userOriginTypeFirst = userOriginTypeFirst;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setWebsiteWeight(String websiteWeight) {
        this.websiteWeight = websiteWeight;
    }

    public void setWeiboType(String weiboType) {
        this.weiboType = weiboType;
    }

    public void setWeiboTypeMultiple(String weiboTypeMultiple) {
        this.weiboTypeMultiple = weiboTypeMultiple;
    }
}
