/*
 * Holds a warning plan with every WarnPlan field except keywordSetInput, under the same names and
 * types. It adds display names for the original-type and website-source codes, email and phone
 * counts, a keyword province and a creation time. It also adds hierarchy, sensitive-word-source
 * and involve-way flags, a few unnoted ints, and a nested WarningSearchParam for compound search.
 * No logic here converts between this class and WarnPlan; each field has a plain getter and
 * setter, ints start at 0 and references at null.
 */
package com.jaltero.pojo;

/**
 * Nothing here ties a code to its display name or a contact string to its count.
 * dataOrignalTypesName, filterWebsiteSourceName, emailCount and phonesCount are each set on their
 * own, so whoever fills the object must keep them in step.
 */
public class WarningInfo {

    private int id ;

    private String name;

    private String keywordName;

    /**
     * 数据原创类型
     */
    private String dataOrignalTypes;

    /**
     * 数据原创类型名称
     */
    private String dataOrignalTypesName;

    /**
     * 按照传播来源过滤，0为都不过滤，1为过滤，2为忽略
     */
    private int filterWebsiteSource;
    /**
     * 按照传播来源过滤名称，0为都不过滤，1为包含，2为不包含
     */
    private String filterWebsiteSourceName;

    private String email;

    /**
     * Not computed from email; for example an email string listing two addresses leaves this at 0
     * unless a caller sets 2.
     */
    private int emailCount;

    /**
     * 关键词省份
     */
    private String keywordProvince;

    /**
     * 收信人数
     */
    private int phonesCount;

    /**
     * phonesCount is the matching count, and like emailCount it is not computed from this string.
     */
    private String mobile;

    /**
     * Has no note here, but WarnPlan's note gives 1 as real-time and 0 as scheduled. This field
     * stores whatever int it is given, starting at 0.
     */
    private int isRealTimeWarning;

    /**
     * intervalTime keeps its value whatever isRealTimeWarning holds.
     */
    private int intervalTime;

    private int isMergeSimilarNews;

    //复合搜索的参数信息
    private WarningSearchParam warningSearchParam;

    private String keywordSet;

    /**
     * pushEnd and pushStart are unparsed Strings, null until set, with no check that start comes
     * before end.
     */
    private String pushEnd;

    private String pushStart;

    private int pushIntervalTime;

    private int popWindowSwitch;

    private int pushSwitch;

    private int weixinSwitch;

    /**
     * startTime and endTime are likewise unparsed and are never compared here.
     */
    private String startTime;

    private String endTime;

    private String username;

    private int smsSwitch;

    private int emailSwitch;

    /**
     * Starts at 0; WarnPlan's note reads 1 as an ordinary plan and 0 as a condition plan.
     */
    private int type;

    /**
     * 新闻列表标识
     */
    private int newsListAppear;

    /**
     * bloggerAuth has no note and no WarnPlan counterpart; it starts at 0 and is only passed
     * through here.
     */
    private int bloggerAuth;

    private int noNeedSimilarNews;

    /**
     * 周末、节假日不预警
     */
    private int noNeedWeekendPush;

    /**
     * 预警内容类型
     */
    private int warningContentType;

    /**
     * 规则式预警不按照关键词检索设置,微信、短信、邮件预警展示
     */
    private int noNeedKeywordSearchCondition;

    /**
     * 作废标志，0-停用，1-启用
     */
    private int status;

    /**
     * 公司id
     */
    private int companyId;

    /**
     * 有效标志，1-有效，0-删除
     */
    private int isValid;

    /**
     * 敏感词来源(复合搜索时:主方案下子方案的敏感词(一对多),非复合时:直接该方案的敏感词(一对一))
     */
    private int sensitiveWordsFrom;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 0-设置预警设置定时预警第一维度，1-微信弹窗第二维度
     */
    private int involveWay;

    /**
     * 方案是否有下级 1-有，0-没有
     */
    private int isRoot;

    /**
     * isOverAccurateCount and matchingMode likewise have no note and no WarnPlan counterpart; they
     * start at 0 and are only stored and returned.
     */
    private int isOverAccurateCount;

    private int matchingMode;

