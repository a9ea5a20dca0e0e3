/*
 * Response wrapper for a keyword-list request: a return code and message alongside two lists of
 * SentiKeyword, one for ordinary keywords and one for warning keywords.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 舆情主题集合
 */
public class SentiKeywordLists {
    /**
     * Both lists stay null until set, and the setters keep the caller's list object rather than a
     * copy, so a missing list reads as null rather than empty.
     */
    private List<SentiKeyword> keywordList;//舆情关键词list
    private List<SentiKeyword> warningKeywordList;//舆情关键词list--预警
    private String code;//返回码
    private String message;//描述

    public String getCode() {
        return code;
    }

    public List<SentiKeyword> getKeywordList() {
        return keywordList;
    }

    public String getMessage() {
        return message;
    }

    public List<SentiKeyword> getWarningKeywordList() {
        return warningKeywordList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKeywordList(List<SentiKeyword> keywordList) {
        this.keywordList = keywordList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWarningKeywordList(List<SentiKeyword> warningKeywordList) {
        this.warningKeywordList = warningKeywordList;
    }
}
