/*
 * Holds one warning plan's settings in private fields, each with a plain getter and setter and no
 * other logic. The fields cover the plan's identity and owner, its keyword and filter settings,
 * the email and mobile contacts with an on/off switch for each delivery channel, and its timing:
 * real-time or scheduled mode, intervals, and start, end and push windows. Nothing is validated or
 * derived, so every int flag starts at 0 and every String at null until a caller sets it.
 */
package com.jaltero.pojo;

/**
 * A newly built plan has status 0, type 0, isRealTimeWarning 0 and isValid 0. By the field notes
 * that reads as paused, condition-type, scheduled and deleted, so code creating a live plan must
 * set status and isValid to 1 itself.
 */
public class WarnPlan {

    /**
     * An int, so an id that was never assigned reads as 0 rather than null.
     */
    private int id;

    private String name;

    private int companyId;
    /**
     * 状态 1 正常  0 暂停
     */
    private int status ;
    /**
     * 预警方式 1普通方案   0 条件方案
     */
    private int type ;
    /**
     * 原创类型
     */
    private String dataOrignalTypes;
    /**
     * 预警方案的关键词
     */
    private String keywordSet;

    /**
     * Held apart from keywordSet and keywordName; setting any one of the three leaves the others
     * untouched.
     */
    private String keywordSetInput;


    private String keywordName;

    /**
     * email and mobile are plain Strings with no format check, and they are kept whatever
     * emailSwitch or smsSwitch says.
     */
    private String email;

    private String mobile;
    /**
     * 是否实时预警:1=实时;0=定时
     */
    private int isRealTimeWarning;
    /**
     * 定时预警间隔时间
     */
    private int intervalTime;

    /**
     * Has no note of its own and is separate from noNeedSimilarNews; nothing here makes the two
     * agree.
     */
    private int isMergeSimilarNews;
    /**
     * 定时预警微信推送的间隔时间
     */
    private int pushIntervalTime;
    /**
     * 微信弹窗提醒开关状态
     */
    private int popWindowSwitch;
    /**
     * 微信开关状态
     */
    private int weixinSwitch;

    /**
     * startTime and endTime are unparsed Strings, so no format check or start-before-end check
     * happens here.
     */
    private String startTime;

    private String endTime;

    private String username;
    /**
     * 短信开关
     */
    private int smsSwitch;
    /**
     * 邮件开关
     */
    private int emailSwitch;



    /**
     * Like startTime and endTime, the push bounds are unparsed Strings that stay null until set.
     */
    private String pushEnd;

    private String pushStart;

    /**
     * 微信推送开关
     */
    private int pushSwitch;

    /**
     * 相似新闻不预警
     */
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
     * 有效标志，1-有效，0-删除
     */
    private int isValid;

    /**
     * 新闻列表标识
     */
    private int newsListAppear;
    /**
     * 按照传播来源过滤，0为都不过滤，1为过滤，2为忽略
     */
    private int filterWebsiteSource;

    /**
     * Accessors below are alphabetical and pass values straight through with no range check; for
     * example setStatus(5) stores 5 although the note on status names only 1 and 0.
     */
    public int getCompanyId() {
        return companyId;
    }

    public String getDataOrignalTypes() {
        return dataOrignalTypes;
    }

    public String getEmail() {
        return email;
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

    public int getId() {
        return id;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getIsMergeSimilarNews() {
        return isMergeSimilarNews;
    }

    public int getIsRealTimeWarning() {
        return isRealTimeWarning;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getKeywordSet() {
        return keywordSet;
    }

    public String getKeywordSetInput() {
        return keywordSetInput;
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

    public int getWeixinSwitch() {
        return weixinSwitch;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDataOrignalTypes(String dataOrignalTypes) {
        this.dataOrignalTypes = dataOrignalTypes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailSwitch(int emailSwitch) {
        this.emailSwitch = emailSwitch;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts any int, though only 0, 1 and 2 are described for this field.
     */
    public void setFilterWebsiteSource(int filterWebsiteSource) {
        this.filterWebsiteSource = filterWebsiteSource;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setIsMergeSimilarNews(int isMergeSimilarNews) {
        this.isMergeSimilarNews = isMergeSimilarNews;
    }

    /**
     * intervalTime and pushIntervalTime keep their values when this flag changes, so a plan
     * switched to real-time (1) still carries its old interval numbers.
     */
    public void setIsRealTimeWarning(int isRealTimeWarning) {
        this.isRealTimeWarning = isRealTimeWarning;
    }

    /**
     * Setting 0 marks the plan deleted in this flag alone; every other field keeps its value.
     */
    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setKeywordSet(String keywordSet) {
        this.keywordSet = keywordSet;
    }

    public void setKeywordSetInput(String keywordSetInput) {
        this.keywordSetInput = keywordSetInput;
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

    /**
     * Independent of weixinSwitch and popWindowSwitch; turning this on changes neither of them.
     */
    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public void setSmsSwitch(int smsSwitch) {
        this.smsSwitch = smsSwitch;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Changing type clears nothing; keyword and filter fields keep whatever they held before.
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

    public void setWeixinSwitch(int weixinSwitch) {
        this.weixinSwitch = weixinSwitch;
    }
}