    /**
     * Accessors are alphabetical and pass values through unchanged. Because the flags are ints
     * they read 0 when unset, which under the notes means disabled for status and deleted for
     * isValid.
     */
    public int getBloggerAuth() {
        return bloggerAuth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataOrignalTypes() {
        return dataOrignalTypes;
    }

    public String getDataOrignalTypesName() {
        return dataOrignalTypesName;
    }

    public String getEmail() {
        return email;
    }

    public int getEmailCount() {
        return emailCount;
    }

    public int getEmailSwitch() {
        return emailSwitch;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFilterWebsiteSource() {
        return filterWebsiteSource;
    }

    public String getFilterWebsiteSourceName() {
        return filterWebsiteSourceName;
    }

    public int getId() {
        return id;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getInvolveWay() {
        return involveWay;
    }

    public int getIsMergeSimilarNews() {
        return isMergeSimilarNews;
    }

    public int getIsOverAccurateCount() {
        return isOverAccurateCount;
    }

    public int getIsRealTimeWarning() {
        return isRealTimeWarning;
    }

    public int getIsRoot() {
        return isRoot;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getKeywordProvince() {
        return keywordProvince;
    }

    public String getKeywordSet() {
        return keywordSet;
    }

    public int getMatchingMode() {
        return matchingMode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getNewsListAppear() {
        return newsListAppear;
    }

    public int getNoNeedKeywordSearchCondition() {
        return noNeedKeywordSearchCondition;
    }

    public int getNoNeedSimilarNews() {
        return noNeedSimilarNews;
    }

    public int getNoNeedWeekendPush() {
        return noNeedWeekendPush;
    }

    public int getPhonesCount() {
        return phonesCount;
    }

    public int getPopWindowSwitch() {
        return popWindowSwitch;
    }

    public String getPushEnd() {
        return pushEnd;
    }

    public int getPushIntervalTime() {
        return pushIntervalTime;
    }

    public String getPushStart() {
        return pushStart;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public int getSensitiveWordsFrom() {
        return sensitiveWordsFrom;
    }

    public int getSmsSwitch() {
        return smsSwitch;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public int getWarningContentType() {
        return warningContentType;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this WarningInfo; it is
     * null until setWarningSearchParam is called.
     */
    public WarningSearchParam getWarningSearchParam() {
        return warningSearchParam;
    }

    public int getWeixinSwitch() {
        return weixinSwitch;
    }

    public void setBloggerAuth(int bloggerAuth) {
        this.bloggerAuth = bloggerAuth;
    }

    /**
     * Kept as a String, so no date parsing or format check takes place.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataOrignalTypes(String dataOrignalTypes) {
        this.dataOrignalTypes = dataOrignalTypes;
    }

    /**
     * Does not touch dataOrignalTypes; the code and its name are set separately.
     */
    public void setDataOrignalTypesName(String dataOrignalTypesName) {
        this.dataOrignalTypesName = dataOrignalTypesName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailCount(int emailCount) {
        this.emailCount = emailCount;
    }

    public void setEmailSwitch(int emailSwitch) {
        this.emailSwitch = emailSwitch;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFilterWebsiteSource(int filterWebsiteSource) {
        this.filterWebsiteSource = filterWebsiteSource;
    }

    /**
     * Does not change filterWebsiteSource; for example setting that code to 1 leaves this name
     * null until a caller sets it too.
     */
    public void setFilterWebsiteSourceName(String filterWebsiteSourceName) {
        this.filterWebsiteSourceName = filterWebsiteSourceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * Only 0 and 1 are described for involveWay, but any other int is stored without complaint.
     */
    public void setInvolveWay(int involveWay) {
        this.involveWay = involveWay;
    }

    public void setIsMergeSimilarNews(int isMergeSimilarNews) {
        this.isMergeSimilarNews = isMergeSimilarNews;
    }

    public void setIsOverAccurateCount(int isOverAccurateCount) {
        this.isOverAccurateCount = isOverAccurateCount;
    }

    public void setIsRealTimeWarning(int isRealTimeWarning) {
        this.isRealTimeWarning = isRealTimeWarning;
    }

    /**
     * Stored as given; nothing here counts child plans to check it.
     */
    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setKeywordProvince(String keywordProvince) {
        this.keywordProvince = keywordProvince;
    }

    public void setKeywordSet(String keywordSet) {
        this.keywordSet = keywordSet;
    }

    public void setMatchingMode(int matchingMode) {
        this.matchingMode = matchingMode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsListAppear(int newsListAppear) {
        this.newsListAppear = newsListAppear;
    }

    public void setNoNeedKeywordSearchCondition(int noNeedKeywordSearchCondition) {
        this.noNeedKeywordSearchCondition = noNeedKeywordSearchCondition;
    }

    public void setNoNeedSimilarNews(int noNeedSimilarNews) {
        this.noNeedSimilarNews = noNeedSimilarNews;
    }

    public void setNoNeedWeekendPush(int noNeedWeekendPush) {
        this.noNeedWeekendPush = noNeedWeekendPush;
    }

    public void setPhonesCount(int phonesCount) {
        this.phonesCount = phonesCount;
    }

    public void setPopWindowSwitch(int popWindowSwitch) {
        this.popWindowSwitch = popWindowSwitch;
    }

    public void setPushEnd(String pushEnd) {
        this.pushEnd = pushEnd;
    }

    public void setPushIntervalTime(int pushIntervalTime) {
        this.pushIntervalTime = pushIntervalTime;
    }

    public void setPushStart(String pushStart) {
        this.pushStart = pushStart;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    /**
     * The field note names no numeric codes, and any int is stored as given.
     */
    public void setSensitiveWordsFrom(int sensitiveWordsFrom) {
        this.sensitiveWordsFrom = sensitiveWordsFrom;
    }

    public void setSmsSwitch(int smsSwitch) {
        this.smsSwitch = smsSwitch;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Any int is accepted, though only 0 and 1 are described.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Changing type clears neither keywordSet nor warningSearchParam; both keep their values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWarningContentType(int warningContentType) {
        this.warningContentType = warningContentType;
    }

    /**
     * Stores the reference as passed, and passing null clears the compound search settings from
     * this object.
     */
    public void setWarningSearchParam(WarningSearchParam warningSearchParam) {
        this.warningSearchParam = warningSearchParam;
    }

    public void setWeixinSwitch(int weixinSwitch) {
        this.weixinSwitch = weixinSwitch;
    }
}
