/*
 * Collects the values of a keyword query result in plain fields: status code and message,
 * counters, a user id, a single Keyword, a list of Keyword and a list of OriginInfo details.
 * Nothing links the fields; each setter only stores its argument and each getter returns it.
 */
package com.jaltero.pojo;

import java.util.List;

public class KeywordResult {
    private int altogetherCount;
    private String code;
    /**
     * Both lists are held by reference with no copy and are null until their setters run, so
     * readers should check for null before iterating.
     */
    private List<OriginInfo> detailList;
    private Keyword keyword;
    private List<Keyword> keywordList;
    private String message;
    /**
     * The int counters default to 0, so an unset count reads the same as a real zero.
     */
    private int totalKeywordLength;
    private int useCount;
    private int userId;
    public int getAltogetherCount() {
        return altogetherCount;
    }

    public String getCode() {
        return code;
    }

    public List<OriginInfo> getDetailList() {
        return detailList;
    }

    public Keyword getKeyword() {
        return keyword;
    }

    public List<Keyword> getKeywordList() {
        return keywordList;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalKeywordLength() {
        return totalKeywordLength;
    }

    public int getUseCount() {
        return useCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setAltogetherCount(int altogetherCount) {
        this.altogetherCount = altogetherCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetailList(List<OriginInfo> detailList) {
        this.detailList = detailList;
    }

    public void setKeyword(Keyword keyword) {
        this.keyword = keyword;
    }

    public void setKeywordList(List<Keyword> keywordList) {
        this.keywordList = keywordList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalKeywordLength(int totalKeywordLength) {
        this.totalKeywordLength = totalKeywordLength;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
