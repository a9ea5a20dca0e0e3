/*
 * Mutable data holder of keywords, filters, a time window, numeric type and status codes, owner
 * ids and counters, each behind a getter and setter. Most accessors pass values through unchanged.
 * The exceptions are startTime and endTime, which are stored as Date but read back as text
 * formatted by CommonManager.formatDate with the pattern yyyy-MM-dd HH:mm:ss. Numeric codes such
 * as aiStatus, aiType, aiReportType and moduleType are bare ints with no named values or checks.
 */
package com.jaltero.assistant.model;

import com.jaltero.manager.CommonManager;

import java.util.Date;

public class AiAnalysis {
    /**
     * Boxed Long, as are userId, companyId and parentId, so each reads as null until set;
     * templateId is a primitive long and reads as 0 instead.
     */
    private Long id;
    private String title;
    private String keyword;
    private String customKeyword;
    private String keywordRw;
    private String keywordDy;
    private String keywordSj;
    private String presentResult;
    /**
     * Boxed, so it may stay null, unlike the int codes and counters, which default to 0.
     */
    private Integer slop;
    /**
     * Kept as Date, unlike createTime and updateTime, which are plain strings; the getters for
     * both Date fields hand out formatted text rather than the Date.
     */
    private Date startTime;
    private Date endTime;
    private String filterKeyword;
    private long templateId;
    private Long userId;
    private Long companyId;
    /**
     * An unset code reads as 0, which cannot be told apart from a real 0 code.
     */
    private int aiStatus;
    private int aiType;
    private int aiReportType;
    private int moduleType;
    /**
     * Each counter is an independent int; ylgdClickCount and ylgdClickCountAll, like the mtgd
     * pair, are not kept in step by this class.
     */
    private int ylgdClickCount;
    private int mtgdClickCount;
    private int sjgsClickCountAll;
    /**
     * Held as one string each; this class does not split or parse them into entries.
     */
    private String excludeSecondTradeList;
    private String secondTradeList;
    private int mtgdClickCountAll;
    private int ylgdClickCountAll;
    private int ypjyClickCountAll;
    /**
     * Plain int total with no bounds; the setter accepts any value, including negatives.
     */
    private int regenerationReportTotal;
    private String iccId;
    private String contentAddress;
    /**
     * Stored and returned exactly as given, with no parsing or formatting.
     */
    private String createTime;
    private Long parentId;
    private String options;
    private String updateTime;
    private String message;

    public int getAiReportType() {
        return aiReportType;
    }

    public int getAiStatus() {
        return aiStatus;
    }

    public int getAiType() {
        return aiType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getContentAddress() {
        return contentAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomKeyword() {
        return customKeyword;
    }

    /**
     * Formats on every call, so the text always reflects the Date currently held; the pattern
     * gives zero-padded, 19-character text with 24-hour hours.
     */
    public String getEndTime() {
        return CommonManager.formatDate(endTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getExcludeSecondTradeList() {
        return excludeSecondTradeList;
    }

    public String getFilterKeyword() {
        return filterKeyword;
    }

    public String getIccId() {
        return iccId;
    }

    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordDy() {
        return keywordDy;
    }

    public String getKeywordRw() {
        return keywordRw;
    }

    public String getKeywordSj() {
        return keywordSj;
    }

    public String getMessage() {
        return message;
    }

    public int getModuleType() {
        return moduleType;
    }

    public int getMtgdClickCount() {
        return mtgdClickCount;
    }

    public int getMtgdClickCountAll() {
        return mtgdClickCountAll;
    }

    public String getOptions() {
        return options;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPresentResult() {
        return presentResult;
    }

    public int getRegenerationReportTotal() {
        return regenerationReportTotal;
    }

    public String getSecondTradeList() {
        return secondTradeList;
    }

    public int getSjgsClickCountAll() {
        return sjgsClickCountAll;
    }

    public Integer getSlop() {
        return slop;
    }

    public String getStartTime() {
        return CommonManager.formatDate(startTime, "yyyy-MM-dd HH:mm:ss");
    }

    public long getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public int getYlgdClickCount() {
        return ylgdClickCount;
    }

    public int getYlgdClickCountAll() {
        return ylgdClickCountAll;
    }

    public int getYpjyClickCountAll() {
        return ypjyClickCountAll;
    }

    public void setAiReportType(int aiReportType) {
        this.aiReportType = aiReportType;
    }

    public void setAiStatus(int aiStatus) {
        this.aiStatus = aiStatus;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setContentAddress(String contentAddress) {
        this.contentAddress = contentAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomKeyword(String customKeyword) {
        this.customKeyword = customKeyword;
    }

    /**
     * Takes a Date although getEndTime returns text, so copying a value from the getter into this
     * setter needs a parse step; the same holds for the start time.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExcludeSecondTradeList(String excludeSecondTradeList) {
        this.excludeSecondTradeList = excludeSecondTradeList;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordDy(String keywordDy) {
        this.keywordDy = keywordDy;
    }

    public void setKeywordRw(String keywordRw) {
        this.keywordRw = keywordRw;
    }

    public void setKeywordSj(String keywordSj) {
        this.keywordSj = keywordSj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setMtgdClickCount(int mtgdClickCount) {
        this.mtgdClickCount = mtgdClickCount;
    }

    public void setMtgdClickCountAll(int mtgdClickCountAll) {
        this.mtgdClickCountAll = mtgdClickCountAll;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPresentResult(String presentResult) {
        this.presentResult = presentResult;
    }

    public void setRegenerationReportTotal(int regenerationReportTotal) {
        this.regenerationReportTotal = regenerationReportTotal;
    }

    public void setSecondTradeList(String secondTradeList) {
        this.secondTradeList = secondTradeList;
    }

    public void setSjgsClickCountAll(int sjgsClickCountAll) {
        this.sjgsClickCountAll = sjgsClickCountAll;
    }

    public void setSlop(Integer slop) {
        this.slop = slop;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setYlgdClickCount(int ylgdClickCount) {
        this.ylgdClickCount = ylgdClickCount;
    }

    public void setYlgdClickCountAll(int ylgdClickCountAll) {
        this.ylgdClickCountAll = ylgdClickCountAll;
    }

    public void setYpjyClickCountAll(int ypjyClickCountAll) {
        this.ypjyClickCountAll = ypjyClickCountAll;
    }
}
