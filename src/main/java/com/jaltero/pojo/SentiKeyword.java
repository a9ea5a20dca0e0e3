/*
 * Plain serializable record of one keyword entry: its id, the keyword text, a topic or group
 * display name and a separate group name, all strings that stay null until set.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 主题、舆情关键词实体类
 */
public class SentiKeyword implements Serializable {
    private String keywordId;//编号
    private String keyword;//关键词（多个关键词用&&拼接）
    private String keywordName;//主题或者舆情分组名字
    private String groupName;//分组名字
    /**
     * Getters and setters pass values through unchanged, with no trimming and no splitting of the
     * joined keyword text.
     */
    public String getGroupName() {
        return groupName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordId() {
        return keywordId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

}
