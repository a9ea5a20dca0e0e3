/*
 * Describes one warning entry for a keyword: ids, counts, timing strings, a read marker and the
 * NewsList items behind it. WarningPushNew holds a list of these. Unlike the push classes it is
 * not Serializable, and every field is plain storage with no checks between fields.
 */
package com.jaltero.pojo.warn;

import java.util.List;

public class MessageInfoList {
    private int isNeedPersonalSolr;
    private int keywordId;
    private String keywordName;
    private int keywordType;
    /**
     * neutralCount, sensitiveCount and totalCount are stored independently; nothing here checks
     * that they add up or that totalCount matches the size of newsList.
     */
    private int neutralCount;
    private int sensitiveCount;
    /**
     * Both warning times stay as raw strings, unlike NewsList.publishTime, which is a Date.
     */
    private String warningHandleTime;
    private long warningId;
    private String warningTime;
    private String reviewCode;
    private int totalCount;
    private int readIdentifies;
    /**
     * Starts false for every new instance. Its accessors are isPinned and setPinned, so a
     * bean-style tool sees the property as pinned while a field-based one sees isPinned.
     */
    private boolean isPinned = false;
    /**
     * Held by reference: the setter stores the caller's list and the getter hands back that same
     * list, so a change made through either side shows in both.
     */
    private List<NewsList> newsList;

    public int getIsNeedPersonalSolr() {
        return isNeedPersonalSolr;
    }

    public int getKeywordId() {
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

    public List<NewsList> getNewsList() {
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

    public int getTotalCount() {
        return totalCount;
    }

    public String getWarningHandleTime() {
        return warningHandleTime;
    }

    public long getWarningId() {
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

    public void setKeywordId(int keywordId) {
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

    public void setNewsList(List<NewsList> newsList) {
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

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWarningHandleTime(String warningHandleTime) {
        this.warningHandleTime = warningHandleTime;
    }

    public void setWarningId(long warningId) {
        this.warningId = warningId;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }
}
